/*
 * Singleton NamedEvent carrying "setRoute_origin_details_poi_tap", reported by AnalyticsPayload
 * with the "A_" prefix. Equality holds for any instance of the class, and the constant hash code
 * is consistent with that.
 */
package app.analytics.events;

public final class SetRouteOriginDetailsPoiTap extends NamedEvent {

    public static final SetRouteOriginDetailsPoiTap INSTANCE = new SetRouteOriginDetailsPoiTap();

    private SetRouteOriginDetailsPoiTap() {
        super("setRoute_origin_details_poi_tap");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetRouteOriginDetailsPoiTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 379964371;
    }

    @Override
    public String toString() {
        return "OriginDetailsPoiTap";
    }
}
