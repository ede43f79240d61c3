/*
 * Singleton analytics event for tapping a favourite in the destination form while setting a route.
 * Its tracked name is set once, and equals and hashCode treat every instance as one value.
 */
package app.analytics.events;

public final class SetRouteDestFormFavItemTapEvent extends NamedEvent {

    public static final SetRouteDestFormFavItemTapEvent instance;

    static {
        instance = new SetRouteDestFormFavItemTapEvent();
    }

    private SetRouteDestFormFavItemTapEvent() {
        super("setRoute_destForm_favitem_tap");
    }

    @Override
    public boolean equals(Object object) {
        return this == object || object instanceof SetRouteDestFormFavItemTapEvent;
    }

    @Override
    public int hashCode() {
        return 566554707;
    }

    @Override
    public String toString() {
        return "FavItemTap";
    }

}
