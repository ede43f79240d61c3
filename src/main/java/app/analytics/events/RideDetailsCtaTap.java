/*
 * Singleton event named ride_details_cta_tap, shared through INSTANCE.
 */
package app.analytics.events;

public final class RideDetailsCtaTap extends NamedEvent {
    public static final RideDetailsCtaTap INSTANCE = new RideDetailsCtaTap();
    private RideDetailsCtaTap() {
        super("ride_details_cta_tap");
    }
    @Override
    public String toString() {
        return "RideDetailsCtaTap";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RideDetailsCtaTap)) {
            return false;
        }
        // Type alone decides equality, and only INSTANCE exists, so this matches identity and the
        // fixed hash.
        return true;
    }

    @Override
    public int hashCode() {
        return 250824436;
    }
}
