/*
 * Holds the state of a single data entry form: the persistent object being worked on and which of
 * four modes (edit, add, view, delete) the form is in. Pages can read the mode constants through
 * instance getters and test the current mode through the isIn... methods instead of comparing
 * numbers themselves.
 */
package obvatia.webportal.model;

import obvatia.bl.PersistentObject;
import obvatia.webportal.util.IAbsSessionManagedBean;

public class BasicDataEntryForm implements IAbsSessionManagedBean {

    // Edit/Add/View/Delete
    public static final int MODE_EDIT = 1;
    public static final int MODE_ADD = 2;
    public static final int MODE_VIEW = 3;
    public static final int MODE_DELETE = 4;

    /**
     * Starts at 0, which matches no MODE_ constant, so every isIn...Mode method returns false
     * until setMode is called.
     */
    private int mode;
    private PersistentObject currentObject;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public PersistentObject getCurrentObject() {
        return currentObject;
    }

    public void setCurrentObject(PersistentObject currentObject) {
        this.currentObject = currentObject;
    }

    /**
     * The constants are exposed as bean properties so expression language can read them from an
     * instance, for example to pass MODE_EDIT (1) back into setMode.
     */
    public int getModeEdit(){
        return MODE_EDIT;
    }

    public int getModeAdd(){
        return MODE_ADD;
    }

    public int getModeView(){
        return MODE_VIEW;
    }

    public int getModeDelete(){
        return MODE_DELETE;
    }

    public boolean isInEditMode(){
        return mode == MODE_EDIT;
    }

    public boolean isInAddMode(){
        return mode == MODE_ADD;
    }
    public boolean isInViewMode(){
        return mode == MODE_VIEW;
    }
    public boolean isInDeleteMode(){
            return mode == MODE_DELETE;
    }



}
