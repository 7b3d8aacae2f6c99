package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A delivery day of a standard delivery.
 */
public class Day extends PersistentObject {

    /**
     * Shown as a column header on the delivery standards page, after the product column.
     */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
