/*
 * Singleton NamedEvent for "ride_shuttle_cta_tap", reported by AnalyticsPayload with the "A_"
 * prefix. Any two instances of the class are equal and return the same fixed hash code.
 */
package app.analytics.events;

public final class RideShuttleCtaTap extends NamedEvent {

    public static final RideShuttleCtaTap INSTANCE = new RideShuttleCtaTap();

    private RideShuttleCtaTap() {
        super("ride_shuttle_cta_tap");
    }

    @Override
    public String toString() {
        return "RideShuttleCtaTap";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RideShuttleCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1348941867;
    }

}
