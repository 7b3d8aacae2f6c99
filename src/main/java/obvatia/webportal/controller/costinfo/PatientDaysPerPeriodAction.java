/*
 * Per-period patient-days page that gives the inherited retrieve and save logic an injected
 * PatientDayEntryFormPerPeriod. It returns navigation to its own page and supplies a translated
 * period title.
 */
package obvatia.webportal.controller.costinfo;

import obvatia.webportal.annotations.AbsMainPage;
import obvatia.webportal.controller.UtilsController;
import obvatia.webportal.model.costinfo.AbstractPatientsPerPeriod;
import obvatia.webportal.model.costinfo.PatientDayEntryFormPerPeriod;
import obvatia.webportal.util.Utils;

import javax.faces.view.ViewScoped;
import javax.inject.Inject;
import javax.inject.Named;

@Named
@ViewScoped
@AbsMainPage("/pages/costinfo/patientdaysperperiod")
public class PatientDaysPerPeriodAction extends PatientDaysPerPeriodAbstractAction {
	
	@Inject
	private PatientDayEntryFormPerPeriod patientDayEntryFormPerPeriod;
	
	
	public PatientDayEntryFormPerPeriod getPatientDayEntryFormPerPeriod() {
		return patientDayEntryFormPerPeriod;
	}

	public void setPatientDayEntryFormPerPeriod(PatientDayEntryFormPerPeriod patientDayEntryFormPerPeriod) {
		this.patientDayEntryFormPerPeriod = patientDayEntryFormPerPeriod;
	}

	/**
	 * Inherited retrieve and save read year, month, adjust and days only through this method, so
	 * they act on this injected form.
	 */
	@Override
	public AbstractPatientsPerPeriod getForm() {
		return patientDayEntryFormPerPeriod;
	}

	/**
	 * Replaces the parent's default target and widens it to public, so both retrieve and save
	 * return to this page.
	 */
	@Override
	public void navigate() {
		UtilsController.navigateFromPage("/pages/costinfo/patientdaysperperiod");		
	}

	@Override
	public String getPageTitle() {
		return Utils.translate("prompt.patientdaysform.titlePeriod");
	}	

}
