/*
 * Monthly patient-entry page that hands an injected PatientEntryForm to the inherited month logic
 * through getForm. It returns navigation to its own page and uses the patients title key instead
 * of the patient-days one.
 */
package obvatia.webportal.controller.costinfo;

import obvatia.webportal.annotations.AbsMainPage;
import obvatia.webportal.controller.UtilsController;
import obvatia.webportal.model.costinfo.AbstractPatientsPerMonth;
import obvatia.webportal.model.costinfo.PatientEntryForm;
import obvatia.webportal.util.Utils;

import javax.faces.view.ViewScoped;
import javax.inject.Inject;
import javax.inject.Named;

@Named
@ViewScoped
@AbsMainPage("/pages/costinfo/patiententry")
public class PatientsEntryAction extends PatientDaysEntryAbstractAction {
	
	@Inject 
	private PatientEntryForm patientEntryForm;
	
	public PatientEntryForm getPatientEntryForm() {
		return patientEntryForm;
	}

	public void setPatientEntryForm(PatientEntryForm patientEntryForm) {
		this.patientEntryForm = patientEntryForm;
	}


	@Override
	public AbstractPatientsPerMonth getForm() {
		return patientEntryForm;
	}

	/**
	 * Overrides the parent's target so the inherited steps return to the patient entry page.
	 */
	@Override
	protected void navigate() {
		UtilsController.navigateFromPage("/pages/costinfo/patiententry");		
	}
	
	@Override
	public String getPageTitle() {
		return Utils.translate("prompt.patientsform.title");
	}	

}
