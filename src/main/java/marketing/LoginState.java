/*
 * The one Login value of MarketingStateMachine.Change, used through INSTANCE.
 */
package marketing;

public final class LoginState extends MarketingStateMachine.Change {
    public static final LoginState INSTANCE = new LoginState();

    private LoginState() {
        super(null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Every LoginState counts as equal, and only INSTANCE can be built, so equality is
        // identity in practice.
        if (!(o instanceof LoginState)) return false;
        LoginState other = (LoginState) o;
        return true;
    }

    @Override
    public int hashCode() {
        return -1097310576;
    }

    @Override
    public String toString() {
        return "Login";
    }
}
