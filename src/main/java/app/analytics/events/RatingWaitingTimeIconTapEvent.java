/*
 * Analytics tap event for a waiting-time rating icon, made per rating value. The rating is built
 * into the tracked name, and two instances are equal exactly when their ratings match.
 */
package app.analytics.events;

public final class RatingWaitingTimeIconTapEvent extends NamedEvent {

    private final int rating;

    public RatingWaitingTimeIconTapEvent(final int rating) {
        // The rating goes into the name unchecked; for example, rating 2 yields
        // "rating_waitingTime_2_icon_tap".
        super("rating_waitingTime_" + rating + "_icon_tap");
        this.rating = rating;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            return object instanceof RatingWaitingTimeIconTapEvent && rating == ((RatingWaitingTimeIconTapEvent) object).rating;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int unchanged, so equal ratings always give equal hashes.
        return Integer.hashCode(rating);
    }

    @Override
    public String toString() {
        return "WaitingTimeTap(rating=" + rating + ")";
    }

}
