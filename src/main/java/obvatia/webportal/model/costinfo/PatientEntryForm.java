package obvatia.webportal.model.costinfo;

import javax.enterprise.context.SessionScoped;
import javax.inject.Named;

/**
 * Patients per month; session scoped, so its rows survive the redirect after retrieve and save.
 */
@Named
@SessionScoped
public class PatientEntryForm extends AbstractPatientsPerMonth {

	@Override
	public boolean isDays() {
		// Patients only; patient days of the same month stay separate.
		return false;
	}

}
