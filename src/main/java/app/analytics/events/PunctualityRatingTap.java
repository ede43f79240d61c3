/*
 * Tap event whose name carries the chosen rating, e.g. 3 yields "rating_punctuality_3_icon_tap";
 * new objects are built per tap rather than shared.
 */
package app.analytics.events;

public final class PunctualityRatingTap extends NamedEvent {
    private final int rating;

    public PunctualityRatingTap(final int rating) {
        super("rating_punctuality_" + rating + "_icon_tap");
        this.rating = rating;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof PunctualityRatingTap)) {
                return false;
            }
            final PunctualityRatingTap other = (PunctualityRatingTap) o;
            if (this.rating != other.rating) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the rating itself, so rating 3 hashes to 3; equal ratings give
        // equal hashes as equals requires.
        return Integer.hashCode(this.rating);
    }

    @Override
    public String toString() {
        return "PunctualityTap(rating=" + this.rating + ")";
    }
}
