package obvatia.webportal.model;

import obvatia.bl.PersistentObject;

/**
 * Base of the forms that list or edit persistent objects of type T, with an export of their table.
 */
public abstract class GenericForm<T extends PersistentObject> extends AbstractBean {

    public abstract void initSearchModel();

    /**
     * File name and title of the table export, set by each form.
     */
    public abstract String getExportFilename();

    public abstract String getExportTitle();

}
