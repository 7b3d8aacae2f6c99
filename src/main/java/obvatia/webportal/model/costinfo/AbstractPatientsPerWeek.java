package obvatia.webportal.model.costinfo;

import obvatia.bl.customer.PatientDay;
import obvatia.webportal.util.IAbsSessionManagedBean;

import java.time.LocalDate;
import java.time.temporal.IsoFields;
import java.util.ArrayList;

/**
 * Rows of patients or patient days of one week of a year.
 */
public abstract class AbstractPatientsPerWeek implements IAbsSessionManagedBean {

	private int year = LocalDate.now().getYear();
	private int weekNumber = LocalDate.now().get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
	private boolean adjust;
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

	public int getWeekNumber() {
		return weekNumber;
	}

	public void setWeekNumber(int weekNumber) {
		this.weekNumber = weekNumber;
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
