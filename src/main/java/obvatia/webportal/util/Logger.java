/*
 * Wraps one java.util.logging logger for the portal: debug messages are written at FINE, and
 * errors are written at SEVERE with their throwable.
 */
package obvatia.webportal.util;

import java.util.logging.Level;

/**
 * The portal's log, on java.util.logging.
 */
public class Logger {

    private static final java.util.logging.Logger LOGGER = java.util.logging.Logger.getLogger("obvatia.webportal");

    public static void debug(String message) {
        LOGGER.fine(message);
    }

    public static void log(String message, Throwable t) {
        LOGGER.log(Level.SEVERE, message, t);
    }
}
