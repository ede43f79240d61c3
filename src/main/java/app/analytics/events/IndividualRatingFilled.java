/*
 * Singleton event named rating_individual_filled, paired with the unfilled rating event and shared
 * through INSTANCE.
 */
package app.analytics.events;

public final class IndividualRatingFilled extends NamedEvent {
    public static final IndividualRatingFilled INSTANCE = new IndividualRatingFilled();
    private IndividualRatingFilled() {
        super("rating_individual_filled");
    }
    @Override
    public String toString() {
        return "IndividualFilled";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndividualRatingFilled)) {
            return false;
        }
        // Type alone decides equality. The private constructor leaves INSTANCE as the only object,
        // so this agrees with identity.
        return true;
    }

    @Override
    public int hashCode() {
        return -550063737;
    }
}
