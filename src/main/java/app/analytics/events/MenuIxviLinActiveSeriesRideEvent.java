/*
 * Singleton analytics event for the ride action on an active series in the IxviLin menu. The
 * single instance carries the tracked name, and equality by type matches the constant hashCode.
 */
package app.analytics.events;

public final class MenuIxviLinActiveSeriesRideEvent extends NamedEvent {

    public static final MenuIxviLinActiveSeriesRideEvent instance;

    static {
        instance = new MenuIxviLinActiveSeriesRideEvent();
    }

    private MenuIxviLinActiveSeriesRideEvent() {
        super("menu_ixviLin_active_series_ride");
    }

    @Override
    public boolean equals(Object object) {
        return this == object || object instanceof MenuIxviLinActiveSeriesRideEvent;
    }

    @Override
    public int hashCode() {
        return -826417316;
    }

    @Override
    public String toString() {
        return "RideTap";
    }

}
