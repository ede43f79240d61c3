/*
 * Singleton NamedEvent for "menu_account_cta_tap", reported by AnalyticsPayload with the "A_"
 * prefix. Any instance of the class counts as equal, and the constant hash code matches that
 * equality.
 */
package app.analytics.events;

public final class MenuAccountCtaTap extends NamedEvent {

    public static final MenuAccountCtaTap INSTANCE = new MenuAccountCtaTap();

    private MenuAccountCtaTap() {
        super("menu_account_cta_tap");
    }

    @Override
    public String toString() {
        return "AccountCtaTap";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuAccountCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -408343257;
    }

}
