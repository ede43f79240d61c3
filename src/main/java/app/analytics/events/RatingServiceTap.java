/*
 * Rating tap event whose NamedEvent name embeds the chosen rating. Equality and hashing depend
 * only on that rating, so two taps with the same rating are interchangeable as keys.
 */
package app.analytics.events;

public final class RatingServiceTap extends NamedEvent {
    private final int rating;

    @Override
    public String toString() {
        return "ServiceTap(rating=" + this.rating + ")";
    }

    public RatingServiceTap(int rating) {
        // The rating is inserted exactly as given, so a rating of 4 yields
        // "rating_service_4_icon_tap".
        super("rating_service_" + rating + "_icon_tap");
        this.rating = rating;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.rating);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RatingServiceTap)) {
            return false;
        }
        RatingServiceTap that = (RatingServiceTap) other;
        return this.rating == that.rating;
    }
}
