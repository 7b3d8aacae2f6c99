package obvatia.webportal.model.costinfo;

import javax.enterprise.context.SessionScoped;
import javax.inject.Named;

/**
 * Patients per period; session scoped, so its rows survive the redirect after retrieve and save.
 */
@Named
@SessionScoped
public class PatientEntryFormPerPeriod extends AbstractPatientsPerPeriod {

	@Override
	public boolean isDays() {
		// Patients; PatientDayEntryFormPerPeriod keeps the days for the same period.
		return false;
	}

}
