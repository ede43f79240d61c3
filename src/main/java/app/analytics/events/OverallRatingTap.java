/*
 * Builds a tap event per rating value: the name embeds the number, so rating 4 becomes
 * "rating_overall_4_icon_tap", while equality and hashing use the rating alone.
 */
package app.analytics.events;

public final class OverallRatingTap extends NamedEvent {
    private final int rating;

    public OverallRatingTap(final int rating) {
        // Any int is accepted and concatenated as is, so -1 gives "rating_overall_-1_icon_tap".
        super("rating_overall_" + rating + "_icon_tap");
        this.rating = rating;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof OverallRatingTap)) {
                return false;
            }
            final OverallRatingTap other = (OverallRatingTap) o;
            if (this.rating != other.rating) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.rating);
    }

    @Override
    public String toString() {
        return "OverallTap(rating=" + this.rating + ")";
    }
}
