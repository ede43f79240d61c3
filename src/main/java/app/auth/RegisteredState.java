/*
 * Singleton authentication result for a registered user; all instances compare equal and share one
 * constant hash, which keeps equals and hashCode consistent.
 */
package app.auth;

public final class RegisteredState extends RequestUserAuthenticationAction.AuthenticationResult {
    public static final RegisteredState INSTANCE = new RegisteredState();

    /**
     * Private, so callers use INSTANCE.
     */
    private RegisteredState() {
        super();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegisteredState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -882414210;
    }

    @Override
    public String toString() {
        return "Registered";
    }
}
