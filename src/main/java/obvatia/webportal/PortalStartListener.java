package obvatia.webportal;

import obvatia.proxy.ProxyAppServer;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

/**
 * Connects the portal to the app server at start; the actions read it under "KEY_PROXYAPPSERVER".
 */
public class PortalStartListener implements ServletContextListener {

	@Override
	public void contextInitialized(ServletContextEvent event) {
		// One proxy per application start, shared by every request; the servlet container runs
		// this before serving any request.
		event.getServletContext().setAttribute("KEY_PROXYAPPSERVER", new ProxyAppServer());
	}

	@Override
	public void contextDestroyed(ServletContextEvent event) {
	}

}
