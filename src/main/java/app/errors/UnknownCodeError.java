/*
 * Represents an API error that has no StripeError and status 0, and keeps its own copies of the
 * message and code.
 */
package app.errors;

public final class UnknownCodeError extends ApiError {
    private final String code;
    private final String message;

    public UnknownCodeError(String message, String code) {
        super(null, null, 0, null, message, 15, null);
        this.message = message;
        this.code = code;
    }

    @Override
    public String errorType() {
        // A null code falls back to "unknown", so errorType never returns null.
        String code = (this.code != null) ? this.code : "unknown";
        return code;
    }

    public final String getErrorMessage() {
        return this.message;
    }
}
