/*
 * Singleton NamedEvent built with "menu_ixviLin_active_series_back". AnalyticsPayload reports it
 * with the "A_" prefix. Equality holds for every instance of this class, and a single constant
 * hash code keeps hashing consistent.
 */
package app.analytics.events;

public final class MenuIxviLinActiveSeriesBackTap extends NamedEvent {

    public static final MenuIxviLinActiveSeriesBackTap INSTANCE = new MenuIxviLinActiveSeriesBackTap();

    private MenuIxviLinActiveSeriesBackTap() {
        super("menu_ixviLin_active_series_back");
    }

    @Override
    public String toString() {
        return "BackTap";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuIxviLinActiveSeriesBackTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1923614989;
    }
}
