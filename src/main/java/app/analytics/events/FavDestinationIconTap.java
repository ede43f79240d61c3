/*
 * Exposes a single event object with a fixed name handed to NamedEvent once; equality holds for
 * any instance of this class, and hashing returns one constant value.
 */
package app.analytics.events;

public final class FavDestinationIconTap extends NamedEvent {
    public static final FavDestinationIconTap INSTANCE = new FavDestinationIconTap();

    private FavDestinationIconTap() {
        super("setRoute_destForm_fav_icon_tap");
    }

    public String toString() {
        return "FavIconTap";
    }

    public boolean equals(Object other) {
        return this == other || (other instanceof FavDestinationIconTap);
    }

    public int hashCode() {
        return 89124141;
    }
}
