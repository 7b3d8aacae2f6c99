package obvatia.webportal.controller.costinfo;

import obvatia.webportal.model.costinfo.AbstractPatientsPerMonth;

/**
 * Shared retrieve and save logic for the monthly pages: the period logic, queried by month and going
 * to /pages/costinfo/patientdaysentry unless a subclass navigates elsewhere.
 */
public abstract class PatientDaysEntryAbstractAction extends PatientDaysPerPeriodAbstractAction {

	public abstract AbstractPatientsPerMonth getForm();

	@Override
	protected boolean isPerPeriod() {
		// False makes the inherited period logic query by month, as the monthly forms need.
		return false;
	}

}
