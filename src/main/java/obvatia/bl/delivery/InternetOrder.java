package obvatia.bl.delivery;

import obvatia.bl.PersistentObject;

/**
 * A stock count and order placed through the portal; its ID is the order number. Status: 1 not
 * counted, 2 counted, 3 confirmed, 4 packing in progress, 5 packing completed.
 */
public class InternetOrder extends PersistentObject {

    /**
     * One of 1 to 5 as listed above. statusText is set separately, so changing status does not
     * update it.
     */
    private int status;
    private String statusText;
    /**
     * Marks the order as chosen in the list; the report and the buttons follow it.
     */
    private boolean selected;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
