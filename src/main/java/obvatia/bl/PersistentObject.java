package obvatia.bl;

import java.io.Serializable;

/**
 * A business object that the app server stores under its ID.
 */
public class PersistentObject implements Serializable {

    /**
     * Defaults to 0 until setID is called, as any unset long field.
     */
    private long ID;

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }
}
