/*
 * Carries a Firebase request failure message; it extends Throwable directly, so catching Exception
 * will not catch it.
 */
package app.firebase;

public final class FirebaseRequestException extends Throwable {

    private final String message;

    public FirebaseRequestException(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
