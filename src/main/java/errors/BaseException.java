package errors;

/**
 * Base of the app's own exceptions: carries the message to show, already localized.
 */
public class BaseException extends Exception {
    public BaseException(String localizedMessage) {
        super(localizedMessage);
    }
}
