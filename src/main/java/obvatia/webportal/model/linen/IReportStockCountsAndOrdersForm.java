/*
 * Page break codes with the same values, 1 and 2, that IRptOrderForm uses for its page break
 * choices.
 */
package obvatia.webportal.model.linen;

public interface IReportStockCountsAndOrdersForm {

	//page break
	int PAGE_BREAK_PER_CUSTOMER=1;
	int PAGE_BREAK_PER_CONS_POINT=2;
	
}
