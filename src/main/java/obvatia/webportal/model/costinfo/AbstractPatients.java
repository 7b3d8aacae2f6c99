package obvatia.webportal.model.costinfo;

import obvatia.bl.customer.PatientDay;
import obvatia.webportal.util.IAbsSessionManagedBean;

import java.time.LocalDate;
import java.util.ArrayList;

/**
 * Rows of patients or patient days of a year, shared by the month, period and week forms.
 */
public abstract class AbstractPatients implements IAbsSessionManagedBean {

	/**
	 * Defaults to the current year when the session form is first created.
	 */
	private int year = LocalDate.now().getYear();
	/**
	 * True works on the customer-level row instead of the distribution points' rows.
	 */
	private boolean adjust;
	/**
	 * Rows of the last retrieve, kept with the session form.
	 */
	private ArrayList<PatientDay> patientDay;

	/**
	 * True for patient days, false for patients.
	 */
	public abstract boolean isDays();

	public int getYear() {
		return year;
	}

	public void setYear(int year) {
		this.year = year;
	}

	public boolean isAdjust() {
		return adjust;
	}

	public void setAdjust(boolean adjust) {
		this.adjust = adjust;
	}

	public ArrayList<PatientDay> getPatientDay() {
		return patientDay;
	}

	public void setPatientDay(ArrayList<PatientDay> patientDay) {
		this.patientDay = patientDay;
	}

}
