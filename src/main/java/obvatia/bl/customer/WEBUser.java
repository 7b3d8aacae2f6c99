package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A user of the portal; a read-only user may look but not change.
 */
public class WEBUser extends PersistentObject {

    /**
     * Defaults to false, so a user may change data unless set otherwise.
     */
    private boolean readOnly;

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }
}
