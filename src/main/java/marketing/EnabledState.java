/*
 * The one Enabled value of MarketingStateMachine.Change, reached through INSTANCE since the
 * constructor is private.
 */
package marketing;

public final class EnabledState extends MarketingStateMachine.Change {
    public static final EnabledState INSTANCE = new EnabledState();

    private EnabledState() {
        super(null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EnabledState)) return false;
        EnabledState other = (EnabledState) o;
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed constant, so hashCode agrees with equals, which treats every EnabledState as
        // equal.
        return 94555304;
    }

    @Override
    public String toString() {
        return "Enabled";
    }
}
