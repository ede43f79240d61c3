/*
 * Singleton analytics event for saving a favourite from the destination form while setting a
 * route. Equality is by type with a constant hashCode, and the tracked name is fixed in the
 * constructor.
 */
package app.analytics.events;

public final class SetRouteDestFormFavSaveTapEvent extends NamedEvent {

    public static final SetRouteDestFormFavSaveTapEvent instance;

    static {
        instance = new SetRouteDestFormFavSaveTapEvent();
    }

    private SetRouteDestFormFavSaveTapEvent() {
        super("setRoute_destForm_fav_save_tap");
    }

    @Override
    public boolean equals(Object object) {
        return this == object || object instanceof SetRouteDestFormFavSaveTapEvent;
    }

    @Override
    public int hashCode() {
        return 323164585;
    }

    @Override
    public String toString() {
        return "FavSaveTap";
    }

}
