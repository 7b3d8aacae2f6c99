package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A product of a standard delivery and its quantity on each delivery day, in the order of the
 * delivery's days.
 */
public class StandardDeliveryLine extends PersistentObject {

    private String product;
    /**
     * One entry per day of the delivery, in its days' order: quantities[0] belongs to days[0].
     */
    private int[] quantities;

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public int[] getQuantities() {
        return quantities;
    }

    public void setQuantities(int[] quantities) {
        this.quantities = quantities;
    }
}
