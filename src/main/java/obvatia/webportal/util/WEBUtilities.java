package obvatia.webportal.util;

import obvatia.exceptions.NoDataFoundException;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

/**
 * Error handling shared by the actions and forms.
 */
public class WEBUtilities {

    /**
     * Logs the error and shows it as a faces message; missing data is shown as a plain message.
     */
    public static void handleException(String message, Throwable t, FacesContext facesContext) {
        // Missing data is an expected outcome, so it is shown as info and not logged.
        if (t instanceof NoDataFoundException) {
            facesContext.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_INFO, Utils.translate("message.nodatafound"), null));
            return;
        }
        Logger.log(message, t);
        // The detail is the exception's toString: its class name and message.
        facesContext.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, message, String.valueOf(t)));
    }
}
