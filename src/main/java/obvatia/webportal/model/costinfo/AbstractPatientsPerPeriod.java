package obvatia.webportal.model.costinfo;

import obvatia.bl.customer.PatientDay;
import obvatia.webportal.util.IAbsSessionManagedBean;

import java.time.LocalDate;
import java.util.ArrayList;

/**
 * Rows of patients or patient days of one period of a year; month holds the period number.
 */
public abstract class AbstractPatientsPerPeriod implements IAbsSessionManagedBean {

	private int year = LocalDate.now().getYear();
	private int month = LocalDate.now().getMonthValue();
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

	public int getMonth() {
		return month;
	}

	public void setMonth(int month) {
		this.month = month;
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
