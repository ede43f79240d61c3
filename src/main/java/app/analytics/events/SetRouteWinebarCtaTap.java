/*
 * Singleton NamedEvent built with "setRoute_dest_setWinebar_cta_tap". AnalyticsPayload reports it
 * with the "A_" prefix. Any instance of the class is equal to any other and returns the same hash
 * code.
 */
package app.analytics.events;

public final class SetRouteWinebarCtaTap extends NamedEvent {

    public static final SetRouteWinebarCtaTap INSTANCE = new SetRouteWinebarCtaTap();

    private SetRouteWinebarCtaTap() {
        super("setRoute_dest_setWinebar_cta_tap");
    }

    @Override
    public String toString() {
        return "SetWinebarCtaTap";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetRouteWinebarCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -350751107;
    }
}
