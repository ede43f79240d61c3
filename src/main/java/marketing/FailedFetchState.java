/*
 * The one FailedFetchState value of MarketingStateMachine.Change; it prints "Failed" like
 * FailedState, but equals only matches the same class.
 */
package marketing;

public final class FailedFetchState extends MarketingStateMachine.Change {
    public static final FailedFetchState INSTANCE = new FailedFetchState();

    private FailedFetchState() {
        super(null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Matches by class alone, so only INSTANCE can compare equal.
        if (!(o instanceof FailedFetchState)) return false;
        FailedFetchState other = (FailedFetchState) o;
        return true;
    }

    @Override
    public int hashCode() {
        return 2032248737;
    }

    @Override
    public String toString() {
        return "Failed";
    }
}
