/*
 * Singleton event named setRoute_dest_station_cta_tap, the destination counterpart of
 * SetRouteOriginStationCtaTap.
 */
package app.analytics.events;

public final class SetRouteDestStationCtaTap extends NamedEvent {
    public static final SetRouteDestStationCtaTap INSTANCE = new SetRouteDestStationCtaTap();
    private SetRouteDestStationCtaTap() {
        super("setRoute_dest_station_cta_tap");
    }
    @Override
    public String toString() {
        // SetRouteOriginStationCtaTap prints the same label, so only getName shows whether the tap
        // was on origin or destination.
        return "SetSharingStationCtaTap";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetRouteDestStationCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1848447819;
    }
}
