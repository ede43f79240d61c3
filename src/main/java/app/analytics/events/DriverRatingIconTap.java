/*
 * Tap event whose name embeds the rating, so each rating value gives a different name. Equality
 * and hashing follow the rating alone.
 */
package app.analytics.events;

public final class DriverRatingIconTap extends NamedEvent {
    private final int rating;
    public DriverRatingIconTap(int rating) {
        // A rating of 4 gives "rating_driver_4_icon_tap". No range check is made, so -1 would give
        // "rating_driver_-1_icon_tap".
        super("rating_driver_" + rating + "_icon_tap"); 
        this.rating = rating; 
    }
    
    @Override
    public String toString() {
        return "DriverTap(rating=" + rating + ")";
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DriverRatingIconTap)) {
            return false;
        }
        DriverRatingIconTap that  = 
(DriverRatingIconTap) other;
        return rating == that.rating;
    }
    
    @Override
    public int hashCode() {
        // Integer.hashCode returns the int unchanged, so the hash equals the rating, which agrees
        // with equals comparing ratings.
        return Integer.hashCode(rating); 
    }

}
