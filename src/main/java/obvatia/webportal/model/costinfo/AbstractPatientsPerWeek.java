package obvatia.webportal.model.costinfo;

import java.time.LocalDate;
import java.time.temporal.IsoFields;

/**
 * Rows of patients or patient days of one week of a year.
 */
public abstract class AbstractPatientsPerWeek extends AbstractPatients {

	/**
	 * Starts at today's ISO week, 1 to 53, whatever the customer's locale.
	 */
	private int weekNumber = LocalDate.now().get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);

	public int getWeekNumber() {
		return weekNumber;
	}

	public void setWeekNumber(int weekNumber) {
		this.weekNumber = weekNumber;
	}

}
