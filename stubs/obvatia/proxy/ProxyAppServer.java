package obvatia.proxy;

import obvatia.bl.customer.Customer;
import obvatia.bl.customer.Day;
import obvatia.bl.customer.PatientDay;
import obvatia.bl.customer.StandardDelivery;
import obvatia.bl.customer.StandardDeliveryLine;
import obvatia.bl.delivery.InternetOrder;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Date;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

/**
 * STAND-IN for the linen-service business server that the portal calls, which is not part of this
 * project: it keeps a small data set in memory and offers only the calls the portal makes.
 * Customer 1 has three distribution points, six internet orders and a standard delivery; customer 2
 * has none of them.
 */
public class ProxyAppServer {

	private static final Logger LOG = Logger.getLogger(ProxyAppServer.class.getName());

	private static final Map<Long, String[]> DISTRIBUTION_POINTS = new HashMap<Long, String[]>();
	static {
		DISTRIBUTION_POINTS.put(1L, new String[] { "Ward A", "Ward B", "Ward C" });
	}

	/** customer ID, order number, status */
	private static final long[][] ORDERS = { { 1, 1001, 1 }, { 1, 1002, 2 }, { 1, 1003, 3 }, { 1, 1004, 3 }, { 1, 1005, 4 }, { 1, 1006, 5 } };

	private final CustomerMgr customerMgr = new CustomerMgr();
	private final StockCountingMgr stockCountingMgr = new StockCountingMgr();
	private final ReportMgr reportMgr = new ReportMgr();

	public CustomerMgr getCustomerMgr() {
		return customerMgr;
	}

	public StockCountingMgr getStockCountingMgr() {
		return stockCountingMgr;
	}

	public ReportMgr getReportMgr() {
		return reportMgr;
	}

	public static class CustomerMgr {

		/** patients and patient days under customer/year/month/week/distribution point */
		private final Map<String, int[]> stored = new ConcurrentHashMap<String, int[]>();

		/**
		 * One row per distribution point, or one customer-level row when adjust, for the month or,
		 * when perWeek, the week; null when the customer has no distribution points.
		 */
		public ArrayList<PatientDay> getAllPatientDaysPerYearCustomerWeb(int year, long customerID, boolean perWeek, int week, int quarter,
				long webUserID, boolean web, boolean adjust, int month, boolean perPeriod, boolean days, Locale locale) {
			String[] points = DISTRIBUTION_POINTS.get(customerID);
			if (points == null) {
				return null;
			}
			ArrayList<PatientDay> rows = new ArrayList<PatientDay>();
			for (String point : adjust ? new String[] { null } : points) {
				PatientDay pd = new PatientDay();
				pd.setCustomerID(customerID);
				pd.setYear(year);
				pd.setMonth(perWeek ? 0 : month);
				pd.setWeek(perWeek ? week : 0);
				pd.setDistributionPoint(point);
				int[] values = stored.getOrDefault(key(pd), new int[2]);
				pd.setPatients(values[0]);
				pd.setPatientDays(values[1]);
				rows.add(pd);
			}
			return rows;
		}

		public void updatePatientDaysWeb(ArrayList<PatientDay> rows) {
			for (PatientDay pd : rows) {
				stored.put(key(pd), new int[] { pd.getPatients(), pd.getPatientDays() });
			}
		}

		/**
		 * The budget-control save: stores the rows, then recomputes the customer's patients of the year.
		 */
		public void updatePatientDaysWeb(ArrayList<PatientDay> rows, long customerID, int year) {
			updatePatientDaysWeb(rows);
			int total = 0;
			for (Map.Entry<String, int[]> e : stored.entrySet()) {
				if (e.getKey().startsWith(customerID + "/" + year + "/")) {
					total += e.getValue()[0];
				}
			}
			LOG.info("Budget control: customer " + customerID + " has " + total + " patients in " + year);
		}

		/**
		 * The customer's standard delivery with its lines and delivery days; null when it has none.
		 */
		public StandardDelivery getStandardDelivery(long customerID) {
			if (customerID != 1) {
				return null;
			}
			String[] dayNames = { "Monday", "Wednesday", "Friday" };
			Day[] days = new Day[dayNames.length];
			for (int i = 0; i < days.length; i++) {
				days[i] = new Day();
				days[i].setName(dayNames[i]);
			}
			ArrayList<StandardDeliveryLine> lines = new ArrayList<StandardDeliveryLine>();
			lines.add(line("Sheet", 40, 30, 40));
			lines.add(line("Pillow case", 60, 45, 60));
			lines.add(line("Towel", 25, 0, 25));
			StandardDelivery std = new StandardDelivery();
			std.setDescription("Weekly ward linen");
			std.setLines(lines);
			std.setDays(days);
			return std;
		}

		private static StandardDeliveryLine line(String product, int... quantities) {
			StandardDeliveryLine line = new StandardDeliveryLine();
			line.setProduct(product);
			line.setQuantities(quantities);
			return line;
		}

		private static String key(PatientDay pd) {
			return pd.getCustomerID() + "/" + pd.getYear() + "/" + pd.getMonth() + "/" + pd.getWeek() + "/" + pd.getDistributionPoint();
		}
	}

	public static class StockCountingMgr {

		/** The customer's orders not counted or counted. */
		public ArrayList<InternetOrder> getNotProcessedForCustomer(long customerID, long webUserID, boolean web) {
			ArrayList<InternetOrder> orders = getConfirmedOrders(customerID, 1);
			orders.addAll(getConfirmedOrders(customerID, 2));
			return orders;
		}

		/** The customer's orders with the status. */
		public ArrayList<InternetOrder> getConfirmedOrders(long customerID, int status) {
			ArrayList<InternetOrder> orders = new ArrayList<InternetOrder>();
			for (long[] order : ORDERS) {
				if (order[0] == customerID && order[2] == status) {
					InternetOrder io = new InternetOrder();
					io.setID(order[1]);
					io.setStatus(status);
					orders.add(io);
				}
			}
			return orders;
		}
	}

	public static class ReportMgr {

		/**
		 * The counts/orders report of the orders, as plain text: the real server renders a PDF.
		 */
		public File printWebOrderReport(Customer customer, ArrayList<InternetOrder> orders, boolean showCounts, boolean showOrders, Date date,
				int pageBreak, boolean web, boolean confirmed) throws IOException {
			StringBuilder text = new StringBuilder("Counts/orders of customer " + customer.getID() + " on " + date + "\n");
			for (InternetOrder io : orders) {
				text.append("Order ").append(io.getID()).append(": ").append(io.getStatusText()).append('\n');
			}
			Path file = Files.createTempDirectory("report").resolve("CountsOrders.txt");
			Files.write(file, text.toString().getBytes(StandardCharsets.UTF_8));
			return file.toFile();
		}
	}
}
