/*
 * Per-week patient-days page that gives the inherited week retrieve and save logic an injected
 * PatientDayEntryFormPerWeek. It returns to its own page and supplies a translated week title. It
 * also tells the page whether the form's year has a week 53.
 */
package obvatia.webportal.controller.costinfo;

import obvatia.util.ABSUtil;
import obvatia.webportal.annotations.AbsMainPage;
import obvatia.webportal.controller.UtilsController;
import obvatia.webportal.model.costinfo.AbstractPatientsPerWeek;
import obvatia.webportal.model.costinfo.PatientDayEntryFormPerWeek;
import obvatia.webportal.util.Utils;

import java.util.Locale;

import javax.faces.view.ViewScoped;
import javax.inject.Inject;
import javax.inject.Named;

@Named
@ViewScoped
@AbsMainPage("/pages/costinfo/patientdaysperweek")
public class PatientDaysPerWeekAction extends PatientDaysPerWeekAbstractAction {
	
	@Inject
	private PatientDayEntryFormPerWeek patientDayEntryFormPerWeek;
	
	/**
	 * True only when ABSUtil reports exactly 53 weeks for the form's year under the given locale.
	 * The year is read at call time, so changing the form's year changes the answer.
	 */
	public boolean isShowWeek53(Locale userLocale) {
    	return 53 == ABSUtil.getWeeksInYear(patientDayEntryFormPerWeek.getYear(), userLocale);
    }
	
	public PatientDayEntryFormPerWeek getPatientDayEntryFormPerWeek() {
		return patientDayEntryFormPerWeek;
	}

	public void setPatientDayEntryFormPerWeek(PatientDayEntryFormPerWeek patientDayEntryFormPerWeek) {
		this.patientDayEntryFormPerWeek = patientDayEntryFormPerWeek;
	}

	@Override
	public AbstractPatientsPerWeek getForm() {
		return patientDayEntryFormPerWeek;
	}

	@Override
	public void navigate() {
		UtilsController.navigateFromPage("/pages/costinfo/patientdaysperweek");		
	}

	@Override
	public String getPageTitle() {
		return Utils.translate("prompt.patientdaysform.titleweek");
	}	

}
