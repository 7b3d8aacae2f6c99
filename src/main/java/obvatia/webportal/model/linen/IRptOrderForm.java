/*
 * Page break codes; ConfirmedStockOrderForm passes PAGE_BREAK_PER_CONS_POINT (2) to the order
 * report.
 */
package obvatia.webportal.model.linen;

public interface IRptOrderForm {

	//page break
	public final int PAGE_BREAK_PER_CUSTOMER=1;
	public final int PAGE_BREAK_PER_CONS_POINT=2;	
}
