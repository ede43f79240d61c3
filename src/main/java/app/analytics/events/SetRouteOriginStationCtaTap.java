/*
 * Singleton event named setRoute_origin_station_cta_tap, the origin counterpart of
 * SetRouteDestStationCtaTap, reachable only via INSTANCE.
 */
package app.analytics.events;

public final class SetRouteOriginStationCtaTap extends NamedEvent {
    public static final SetRouteOriginStationCtaTap INSTANCE = new SetRouteOriginStationCtaTap();
    private SetRouteOriginStationCtaTap() {
        super("setRoute_origin_station_cta_tap");
    }
    @Override
    public String toString() {
        // This label is shared with SetRouteDestStationCtaTap, so use getName to tell origin from
        // destination.
        return "SetSharingStationCtaTap";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetRouteOriginStationCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1657714855;
    }
}
