/*
 * Per-period patient-entry page that reuses the per-period retrieve and save logic with an
 * injected PatientEntryFormPerPeriod. It returns to its own page and uses the per-period patients
 * title.
 */
package obvatia.webportal.controller.costinfo;

import obvatia.webportal.annotations.AbsMainPage;
import obvatia.webportal.controller.UtilsController;
import obvatia.webportal.model.costinfo.AbstractPatientsPerPeriod;
import obvatia.webportal.model.costinfo.PatientEntryFormPerPeriod;
import obvatia.webportal.util.Utils;

import javax.faces.view.ViewScoped;
import javax.inject.Inject;
import javax.inject.Named;

@Named
@ViewScoped
@AbsMainPage("/pages/costinfo/patientperperiod")
public class PatientsEntryPerPeriodAction extends PatientDaysPerPeriodAbstractAction {
	
	@Inject
	private PatientEntryFormPerPeriod patientEntryFormPerPeriod;
	
	public PatientEntryFormPerPeriod getPatientEntryFormPerPeriod() {
		return patientEntryFormPerPeriod;
	}

	public void setPatientEntryFormPerPeriod(PatientEntryFormPerPeriod patientEntryFormPerPeriod) {
		this.patientEntryFormPerPeriod = patientEntryFormPerPeriod;
	}

	/**
	 * The inherited retrieve and save see only this form, so its year, month, adjust and days
	 * settings drive both server calls.
	 */
	@Override
	public AbstractPatientsPerPeriod getForm() {
		return patientEntryFormPerPeriod;
	}

	/**
	 * Replaces the parent's default patient-days entry target with this page.
	 */
	@Override
	protected void navigate() {
		UtilsController.navigateFromPage("/pages/costinfo/patientperperiod");		
	}
	
	@Override
	public String getPageTitle() {
		return Utils.translate("prompt.patientsform.titleperiod");
	}	


}
