/*
 * Singleton event named ride_details_cancelRide_cta_tap. It differs from RideDetailsCancelCtaTap
 * only in the cancelRide segment of the name.
 */
package app.analytics.events;

public final class RideDetailsCancelRideCtaTap extends NamedEvent {
    public static final RideDetailsCancelRideCtaTap INSTANCE = new RideDetailsCancelRideCtaTap();
    private RideDetailsCancelRideCtaTap() {
        super("ride_details_cancelRide_cta_tap");
    }
    @Override
    public String toString() {
        // This label matches the class name rather than the stored name. getName returns
        // ride_details_cancelRide_cta_tap.
        return "RideDetailsCancelRideCtaTap";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RideDetailsCancelRideCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 993070822;
    }
}
