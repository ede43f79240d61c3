/*
 * The one SuccessState value of MarketingStateMachine.Change, shared via INSTANCE; its "Success"
 * text equals SuccessLoadState's, so use equals, not toString, to tell them apart.
 */
package marketing;

public final class SuccessState extends MarketingStateMachine.Change {
    public static final SuccessState INSTANCE = new SuccessState();

    private SuccessState() {
        super(null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SuccessState)) return false;
        SuccessState other = (SuccessState) o;
        return true;
    }

    @Override
    public int hashCode() {
        return 1869072944;
    }

    @Override
    public String toString() {
        return "Success";
    }
}
