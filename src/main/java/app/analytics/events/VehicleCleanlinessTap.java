/*
 * Cleanliness rating tap whose NamedEvent name embeds the rating. Equality and hashing use only
 * the rating, so taps with the same value are interchangeable in sets and maps.
 */
package app.analytics.events;

public final class VehicleCleanlinessTap extends NamedEvent {
    private final int rating;

    @Override
    public String toString() {
        return "VehicleCleanlinessTap(rating=" + this.rating + ")";
    }

    public VehicleCleanlinessTap(int rating) {
        // The rating goes into the name exactly as given, so a rating of 3 yields
        // "rating_vehicleCleanliness_3_icon_tap"; the same value is kept for equality.
        super("rating_vehicleCleanliness_" + rating + "_icon_tap");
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
        if (!(other instanceof VehicleCleanlinessTap)) {
            return false;
        }
        VehicleCleanlinessTap that = (VehicleCleanlinessTap) other;
        return this.rating == that.rating;
    }
}
