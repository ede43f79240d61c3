/*
 * Singleton NamedEvent for "menu_ixviLin_past_week_cta_tap", reported by AnalyticsPayload with the
 * "A_" prefix. Any two instances of the class are equal and share one fixed hash code.
 */
package app.analytics.events;

public final class MenuIxviLinPastWeekCtaTap extends NamedEvent {

    public static final MenuIxviLinPastWeekCtaTap INSTANCE = new MenuIxviLinPastWeekCtaTap();

    private MenuIxviLinPastWeekCtaTap() {
        super("menu_ixviLin_past_week_cta_tap");
    }

    @Override
    public String toString() {
        return "WeekCtaTap";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuIxviLinPastWeekCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -632988573;
    }
}
