/*
 * Loads the signed-in customer's standard delivery from the app server and hands it to the
 * delivery standards page through the flash scope before redirecting. The app server proxy comes
 * from the servlet context, where the start listener stores it, and the customer comes from the
 * HTTP session. Any failure, including an empty result, ends in WEBUtilities.handleException
 * instead of navigation.
 */
package obvatia.webportal.controller.linen;

import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Day;
import obvatia.bl.customer.StandardDelivery;
import obvatia.exceptions.NoDataFoundException;
import obvatia.proxy.ProxyAppServer;
import obvatia.webportal.controller.UtilsController;
import obvatia.webportal.util.Utils;
import obvatia.webportal.util.WEBUtilities;

import java.util.ArrayList;

import javax.enterprise.context.RequestScoped;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.inject.Named;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.omnifaces.util.Faces;

/**
 * Opens the delivery standards page on the signed-in customer's standard delivery.
 */
@Named
@RequestScoped
public class DeliveryStandardsAction {

	/**
	 * Hands the delivery, its lines, its days and the column headers to DeliveryStandardsForm as
	 * flash attributes.
	 */
	public void showDeliveryStandards() {

		ExternalContext context 		= FacesContext.getCurrentInstance().getExternalContext();
		HttpServletRequest request    	= (HttpServletRequest) context.getRequest();
		HttpSession session 			= request.getSession();
		ServletContext servletContext 	= (ServletContext) context.getContext();
		FacesContext facesContext 		= FacesContext.getCurrentInstance();
		ProxyAppServer proxyAppServer 	= (ProxyAppServer) servletContext.getAttribute("KEY_PROXYAPPSERVER");
		// This step has no null check, so a session without a customer fails inside the try and is
		// reported as an error.
		Customer customer 				= (Customer) session.getAttribute("customer");

		try {
			StandardDelivery std = proxyAppServer.getCustomerMgr().getStandardDelivery(customer.getID());
			// A missing delivery becomes a NoDataFoundException, so the catch shows the translated
			// no-data message at info level and nothing is logged.
			if (std == null) {
				throw new NoDataFoundException("", "");
			}

			// The translated product prompt comes first, then one header per delivery day; for
			// example, two days give three columns, matching each line's product followed by its
			// quantities.
			ArrayList<String> columns = new ArrayList<String>();
			columns.add(Utils.translate("prompt.product"));
			for (Day day : std.getDays()) {
				columns.add(day.getName());
			}

			// Flash attributes have to be set before the redirect so that they are carried to the
			// next view.
			Faces.setFlashAttribute("standardDelivery", std);
			Faces.setFlashAttribute("products", std.getLines());
			Faces.setFlashAttribute("days", std.getDays());
			Faces.setFlashAttribute("columns", columns);
			UtilsController.navigateFromPage("/pages/linen/deliverystandards");
		} catch (Throwable t) {
			WEBUtilities.handleException("Delivery standards", t, facesContext);
		}
	}

}
