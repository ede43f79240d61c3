/*
 * Singleton event named ride_dropoff_cta_tap, reachable only through INSTANCE.
 */
package app.analytics.events;

public final class RideDropOffCtaTap extends NamedEvent {
    public static final RideDropOffCtaTap INSTANCE = new RideDropOffCtaTap();
    private RideDropOffCtaTap() {
        super("ride_dropoff_cta_tap");
    }
    @Override
    public String toString() {
        return "RideDropOffCtaTap";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RideDropOffCtaTap)) {
            // A null or any other type fails the instanceof test, so equals returns false for
            // them.
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1394378190;
    }
}
