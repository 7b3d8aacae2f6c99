/*
 * Codes 1 to 3 for the level of detail shown, running from customer down to single order.
 */
package obvatia.webportal.model.linen;

public interface IReportOrderByDateForm {

	public final int SHOW_LEVEL_CUSTOMER=1;
	public final int SHOW_LEVEL_CONS_POINT=2;
	public final int SHOW_LEVEL_ORDER=3;

}
