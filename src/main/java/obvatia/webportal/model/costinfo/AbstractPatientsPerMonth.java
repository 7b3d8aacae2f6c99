package obvatia.webportal.model.costinfo;

/**
 * Rows of patients or patient days of one month of a year.
 */
public abstract class AbstractPatientsPerMonth extends AbstractPatientsPerPeriod {

}
