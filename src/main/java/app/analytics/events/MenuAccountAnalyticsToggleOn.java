/*
 * Shared event INSTANCE carrying "menu_account_perm_analytics_toggle_on" to NamedEvent via the
 * private constructor.
 */
package app.analytics.events;

public final class MenuAccountAnalyticsToggleOn extends NamedEvent {
    public static final MenuAccountAnalyticsToggleOn INSTANCE = new MenuAccountAnalyticsToggleOn();

    private MenuAccountAnalyticsToggleOn() {
        super("menu_account_perm_analytics_toggle_on");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Type decides equality, so a MenuAccountAnalyticsToggleOff never equals this one even
        // though both extend NamedEvent.
        if (!(o instanceof MenuAccountAnalyticsToggleOn)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 888169408;
    }

    @Override
    public String toString() {
        return "AnalyticsToggleOn";
    }
}
