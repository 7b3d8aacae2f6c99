package obvatia.webportal.model.costinfo;

import javax.enterprise.context.SessionScoped;
import javax.inject.Named;

/**
 * Patient days per week; session scoped, so its rows survive the redirect after retrieve and save.
 */
@Named
@SessionScoped
public class PatientDayEntryFormPerWeek extends AbstractPatientsPerWeek {

	@Override
	public boolean isDays() {
		// Patient days; the patients counterpart is PatientEntryFormPerWeek.
		return true;
	}

}
