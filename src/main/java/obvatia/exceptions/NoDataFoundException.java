package obvatia.exceptions;

/**
 * Nothing is stored for what was asked.
 */
public class NoDataFoundException extends Exception {

    public NoDataFoundException(String message, String detail) {
        // Message and detail are joined by one space; handleException shows its own text for this
        // type instead.
        super(message + " " + detail);
    }
}
