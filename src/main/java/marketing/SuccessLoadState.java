/*
 * The one SuccessLoadState value of MarketingStateMachine.Change; it prints "Success" like
 * SuccessState, but equals only matches its own class.
 */
package marketing;

public final class SuccessLoadState extends MarketingStateMachine.Change {
    public static final SuccessLoadState INSTANCE = new SuccessLoadState();

    private SuccessLoadState() {
        super(null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SuccessLoadState)) return false;
        SuccessLoadState other = (SuccessLoadState) o;
        return true;
    }

    @Override
    public int hashCode() {
        // Constant hash, fitting an equals that holds for any SuccessLoadState.
        return 2089589023;
    }

    @Override
    public String toString() {
        return "Success";
    }
}
