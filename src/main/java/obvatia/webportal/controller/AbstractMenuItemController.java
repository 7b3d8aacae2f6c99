package obvatia.webportal.controller;

import obvatia.webportal.annotations.AbsMainPage;
import obvatia.webportal.model.AbstractBean;

/**
 * Base of the menu items' actions; the page of the item is the @AbsMainPage of the running class.
 */
public abstract class AbstractMenuItemController extends AbstractBean {

	public abstract String getPageTitle();

	public String getCurrentPage() {
		// Every subclass needs @AbsMainPage; without it this throws a NullPointerException.
		return getClass().getAnnotation(AbsMainPage.class).value();
	}

}
