/*
 * Singleton event named ride_details_cancel_cta_tap. It is distinct from
 * RideDetailsCancelRideCtaTap, whose name uses cancelRide.
 */
package app.analytics.events;

public final class RideDetailsCancelCtaTap extends NamedEvent {
    public static final RideDetailsCancelCtaTap INSTANCE = new RideDetailsCancelCtaTap();
    private RideDetailsCancelCtaTap() {
        super("ride_details_cancel_cta_tap");
    }
    @Override
    public String toString() {
        // The short label drops the ride_details_ context, so getName is the field that identifies
        // this event exactly.
        return "CancelCtaTap";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RideDetailsCancelCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1422898019;
    }
}
