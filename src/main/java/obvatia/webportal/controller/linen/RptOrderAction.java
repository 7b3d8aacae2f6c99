package obvatia.webportal.controller.linen;

import obvatia.bl.customer.Customer;
import obvatia.bl.delivery.InternetOrder;
import obvatia.proxy.ProxyAppServer;

import java.io.IOException;
import java.sql.Date;
import java.util.ArrayList;

import org.omnifaces.util.Faces;

/**
 * Order reports rendered by the app server and sent to the browser.
 */
public class RptOrderAction {

	/**
	 * Sends the counts/orders report of the given orders as a download; pageBreak is one of
	 * IRptOrderForm's PAGE_BREAK_ values.
	 */
	public static void printWebOrderReport(ProxyAppServer proxyAppServer, Customer customer, ArrayList<InternetOrder> orders,
			boolean showCounts, boolean showOrders, Date date, int pageBreak, boolean web, boolean confirmed) throws IOException {
		// The app server renders the report; here it is only streamed, with true sending it as an
		// attachment.
		Faces.sendFile(proxyAppServer.getReportMgr().printWebOrderReport(customer, orders, showCounts, showOrders, date, pageBreak, web, confirmed), true);
	}

}
