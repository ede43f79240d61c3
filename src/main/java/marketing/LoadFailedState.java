/*
 * The one LoadFailed value of MarketingStateMachine.Change, available only as INSTANCE because the
 * constructor is private.
 */
package marketing;

public final class LoadFailedState extends MarketingStateMachine.Change {
    public static final LoadFailedState INSTANCE = new LoadFailedState();

    private LoadFailedState() {
        super(null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoadFailedState)) return false;
        LoadFailedState other = (LoadFailedState) o;
        return true;
    }

    @Override
    public int hashCode() {
        // Constant hash, matching an equals that holds for every LoadFailedState.
        return 1495952005;
    }

    @Override
    public String toString() {
        return "LoadFailed";
    }
}
