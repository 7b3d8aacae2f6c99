package obvatia.webportal.model.costinfo;

import javax.enterprise.context.SessionScoped;
import javax.inject.Named;

/**
 * Patient days per period; session scoped, so its rows survive the redirect after retrieve and save.
 */
@Named
@SessionScoped
public class PatientDayEntryFormPerPeriod extends AbstractPatientsPerPeriod {

	@Override
	public boolean isDays() {
		// Patient days per period; PatientEntryFormPerPeriod keeps the patient counts.
		return true;
	}

}
