/*
 * Codes for the customer selection and for the output form (print, XLS or CSV). Both groups start
 * at 1, so their values are not interchangeable.
 */
package obvatia.webportal.model.linen;

public interface IReportPlannedData {

	//Customer selections
	public final int CUSTOMER_SELECTION_CURRENT =1;
	public final int CUSTOMER_SELECTION_MULTIPLE =2;

	public final int PRINT_REPORT =1;
	public final int EXPORT_TO_XLS =2;
	public final int EXPORT_TO_CSV =3;

}
