package obvatia.webportal.controller;

import javax.faces.context.FacesContext;

/**
 * Navigation helpers shared by the actions.
 */
public class UtilsController {

	/**
	 * Redirects to the page (given without extension); the flash attributes set before survive the redirect.
	 */
	public static void navigateFromPage(String page) {
		FacesContext facesContext = FacesContext.getCurrentInstance();
		// The origin action is null. faces-redirect=true makes the handler send a redirect instead
		// of a forward.
		facesContext.getApplication().getNavigationHandler().handleNavigation(facesContext, null, page + ".xhtml?faces-redirect=true");
	}

}
