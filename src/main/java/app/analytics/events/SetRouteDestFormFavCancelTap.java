/*
 * Singleton NamedEvent carrying "setRoute_destForm_fav_cancel_tap", the destination-form
 * counterpart of the origin-form event. Equality accepts any instance of this class, and the
 * constant hash code keeps hashing consistent.
 */
package app.analytics.events;

public final class SetRouteDestFormFavCancelTap extends NamedEvent {

    public static final SetRouteDestFormFavCancelTap INSTANCE = new SetRouteDestFormFavCancelTap();

    private SetRouteDestFormFavCancelTap() {
        super("setRoute_destForm_fav_cancel_tap");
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
        if (!(obj instanceof SetRouteDestFormFavCancelTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1626671820;
    }
}
