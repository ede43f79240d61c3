/*
 * Singleton event named rating_individual_unfilled, the counterpart of the filled rating event,
 * reachable only via INSTANCE.
 */
package app.analytics.events;

public final class IndividualRatingUnfilled extends NamedEvent {
    public static final IndividualRatingUnfilled INSTANCE = new IndividualRatingUnfilled();
    private IndividualRatingUnfilled() {
        super("rating_individual_unfilled");
    }
    @Override
    public String toString() {
        // The label omits the rating_ prefix, so use getName when the full event name is needed.
        return "IndividualUnfilled";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndividualRatingUnfilled)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 10302496;
    }
}
