/*
 * Integer codes for two separate choices, ordering method (1 to 3) and sheet period (1 to 2). The
 * ranges overlap, so a value has meaning only within its group.
 */
package obvatia.webportal.model.linen;

public interface IReportBlankOrderForm {
	//ordering methods
	int ORDERING_METHOD_STOCK_COUNT_AND_ORDER=1;
	int ORDERING_METHOD_ORDER=2;
	int ORDERING_METHOD_STOCK_COUNT=3;
	
	//sheet method
	int SHEET_FOR_ONE_WEEK=1;
	int SHEET_FOR_ONE_DAY=2;
}
