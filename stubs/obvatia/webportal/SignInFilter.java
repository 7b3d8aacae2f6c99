package obvatia.webportal;

import obvatia.bl.customer.Customer;
import obvatia.bl.customer.WEBUser;

import java.io.IOException;
import java.util.Locale;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * STAND-IN for the portal's sign-in, which is not part of this project: a new session is signed in
 * as web user 2 when the request parameter webuser is 2, else as web user 1. Web user 1 may edit and
 * belongs to customer 1 (budget control without reallocation, nl_NL); web user 2 is read-only and
 * belongs to customer 2 (no budget control, en_US).
 */
public class SignInFilter implements Filter {

	@Override
	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
		HttpSession session = ((HttpServletRequest) request).getSession();
		if (session.getAttribute("webuser") == null) {
			boolean first = !"2".equals(request.getParameter("webuser"));
			WEBUser webUser = new WEBUser();
			webUser.setID(first ? 1 : 2);
			webUser.setReadOnly(!first);
			Customer customer = new Customer();
			customer.setID(first ? 1 : 2);
			session.setAttribute("webuser", webUser);
			session.setAttribute("customer", customer);
			session.setAttribute("customerLanguage", first ? new Locale("nl", "NL") : Locale.US);
			session.setAttribute("budgetcontrol", first);
			session.setAttribute("budgetcontrolrealloc", false);
		}
		chain.doFilter(request, response);
	}

	@Override
	public void init(FilterConfig filterConfig) {
	}

	@Override
	public void destroy() {
	}

}
