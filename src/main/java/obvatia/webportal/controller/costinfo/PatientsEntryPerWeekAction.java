/*
 * Per-week patient-entry page that reuses the week retrieve and save logic with an injected
 * PatientEntryFormPerWeek. It returns to its own page and shows the week patients title.
 */
package obvatia.webportal.controller.costinfo;

import obvatia.webportal.annotations.AbsMainPage;
import obvatia.webportal.controller.UtilsController;
import obvatia.webportal.model.costinfo.AbstractPatientsPerWeek;
import obvatia.webportal.model.costinfo.PatientEntryFormPerWeek;
import obvatia.webportal.util.Utils;

import javax.faces.view.ViewScoped;
import javax.inject.Inject;
import javax.inject.Named;

@Named
@ViewScoped
@AbsMainPage("/pages/costinfo/patientperweek")
public class PatientsEntryPerWeekAction extends PatientDaysPerWeekAbstractAction {
	
	@Inject
	private PatientEntryFormPerWeek patientEntryFormPerWeek;

	/**
	 * The inherited week logic reads year, week number, adjust and days only from this form and
	 * writes the retrieved list back into it.
	 */
	@Override
	public AbstractPatientsPerWeek getForm() {
		return patientEntryFormPerWeek;
	}
	
	public PatientEntryFormPerWeek getPatientEntryFormPerWeek() {
		return patientEntryFormPerWeek;
	}

	public void setPatientEntryFormPerWeek(PatientEntryFormPerWeek patientEntryFormPerWeek) {
		this.patientEntryFormPerWeek = patientEntryFormPerWeek;
	}

	/**
	 * Sends retrieve and save back here instead of the patient-days week page that the parent
	 * targets.
	 */
	@Override
	protected void navigate() {
		UtilsController.navigateFromPage("/pages/costinfo/patientperweek");		
	}
	
	@Override
	public String getPageTitle() {
		return Utils.translate("prompt.patientsform.titleweek");
	}	

}
