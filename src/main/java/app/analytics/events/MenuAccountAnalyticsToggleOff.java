/*
 * Singleton event whose private constructor passes "menu_account_perm_analytics_toggle_off" to
 * NamedEvent; it differs from MenuAccountAnalyticsToggleOn only in that name, its text and its
 * hash.
 */
package app.analytics.events;

public final class MenuAccountAnalyticsToggleOff extends NamedEvent {
    public static final MenuAccountAnalyticsToggleOff INSTANCE = new MenuAccountAnalyticsToggleOff();

    private MenuAccountAnalyticsToggleOff() {
        super("menu_account_perm_analytics_toggle_off");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MenuAccountAnalyticsToggleOff)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1763447726;
    }

    @Override
    public String toString() {
        // Printing yields "AnalyticsToggleOff", not the event name.
        return "AnalyticsToggleOff";
    }
}
