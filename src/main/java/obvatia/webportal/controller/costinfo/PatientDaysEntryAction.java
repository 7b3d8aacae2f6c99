/*
 * View-scoped bean for the monthly patient-days entry page. It gives the inherited logic an
 * injected PatientDayEntryForm through getForm, sends navigation back to its own page and supplies
 * a translated title.
 */
package obvatia.webportal.controller.costinfo;

import obvatia.webportal.annotations.AbsMainPage;
import obvatia.webportal.controller.UtilsController;
import obvatia.webportal.model.costinfo.AbstractPatientsPerMonth;
import obvatia.webportal.model.costinfo.PatientDayEntryForm;
import obvatia.webportal.util.Utils;

import javax.faces.view.ViewScoped;
import javax.inject.Inject;
import javax.inject.Named;

@Named
@ViewScoped
@AbsMainPage("/pages/costinfo/patientdaysentry")
public class PatientDaysEntryAction extends PatientDaysEntryAbstractAction {
	
	@Inject
	private PatientDayEntryForm patientDayEntryForm;
	
	
	public PatientDayEntryForm getPatientDayEntryForm() {
		return patientDayEntryForm;
	}

	public void setPatientDayEntryForm(PatientDayEntryForm patientDayEntryForm) {
		this.patientDayEntryForm = patientDayEntryForm;
	}

	/**
	 * The inherited logic works on whatever this returns, so replacing the form through the setter
	 * changes what later calls read and write.
	 */
	@Override
	public AbstractPatientsPerMonth getForm() {
		return patientDayEntryForm;
	}

	@Override
	public void navigate() {
		UtilsController.navigateFromPage("/pages/costinfo/patientdaysentry");		
	}

	@Override
	public String getPageTitle() {
		return Utils.translate("prompt.patientdaysform.title");
	}	

}
