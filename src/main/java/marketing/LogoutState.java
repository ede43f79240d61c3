/*
 * The one Logout value of MarketingStateMachine.Change, printed as "Logout".
 */
package marketing;

public final class LogoutState extends MarketingStateMachine.Change {
    public static final LogoutState INSTANCE = new LogoutState();

    private LogoutState() {
        super(null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the class is checked, which is enough because the private constructor leaves
        // INSTANCE as the single object.
        if (!(o instanceof LogoutState)) return false;
        LogoutState other = (LogoutState) o;
        return true;
    }

    @Override
    public int hashCode() {
        return 343116611;
    }

    @Override
    public String toString() {
        return "Logout";
    }
}
