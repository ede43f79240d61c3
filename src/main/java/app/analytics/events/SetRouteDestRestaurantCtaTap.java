/*
 * Singleton event named setRoute_dest_setRestaurant_cta_tap, the destination twin of the origin
 * restaurant tap.
 */
package app.analytics.events;

public final class SetRouteDestRestaurantCtaTap extends NamedEvent {
    public static final SetRouteDestRestaurantCtaTap INSTANCE = new SetRouteDestRestaurantCtaTap();
    private SetRouteDestRestaurantCtaTap() {
        super("setRoute_dest_setRestaurant_cta_tap");
    }
    @Override
    public String toString() {
        // SetRouteOriginRestaurantCtaTap returns this same label, so origin and destination differ
        // only in getName and type.
        return "SetRestaurantCtaTap";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetRouteDestRestaurantCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 156560912;
    }
}
