/*
 * Supplies one shared event object whose fixed name goes to NamedEvent; any instance of this class
 * equals any other, and hashCode never varies.
 */
package app.analytics.events;

public final class FavOriginIconTap extends NamedEvent {
    public static final FavOriginIconTap INSTANCE = new FavOriginIconTap();

    private FavOriginIconTap() {
        super("setRoute_originForm_fav_icon_tap");
    }

    public String toString() {
        return "FavIconTap";
    }

    public boolean equals(Object other) {
        return this == other || (other instanceof FavOriginIconTap);
    }

    public int hashCode() {
        return -1842769839;
    }
}
