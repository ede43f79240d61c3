/*
 * Singleton NamedEvent for "setRoute_destination_back_fab_tap", reported by AnalyticsPayload with
 * the "A_" prefix. Every instance of the class is equal to the others, and all return the same
 * constant hash code.
 */
package app.analytics.events;

public final class SetRouteDestinationBackFabTap extends NamedEvent {

    public static final SetRouteDestinationBackFabTap INSTANCE = new SetRouteDestinationBackFabTap();

    private SetRouteDestinationBackFabTap() {
        super("setRoute_destination_back_fab_tap");
    }

    @Override
    public String toString() {
        return "DestinationBackFabTap";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetRouteDestinationBackFabTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1598935439;
    }
}
