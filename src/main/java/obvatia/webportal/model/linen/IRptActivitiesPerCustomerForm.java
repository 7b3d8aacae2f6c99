package obvatia.webportal.model.linen;

/**
 * Active period choices given as a number of days.
 */
public interface IRptActivitiesPerCustomerForm {

	//Active period selection
	int TWO_MONTHS=62;
	int HALF_YEAR=183;

}
