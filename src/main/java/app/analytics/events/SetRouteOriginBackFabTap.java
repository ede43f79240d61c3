/*
 * Singleton NamedEvent built with "setRoute_origin_back_fab_tap". AnalyticsPayload reports it with
 * the "A_" prefix. Any instance of this class equals any other and shares one fixed hash code.
 */
package app.analytics.events;

public final class SetRouteOriginBackFabTap extends NamedEvent {

    public static final SetRouteOriginBackFabTap INSTANCE = new SetRouteOriginBackFabTap();

    private SetRouteOriginBackFabTap() {
        super("setRoute_origin_back_fab_tap");
    }

    @Override
    public String toString() {
        return "OriginBackFabTap";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetRouteOriginBackFabTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -205797397;
    }
}
