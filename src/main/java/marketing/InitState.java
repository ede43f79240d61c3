/*
 * The one Init value of MarketingStateMachine.Change, shared through INSTANCE and printed as
 * "Init".
 */
package marketing;

public final class InitState extends MarketingStateMachine.Change {
    public static final InitState INSTANCE = new InitState();

    // Passes the Kotlin sealed-class constructor marker.
    private InitState() {
        super(null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A class check alone decides equality, since this type declares no fields.
        if (!(o instanceof InitState)) return false;
        InitState other = (InitState) o;
        return true;
    }

    @Override
    public int hashCode() {
        return -1148041134;
    }

    @Override
    public String toString() {
        return "Init";
    }
}
