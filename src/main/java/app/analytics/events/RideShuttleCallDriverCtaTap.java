/*
 * Singleton NamedEvent carrying "ride_shuttle_callDriver_cta_tap", reported by AnalyticsPayload
 * with the "A_" prefix. Equality holds for any instance of this class, and the constant hash code
 * keeps hashing consistent with it.
 */
package app.analytics.events;

public final class RideShuttleCallDriverCtaTap extends NamedEvent {

    public static final RideShuttleCallDriverCtaTap INSTANCE = new RideShuttleCallDriverCtaTap();

    private RideShuttleCallDriverCtaTap() {
        super("ride_shuttle_callDriver_cta_tap");
    }

    @Override
    public String toString() {
        return "RideShuttleCallDriverCtaTap";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RideShuttleCallDriverCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -2109167119;
    }

}
