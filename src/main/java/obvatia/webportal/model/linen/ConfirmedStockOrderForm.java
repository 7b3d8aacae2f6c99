/*
 * Loads a customer's orders for the stock count confirmation view, keeps a checkbox state on each
 * order and works out which action buttons are enabled. postConstruct takes the customer and web
 * user from the session and the application server proxy from the servlet context. It fetches the
 * unprocessed orders and the status 3, 4 and 5 orders, sets their status texts, pre-checks the
 * counted ones and fills the table. Each selection method ends in calculateEnabled, so the four
 * flags follow the checkboxes. showCountsOrders sends the checked orders to the order report.
 */
package obvatia.webportal.model.linen;

import obvatia.bl.customer.Customer;
import obvatia.bl.customer.WEBUser;
import obvatia.bl.delivery.InternetOrder;
import obvatia.proxy.ProxyAppServer;
import obvatia.webportal.controller.linen.RptOrderAction;
import obvatia.webportal.model.GenericForm;
import obvatia.webportal.util.Utils;
import obvatia.webportal.util.WEBUtilities;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Iterator;

import javax.annotation.PostConstruct;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.view.ViewScoped;
import javax.inject.Named;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * View-scoped bean listing a customer's unprocessed and confirmed orders with selection
 * checkboxes; button enablement flags are recomputed after every selection change.
 */
@Named
@ViewScoped
public class ConfirmedStockOrderForm extends GenericForm<InternetOrder> {

	/**
	 * Table rows after postConstruct: the unprocessed orders followed by the status 3 orders, held
	 * in the same list object the manager returned, extended in place.
	 */
	private ArrayList<InternetOrder> internetOrders = new ArrayList<InternetOrder>();
	private String reference;
	private boolean sendEmail;
	/**
	 * These four flags are derived from the current selection by calculateEnabled.
	 */
	private boolean markConfirmedEnabled;
	private boolean unmarkAllEnabled;
	private boolean btnRevokeEnabled;
	private boolean showCountsOrdersEnabled;

	@PostConstruct
	public void postConstruct() {

		ExternalContext context = FacesContext.getCurrentInstance().getExternalContext();
		HttpServletRequest request = (HttpServletRequest) context.getRequest();
		HttpSession session = request.getSession();
		ServletContext servletContext = (ServletContext) context.getContext();
		FacesContext facesContext = FacesContext.getCurrentInstance();
		// If the proxy attribute, customer or web user is missing, the first call inside the try
		// throws, and the catch reports it.
		ProxyAppServer proxyAppServer = (ProxyAppServer) servletContext.getAttribute("KEY_PROXYAPPSERVER");

		Customer customer = (Customer) session.getAttribute("customer");
		WEBUser webUser = (WEBUser) session.getAttribute("webuser");
		ArrayList<InternetOrder> notProcessedOrders = null;

		try {
			// Orders not yet processed are fetched and pre-selected when counted.
			notProcessedOrders = proxyAppServer.getStockCountingMgr().getNotProcessedForCustomer(customer.getID(), webUser.getID(), true);
			// Sets status text only on the unprocessed orders; the confirmed ones get theirs from
			// the second setStatusses call.
			setStatusses(notProcessedOrders);
			// Runs before the status 3 orders are appended, so only unprocessed orders have their
			// checkbox set here.
			Iterator<InternetOrder> it = notProcessedOrders.iterator();

			InternetOrder io;
			while (it.hasNext()) {
				io = it.next();
				// status 2: counted
				if (io.getStatus() == 2) {
					io.setSelected(true);
				} else {
					io.setSelected(false);
				}
			}

			// statuses 3, 4, 5: confirmed, packing in progress, packing completed
			ArrayList<InternetOrder> confirmed = proxyAppServer.getStockCountingMgr().getConfirmedOrders(customer.getID(), 3);
			ArrayList<InternetOrder> packInProgress = proxyAppServer.getStockCountingMgr().getConfirmedOrders(customer.getID(), 4);
			ArrayList<InternetOrder> packCompleted = proxyAppServer.getStockCountingMgr().getConfirmedOrders(customer.getID(), 5);
			ArrayList<InternetOrder> confirmedAll = new ArrayList<InternetOrder>();
			confirmedAll.addAll(confirmed);
			confirmedAll.addAll(packInProgress);
			confirmedAll.addAll(packCompleted);

			// The orders not yet processed are shown before the status 3 orders; orders being packed
			// or packed are given status text but not listed.
			notProcessedOrders.addAll(confirmed);
			setInternetOrders(notProcessedOrders);
			setStatusses(confirmedAll);
			// Must run after the list is set, or the flags follow the empty list.
			calculateEnabled();

		} catch (Exception e) {
			WEBUtilities.handleException("No internet orders", e, facesContext);
			// On failure the list stays empty.
			return;
		}

	}

	/**
	 * Collects the checked rows in table order and prints them, dated at the current instant,
	 * using page break code IRptOrderForm.PAGE_BREAK_PER_CONS_POINT (2). Failures are passed to
	 * WEBUtilities.handleException and are not rethrown.
	 */
	public void showCountsOrders() {
		ExternalContext context = FacesContext.getCurrentInstance().getExternalContext();
		HttpServletRequest request = (HttpServletRequest) context.getRequest();
		HttpSession session = request.getSession();
		ServletContext servletContext = (ServletContext) context.getContext();
		FacesContext facesContext = FacesContext.getCurrentInstance();
		ProxyAppServer proxyAppServer = (ProxyAppServer) servletContext.getAttribute("KEY_PROXYAPPSERVER");

		Customer customer = (Customer) session.getAttribute("customer");

		ArrayList<InternetOrder> ordersToShow = new ArrayList<InternetOrder>();
		Iterator<InternetOrder> it = getInternetOrders().iterator();

		InternetOrder io;
		while (it.hasNext()) {
			io = it.next();
			if (io.isSelected()) {
				ordersToShow.add(io);
			}
		}

		try {
			RptOrderAction.printWebOrderReport(proxyAppServer, customer, ordersToShow, true, true, new Date(System.currentTimeMillis()), IRptOrderForm.PAGE_BREAK_PER_CONS_POINT, true, true);

		} catch (Exception e) {
			WEBUtilities.handleException("Error printing counts/orders", e, facesContext);
			return;
		}
	}

	/**
	 * Recomputes the button flags in one pass over the rows. Example: order A at status 2 checked
	 * and order B at status 3 checked. Unmark all and show counts become enabled. Mark confirmed
	 * becomes enabled because A is checked but is not status 3. Revoke becomes disabled because A
	 * is not status 3.
	 */
	public void calculateEnabled() {
		ExternalContext context = FacesContext.getCurrentInstance().getExternalContext();
		HttpServletRequest request = (HttpServletRequest) context.getRequest();
		HttpSession session = request.getSession();

		WEBUser webUser = (WEBUser) session.getAttribute("webuser");

		// These three flags start false and are only raised in the loop, while revoke starts true
		// for a writable user and can only be lowered afterwards.
		setUnmarkAllEnabled(false);
		setMarkConfirmedEnabled(false);
		setShowCountsOrdersEnabled(false);

		if (!webUser.isReadOnly()) {
			setBtnRevokeEnabled(true);
		}

		int selectedLines = 0;
		InternetOrder io;
		Iterator<InternetOrder> it;
		boolean selectedAndNotConfirmed = false;

		// A null list returns with these three flags already false.
		if (getInternetOrders() == null) {
			return;
		}

		it = getInternetOrders().iterator();
		while (it.hasNext()) {
			io = it.next();
			if (io.isSelected()) {
				selectedLines++;
				setUnmarkAllEnabled(true);

				if (io.getStatus() != 3) {
					selectedAndNotConfirmed = true;
				}
				setShowCountsOrdersEnabled(true);
			}

			// Mark confirmed is offered when any row's checkbox disagrees with its confirmed
			// state: an unchecked status 3 row, or a checked row with another status.
			if ((!io.isSelected() && io.getStatus() == 3) || (io.isSelected() && io.getStatus() != 3)) {
				setMarkConfirmedEnabled(true);
			}
		}

		// Revoke stays enabled only if at least one row is checked and every checked row is at
		// status 3.
		if (selectedAndNotConfirmed || selectedLines == 0) {
			setBtnRevokeEnabled(false);
		}

	}

	/**
	 * Writes translated status texts in place for status codes 1 to 5; any other code keeps its
	 * current text. It takes any list because postConstruct calls it on lists it builds itself.
	 */
	public void setStatusses(ArrayList<InternetOrder> internetOrders) {
		Iterator<InternetOrder> it = internetOrders.iterator();
		InternetOrder io;
		while (it.hasNext()) {
			io = it.next();
			switch (io.getStatus()) {
			case 1:
				io.setStatusText(Utils.translate("internetorder.status.notcounted"));
				break;
			case 2:
				io.setStatusText(Utils.translate("internetorder.status.counted"));
				break;
			case 3:
				io.setStatusText(Utils.translate("internetorder.status.confirmed"));
				break;

			case 4:
				io.setStatusText(Utils.translate("internetorder.status.packinginprogress"));
				break;

			case 5:
				io.setStatusText(Utils.translate("internetorder.status.packingcompleted"));
				break;
			}
		}
	}

	/**
	 * Checks every row and then recomputes the flags, so the buttons match the new selection.
	 */
	public void selectAll() {
		Iterator<InternetOrder> it = getInternetOrders().iterator();

		InternetOrder io;
		while (it.hasNext()) {
			io = it.next();
			io.setSelected(true);
		}
		calculateEnabled();
	}

	/**
	 * Unchecks every row, so the recomputed flags have unmark all, show counts and mark confirmed
	 * disabled unless a status 3 row makes mark confirmed true, and revoke disabled.
	 */
	public void selectNone() {
		Iterator<InternetOrder> it = getInternetOrders().iterator();

		InternetOrder io;
		while (it.hasNext()) {
			io = it.next();
			io.setSelected(false);
		}
		calculateEnabled();
	}

	/**
	 * Checks exactly the status 2 rows and unchecks the rest, the same rule postConstruct applies
	 * for the initial selection.
	 */
	public void selectCounted() {
		Iterator<InternetOrder> it = getInternetOrders().iterator();

		InternetOrder io;
		while (it.hasNext()) {
			io = it.next();
			if (io.getStatus() == 2) {
				io.setSelected(true);
			} else {
				io.setSelected(false);
			}
		}
		calculateEnabled();
	}

	/**
	 * Checks exactly the status 3 rows. The recomputed flags then have mark confirmed disabled,
	 * and revoke is lowered only if no row is checked.
	 */
	public void selectConfirmed() {
		Iterator<InternetOrder> it = getInternetOrders().iterator();

		InternetOrder io;
		while (it.hasNext()) {
			io = it.next();
			if (io.getStatus() == 3) {
				io.setSelected(true);
			} else {
				io.setSelected(false);
			}
		}
		calculateEnabled();
	}

	public ArrayList<InternetOrder> getInternetOrders() {
		return internetOrders;
	}

	public void setInternetOrders(ArrayList<InternetOrder> internetOrders) {
		this.internetOrders = internetOrders;
	}

	public String getReference() {
		return reference;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public boolean isSendEmail() {
		return sendEmail;
	}

	public void setSendEmail(boolean sendEmail) {
		this.sendEmail = sendEmail;
	}

	public boolean isMarkConfirmedEnabled() {
		return markConfirmedEnabled;
	}

	public void setMarkConfirmedEnabled(boolean markConfirmedEnabled) {
		this.markConfirmedEnabled = markConfirmedEnabled;
	}

	public boolean isUnmarkAllEnabled() {
		return unmarkAllEnabled;
	}

	public void setUnmarkAllEnabled(boolean unmarkAllEnabled) {
		this.unmarkAllEnabled = unmarkAllEnabled;
	}

	public boolean isBtnRevokeEnabled() {
		System.err.println("isBtnRevokeEnabled " + btnRevokeEnabled);
		return btnRevokeEnabled;
	}

	public void setBtnRevokeEnabled(boolean btnRevokeEnabled) {
		System.err.println("setBtnRevokeEnabled " + btnRevokeEnabled);
		this.btnRevokeEnabled = btnRevokeEnabled;
	}

	public boolean isShowCountsOrdersEnabled() {
		return showCountsOrdersEnabled;
	}

	public void setShowCountsOrdersEnabled(boolean showCountsOrdersEnabled) {
		this.showCountsOrdersEnabled = showCountsOrdersEnabled;
	}

	/**
	 * Toggles one row for the view and, like the bulk methods, recomputes the flags afterwards.
	 */
	public void setSelectedState(InternetOrder io, boolean selected) {
		io.setSelected(selected);
		calculateEnabled();
	}

	@Override
	public void initSearchModel() {
	}

	@Override
	public String getExportFilename() {
		return "ConfirmedOrders";
	}

	@Override
	public String getExportTitle() {
		return "ConfirmedsOrders";
	}

}
