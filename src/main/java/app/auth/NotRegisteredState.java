/*
 * Singleton authentication result for an unregistered user; any NotRegisteredState equals any
 * other, and hashCode returns one fixed constant to match.
 */
package app.auth;

public final class NotRegisteredState extends RequestUserAuthenticationAction.AuthenticationResult {
    public static final NotRegisteredState INSTANCE = new NotRegisteredState();

    /**
     * Private, so INSTANCE is the one instance callers get.
     */
    private NotRegisteredState() {
        super();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotRegisteredState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -52627143;
    }

    @Override
    public String toString() {
        return "NotRegistered";
    }
}
