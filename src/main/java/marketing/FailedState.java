/*
 * The one FailedState value of MarketingStateMachine.Change; it shares the "Failed" text with
 * FailedFetchState, so toString cannot tell them apart.
 */
package marketing;

public final class FailedState extends MarketingStateMachine.Change {
    public static final FailedState INSTANCE = new FailedState();

    private FailedState() {
        super(null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FailedState)) return false;
        FailedState other = (FailedState) o;
        return true;
    }

    @Override
    public int hashCode() {
        // Fixed value, consistent with the class-only equals.
        return -1300000656;
    }

    @Override
    public String toString() {
        return "Failed";
    }
}
