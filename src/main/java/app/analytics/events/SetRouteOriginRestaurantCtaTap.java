/*
 * Singleton event named setRoute_origin_setRestaurant_cta_tap, paired with the destination
 * restaurant tap and shared via INSTANCE.
 */
package app.analytics.events;

public final class SetRouteOriginRestaurantCtaTap extends NamedEvent {
    public static final SetRouteOriginRestaurantCtaTap INSTANCE = new SetRouteOriginRestaurantCtaTap();
    private SetRouteOriginRestaurantCtaTap() {
        super("setRoute_origin_setRestaurant_cta_tap");
    }
    @Override
    public String toString() {
        return "SetRestaurantCtaTap";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetRouteOriginRestaurantCtaTap)) {
            return false;
        }
        // Any instance of this type compares equal, and the private constructor permits only
        // INSTANCE, which agrees with the constant hash.
        return true;
    }

    @Override
    public int hashCode() {
        return -8937108;
    }
}
