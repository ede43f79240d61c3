/*
 * A single Disabled value of MarketingStateMachine.Change, compared by class and printed as
 * "Disabled".
 */
package marketing;

public final class DisabledState extends MarketingStateMachine.Change {
    public static final DisabledState INSTANCE = new DisabledState();

    private DisabledState() {
        super(null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Any DisabledState equals any other; with a private constructor only INSTANCE exists.
        if (!(o instanceof DisabledState)) return false;
        DisabledState other = (DisabledState) o;
        return true;
    }

    @Override
    public int hashCode() {
        return 1559963125;
    }

    @Override
    public String toString() {
        return "Disabled";
    }
}
