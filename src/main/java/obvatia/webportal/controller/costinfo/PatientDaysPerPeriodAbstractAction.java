/*
 * Loads and saves patient figures for one period of a year through the application server's
 * customer manager. retrievePatientDays fills the form's list and savePatientDays writes that list
 * back, so a retrieve must come first or save has no list to iterate. Both read user, customer and
 * locale from the HTTP session and the proxy from the servlet context. They then leave month and
 * year in flash scope and call navigate, and any Throwable goes to WEBUtilities.handleException.
 */
package obvatia.webportal.controller.costinfo;

import obvatia.bl.customer.Customer;
import obvatia.bl.customer.PatientDay;
import obvatia.bl.customer.WEBUser;
import obvatia.exceptions.NoDataFoundException;
import obvatia.proxy.ProxyAppServer;
import obvatia.webportal.controller.UtilsController;
import obvatia.webportal.model.costinfo.AbstractPatientsPerPeriod;
import obvatia.webportal.util.WEBUtilities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.omnifaces.util.Faces;

public abstract class PatientDaysPerPeriodAbstractAction extends PatientsAbstractAction {
	
    /**
     * Subclasses return their injected form, and every read of year, month, adjust and days below
     * goes through it.
     */
    public abstract AbstractPatientsPerPeriod getForm();

	public void retrievePatientDays() {	

		ExternalContext context 		= FacesContext.getCurrentInstance().getExternalContext();
		HttpServletRequest request    	= (HttpServletRequest) context.getRequest();
		HttpSession session 			= request.getSession();
		ServletContext servletContext 	= (ServletContext) context.getContext();		
		FacesContext facesContext 		= FacesContext.getCurrentInstance();

		WEBUser webUser 				= (WEBUser) session.getAttribute("webuser");
		ProxyAppServer proxyAppServer 	= (ProxyAppServer) servletContext.getAttribute("KEY_PROXYAPPSERVER");
		Customer customer 				= (Customer) session.getAttribute("customer");
		Locale locale 					= (Locale) session.getAttribute("customerLanguage");

		try {
			
			ArrayList<PatientDay> patientDay = null;

			// Queries by the form's year and month, with isPerPeriod marking the month as a period
			// number. The false and first 0 after the customer ID are the slots the week variant
			// fills with true and the week number.
			patientDay = proxyAppServer.getCustomerMgr().getAllPatientDaysPerYearCustomerWeb(this.getForm().getYear(), customer.getID(), false, 0, 0, webUser.getID(), true, this.getForm().isAdjust(), this.getForm().getMonth(), isPerPeriod(), this.getForm().isDays(), locale);

			// A null answer becomes NoDataFoundException so it reaches the same handler as a
			// server error, and the form keeps its earlier list.
			if (patientDay == null) {
				throw new NoDataFoundException("","");
			}

			this.getForm().setPatientDay(patientDay);
			// Flash values are set before navigate so month and year are still there on the next
			// request.
			Faces.setFlashAttribute(MONTH,this.getForm().getMonth());
			Faces.setFlashAttribute(YEAR, this.getForm().getYear());
			navigate();
		} catch (Throwable t) {
			WEBUtilities.handleException("Retrieve patient days", t, facesContext);
		}
		
	}

	public void savePatientDays() {

		ExternalContext context 		= FacesContext.getCurrentInstance().getExternalContext();
		HttpServletRequest request    	= (HttpServletRequest) context.getRequest();
		HttpSession session 			= request.getSession();
		ServletContext servletContext 	= (ServletContext) context.getContext();
		FacesContext facesContext 		= FacesContext.getCurrentInstance();
		ProxyAppServer 	proxyAppServer 	= (ProxyAppServer) servletContext.getAttribute("KEY_PROXYAPPSERVER");
		Customer 		customer 		= (Customer) session.getAttribute("customer");

		try {
			Iterator<PatientDay> it = this.getForm().getPatientDay().iterator();
			
			// Rows are changed in place in the form's own list, so the stamped month and any
			// cleared distribution point also show in the form afterwards.
			while (it.hasNext()) {
				PatientDay pd = it.next();
				pd.setMonth(this.getForm().getMonth());
				if (this.getForm().isAdjust()) {
					pd.setDistributionPoint(null);
				}
			}
			
			if (this.getForm().isDays()) {
				proxyAppServer.getCustomerMgr().updatePatientDaysWeb(this.getForm().getPatientDay());
			} else {
				// A missing flag fails when it is unboxed and is reported through the catch. Only
				// budget control on with reallocation off sends customer ID and year. For example,
				// bc true and bcr false uses the three-argument update, and every other pair uses
				// the one-argument update.
				boolean bc = (Boolean) session.getAttribute("budgetcontrol");
				boolean bcr = (Boolean) session.getAttribute("budgetcontrolrealloc");
				if (bc && !bcr) {
					long custID = customer.getID();
					int selYear = this.getForm().getYear();
					proxyAppServer.getCustomerMgr().updatePatientDaysWeb(this.getForm().getPatientDay(), custID, selYear);
				} else {
					proxyAppServer.getCustomerMgr().updatePatientDaysWeb(this.getForm().getPatientDay());
				}				
			}
			
			Faces.setFlashAttribute(MONTH,this.getForm().getMonth());
			Faces.setFlashAttribute(YEAR, this.getForm().getYear());

			navigate();
		} catch (Throwable t) {
			WEBUtilities.handleException("Save patient days", t, facesContext);
		}
		
	}

	/**
	 * True: the form's month holds a period number.
	 */
	protected boolean isPerPeriod() {
		return true;
	}

	/**
	 * This is the default target, which the concrete per-period actions override with their own
	 * page.
	 */
	protected void navigate() {
		UtilsController.navigateFromPage("/pages/costinfo/patientdaysentry");		
	}

}
