/*
 * Analytics tap event for a vehicle rating icon. Unlike the singletons, it is built per value: the
 * rating is embedded in the tracked name, and equality and hashing follow the rating.
 */
package app.analytics.events;

public final class RatingVehicleIconTapEvent extends NamedEvent {

    private final int rating;

    public RatingVehicleIconTapEvent(final int rating) {
        // The rating is placed into the name without any range check; for example, rating 4 gives
        // "rating_vehicle_4_icon_tap".
        super("rating_vehicle_" + rating + "_icon_tap");
        this.rating = rating;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            return object instanceof RatingVehicleIconTapEvent && rating == ((RatingVehicleIconTapEvent) object).rating;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Gives the rating itself, so a rating of 4 hashes to 4, consistent with equals comparing
        // only the rating.
        return Integer.hashCode(rating);
    }

    @Override
    public String toString() {
        return "VehicleTap(rating=" + rating + ")";
    }

}
