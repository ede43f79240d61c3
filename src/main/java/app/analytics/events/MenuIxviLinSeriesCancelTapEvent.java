/*
 * Singleton analytics event for cancelling a series in the IxviLin menu. Equality is by type under
 * a constant hashCode, and the instance is created once in the static block.
 */
package app.analytics.events;

public final class MenuIxviLinSeriesCancelTapEvent extends NamedEvent {

    public static final MenuIxviLinSeriesCancelTapEvent instance;

    static {
        instance = new MenuIxviLinSeriesCancelTapEvent();
    }

    private MenuIxviLinSeriesCancelTapEvent() {
        // The tracked name ends in "_cancel" with no "_tap" suffix, unlike the class name, so
        // dashboards must use this exact string.
        super("menu_ixviLin_series_cancel");
    }

    @Override
    public boolean equals(Object object) {
        return this == object || object instanceof MenuIxviLinSeriesCancelTapEvent;
    }

    @Override
    public int hashCode() {
        return 910189146;
    }

    @Override
    public String toString() {
        return "CancelTap";
    }

}
