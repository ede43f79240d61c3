package places.model;

import fz.s_2;

/**
 * Exception that carries the message reported by the API.
 *
 * @param apiMessage the message reported by the API
 */

public final class PlacesException extends Exception {
    final private String apiMessage;

    public PlacesException(String apiMessage, Throwable cause) {
        // super receives both arguments, so getMessage() returns apiMessage and getCause() returns
        // cause.
        super(apiMessage, cause);
        s_2.g(apiMessage, "apiMessage");
        s_2.g(cause, "cause");
        this.apiMessage = apiMessage;
    }
}
