/*
 * Singleton NamedEvent for "menu_support_cta_tap", reported by AnalyticsPayload with the "A_"
 * prefix. All instances of the class compare equal and return the same constant hash code.
 */
package app.analytics.events;

public final class MenuSupportCtaTap extends NamedEvent {

    public static final MenuSupportCtaTap INSTANCE = new MenuSupportCtaTap();

    private MenuSupportCtaTap() {
        super("menu_support_cta_tap");
    }

    @Override
    public String toString() {
        return "CtaTap";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuSupportCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1692439989;
    }
}
