/*
 * Base for detail forms over a persistent type T, adding to GenericForm a flag that marks whether
 * a new object is being added.
 */
package obvatia.webportal.model;

import obvatia.bl.PersistentObject;

public abstract class GenericDetailForm<T extends PersistentObject> extends GenericForm<T> {

    private boolean addMode;

    public boolean isAddMode() {
        return addMode;
    }

    public void setAddMode(boolean addMode) {
        this.addMode = addMode;
    }

}
