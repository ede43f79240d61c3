/*
 * Singleton analytics event for tapping a favourite in the origin form while setting a route. It
 * shares its toString label with the destination-form event, so only the tracked name tells them
 * apart.
 */
package app.analytics.events;

public final class SetRouteOriginFormFavItemTapEvent extends NamedEvent {

    public static final SetRouteOriginFormFavItemTapEvent instance;

    static {
        instance = new SetRouteOriginFormFavItemTapEvent();
    }

    private SetRouteOriginFormFavItemTapEvent() {
        super("setRoute_originForm_favitem_tap");
    }

    @Override
    public boolean equals(Object object) {
        return this == object || object instanceof SetRouteOriginFormFavItemTapEvent;
    }

    @Override
    public int hashCode() {
        return -1365339273;
    }

    @Override
    public String toString() {
        return "FavItemTap";
    }

}
