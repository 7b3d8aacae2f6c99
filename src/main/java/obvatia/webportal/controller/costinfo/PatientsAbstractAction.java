/*
 * Shared base for the patient actions. It defines the flash-scope keys that subclasses store year,
 * month and week under, and a jump to the month definition page.
 */
package obvatia.webportal.controller.costinfo;

import obvatia.webportal.controller.AbstractMenuItemController;
import obvatia.webportal.controller.UtilsController;

import org.omnifaces.util.Faces;

public abstract class PatientsAbstractAction extends AbstractMenuItemController {


	public static final String MONTH = "month";
	public static final String YEAR ="year";
	public static final String WEEK = "week";
	public static final String QUARTER = "quarter";
	public static final String LEVEL = "level";
	public static final String BUDGETUNIT = "budgetunit";

	public void navigateToMonthDefinition() {
		// The current page goes along in flash scope under initialPage. It is set before
		// navigating so the next request sees it.
		Faces.setFlashAttribute("initialPage", getCurrentPage());
		UtilsController.navigateFromPage("/pages/costinfo/monthdefinition");
	}

}
