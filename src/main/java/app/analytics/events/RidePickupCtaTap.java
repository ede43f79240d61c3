/*
 * Singleton NamedEvent for "ride_pickup_cta_tap", which AnalyticsPayload reports as
 * "A_ride_pickup_cta_tap". All instances compare equal and share one constant hash code.
 */
package app.analytics.events;

public final class RidePickupCtaTap extends NamedEvent {

    public static final RidePickupCtaTap INSTANCE = new RidePickupCtaTap();

    private RidePickupCtaTap() {
        super("ride_pickup_cta_tap");
    }

    @Override
    public String toString() {
        return "RidePickupCtaTap";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RidePickupCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -694006128;
    }
}
