/*
 * Singleton event named "ride_menu_fab_tap", shared as INSTANCE.
 */
package app.analytics.events;

public final class RideMenuFabTap extends NamedEvent {
    public static final RideMenuFabTap INSTANCE = new RideMenuFabTap();

    private RideMenuFabTap() {
        super("ride_menu_fab_tap");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only the type is checked; null or any other event type returns false, any instance of
        // this class true.
        if (!(o instanceof RideMenuFabTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1306194148;
    }

    @Override
    public String toString() {
        return "RideMenuFabTap";
    }
}
