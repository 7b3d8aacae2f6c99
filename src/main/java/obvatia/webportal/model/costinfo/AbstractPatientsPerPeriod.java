package obvatia.webportal.model.costinfo;

import java.time.LocalDate;

/**
 * Rows of patients or patient days of one period of a year; month holds the period number.
 */
public abstract class AbstractPatientsPerPeriod extends AbstractPatients {

	/**
	 * Starts at the current calendar month value, 1 to 12.
	 */
	private int month = LocalDate.now().getMonthValue();

	public int getMonth() {
		return month;
	}

	public void setMonth(int month) {
		this.month = month;
	}

}
