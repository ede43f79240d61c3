/*
 * Carries the name of a deep-link parameter that failed to parse, with the parse error kept as its
 * cause.
 */
package app.deeplink;

public final class InvalidDeepLinkParamException extends Exception {
    private final String paramName;

    public InvalidDeepLinkParamException(String name, Throwable cause) {
        super(cause);
        this.paramName = name;
    }

    public final String getParamName() {
        return this.paramName;
    }
}
