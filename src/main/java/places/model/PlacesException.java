package places.model;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(apiMessage, "apiMessage");
        Intrinsics.checkNotNullParameter(cause, "cause");
        this.apiMessage = apiMessage;
    }
}
