/*
 * Singleton analytics event for saving a favourite from the origin form while setting a route. Its
 * toString matches the destination-form save event, so logs need the tracked name to separate
 * them.
 */
package app.analytics.events;

public final class SetRouteOriginFormFavSaveTapEvent extends NamedEvent {

    public static final SetRouteOriginFormFavSaveTapEvent instance;

    static {
        instance = new SetRouteOriginFormFavSaveTapEvent();
    }

    private SetRouteOriginFormFavSaveTapEvent() {
        super("setRoute_originForm_fav_save_tap");
    }

    @Override
    public boolean equals(Object object) {
        return this == object || object instanceof SetRouteOriginFormFavSaveTapEvent;
    }

    @Override
    public int hashCode() {
        return -1608729395;
    }

    @Override
    public String toString() {
        return "FavSaveTap";
    }

}
