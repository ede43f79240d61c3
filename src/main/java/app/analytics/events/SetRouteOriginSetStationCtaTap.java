/*
 * Singleton event named setRoute_origin_setStation_cta_tap. This is a separate type and name from
 * SetRouteOriginStationCtaTap, whose name uses station instead of setStation.
 */
package app.analytics.events;

public final class SetRouteOriginSetStationCtaTap extends NamedEvent {
    public static final SetRouteOriginSetStationCtaTap INSTANCE = new SetRouteOriginSetStationCtaTap();
    private SetRouteOriginSetStationCtaTap() {
        super("setRoute_origin_setStation_cta_tap");
    }
    @Override
    public String toString() {
        // This label differs from SetRouteOriginStationCtaTap's SetSharingStationCtaTap, so the
        // two origin station events print differently.
        return "SetStationCtaTap";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetRouteOriginSetStationCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -336429333;
    }
}
