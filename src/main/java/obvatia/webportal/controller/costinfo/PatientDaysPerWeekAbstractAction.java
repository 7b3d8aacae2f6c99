/*
 * Week counterpart of the per-period action. Retrieve asks the customer manager for one week's
 * rows of a year, and save writes them back with the form's week number stamped in. Both take
 * user, customer and locale from the session and the proxy from the servlet context. They put week
 * and year in flash scope before navigate and hand any Throwable to WEBUtilities.handleException.
 * Save iterates the list that retrieve loaded, so retrieve must come first.
 */
package obvatia.webportal.controller.costinfo;

import obvatia.bl.customer.Customer;
import obvatia.bl.customer.PatientDay;
import obvatia.bl.customer.WEBUser;
import obvatia.exceptions.NoDataFoundException;
import obvatia.proxy.ProxyAppServer;
import obvatia.webportal.controller.UtilsController;
import obvatia.webportal.model.costinfo.AbstractPatientsPerWeek;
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

public abstract class PatientDaysPerWeekAbstractAction extends PatientsAbstractAction {
	
	public abstract AbstractPatientsPerWeek getForm();

	public void retrievePatientDays() {	

		ExternalContext context 		= FacesContext.getCurrentInstance().getExternalContext();
		HttpServletRequest request    	= (HttpServletRequest) context.getRequest();
		HttpSession session 			= request.getSession();
		ServletContext servletContext 	= (ServletContext) context.getContext();		
		FacesContext facesContext 		= FacesContext.getCurrentInstance();

		WEBUser webUser 				= (WEBUser) session.getAttribute("webuser");
		ProxyAppServer proxyAppServer 	= (ProxyAppServer) servletContext.getAttribute("KEY_PROXYAPPSERVER");
		Customer customer 						= (Customer) session.getAttribute("customer");
		Locale locale 					= (Locale) session.getAttribute("customerLanguage");


		try {
			
			ArrayList<PatientDay> patientDay = null;

			// The true flag and the week number select a single week, while month is 0 and the
			// per-period flag is false, the reverse of the period variant.
			patientDay = proxyAppServer.getCustomerMgr().getAllPatientDaysPerYearCustomerWeb(this.getForm().getYear(), customer.getID(), true, this.getForm().getWeekNumber(), 0, webUser.getID(), true, this.getForm().isAdjust(), 0, false, this.getForm().isDays(), locale);

			// A null answer becomes NoDataFoundException so the handler reports it, and the form
			// keeps its earlier list.
			if (patientDay == null) {
				throw new NoDataFoundException("","");
			}

			this.getForm().setPatientDay(patientDay);
			Faces.setFlashAttribute(WEEK,this.getForm().getWeekNumber());
			Faces.setFlashAttribute(YEAR,this.getForm().getYear());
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
		

		ProxyAppServer proxyAppServer 			= (ProxyAppServer) servletContext.getAttribute("KEY_PROXYAPPSERVER");
		Customer 								customer = (Customer) session.getAttribute("customer");

		try {
			
			// Rows are changed in place in the form's list. Each gets the week number, and when
			// adjust is set its distribution point is cleared before the update.
			Iterator<PatientDay> it = this.getForm().getPatientDay().iterator();
			while (it.hasNext()) {
				PatientDay pd = it.next();
				pd.setWeek(this.getForm().getWeekNumber());
				if (this.getForm().isAdjust()) {
					pd.setDistributionPoint(null);
				}
			}
			if (this.getForm().isDays()) {
				proxyAppServer.getCustomerMgr().updatePatientDaysWeb(this.getForm().getPatientDay());
			} else {
				// Absent flags fail on unboxing and land in the catch. Only budget control without
				// reallocation sends customer ID and year. For example, bc true and bcr false uses
				// the three-argument update, and any other pair uses the one-argument update.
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
			
			Faces.setFlashAttribute(WEEK,this.getForm().getWeekNumber());
			Faces.setFlashAttribute(YEAR,this.getForm().getYear());
			navigate();
		} catch (Throwable t) {
			WEBUtilities.handleException("Save patient days", t, facesContext);
		}
		
	}

	/**
	 * This is the default target, which the concrete week actions override.
	 */
	protected void navigate() {
		UtilsController.navigateFromPage("/pages/costinfo/patientdaysperweek");		
	}

}
