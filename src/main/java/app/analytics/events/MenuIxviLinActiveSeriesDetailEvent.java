/*
 * Singleton analytics event for opening details of an active series in the IxviLin menu. The
 * tracked name is fixed at construction, and equality is by type with a matching constant
 * hashCode.
 */
package app.analytics.events;

public final class MenuIxviLinActiveSeriesDetailEvent extends NamedEvent {

    public static final MenuIxviLinActiveSeriesDetailEvent instance;

    static {
        instance = new MenuIxviLinActiveSeriesDetailEvent();
    }

    private MenuIxviLinActiveSeriesDetailEvent() {
        super("menu_ixviLin_active_series_detail");
    }

    @Override
    public boolean equals(Object object) {
        return this == object || object instanceof MenuIxviLinActiveSeriesDetailEvent;
    }

    @Override
    public int hashCode() {
        return -1539467997;
    }

    @Override
    public String toString() {
        // The log label "DetailTap" leaves out the IxviLin and series parts of the tracked name.
        return "DetailTap";
    }

}
