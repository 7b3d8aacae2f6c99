package obvatia.webportal.util;

import java.util.ResourceBundle;

import org.omnifaces.util.Faces;

/**
 * Texts and flash attributes of the current request.
 */
public class Utils {

    /**
     * The text for key from the portal's message bundle, in the current view's locale.
     */
    public static String translate(String key) {
        // Throws MissingResourceException if the key is absent, so every key must exist in the
        // messages bundle.
        return ResourceBundle.getBundle("messages", Faces.getLocale()).getString(key);
    }

    /**
     * The flash attribute that the view before this one set under key.
     */
    public static Object getToSetFlashAttribute(String key) {
        return Faces.getFlashAttribute(key);
    }
}
