/*
 * A JSF select item that carries a label and value plus one boolean flag telling the page whether
 * an image exists for the option.
 */
package obvatia.webportal.model;

import javax.faces.model.SelectItem;

public class ABSSelectItemForWearerInventory extends SelectItem {

    private boolean imageDefined;


    public ABSSelectItemForWearerInventory(Object obj, String desc, boolean imageDefined) {
        super(obj, desc);
        this.imageDefined = imageDefined;
    }

    public boolean isImageDefined() {
        return imageDefined;
    }

    public void setImageDefined(boolean imageDefined) {
        this.imageDefined = imageDefined;
    }
}
