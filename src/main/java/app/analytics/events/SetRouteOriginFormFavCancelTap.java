/*
 * Singleton NamedEvent carrying "setRoute_originForm_fav_cancel_tap", the origin-form counterpart
 * of the destination-form event. All instances of the class compare equal and share one constant
 * hash code.
 */
package app.analytics.events;

public final class SetRouteOriginFormFavCancelTap extends NamedEvent {

    public static final SetRouteOriginFormFavCancelTap INSTANCE = new SetRouteOriginFormFavCancelTap();

    private SetRouteOriginFormFavCancelTap() {
        super("setRoute_originForm_fav_cancel_tap");
    }

    @Override
    public String toString() {
        return "FavCancelTap";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetRouteOriginFormFavCancelTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 502428912;
    }
}
