/*
 * Singleton NamedEvent built with "menu_support_back_cta_tap" and reported by AnalyticsPayload
 * with the "A_" prefix. Equality accepts any instance of this class, matched by one fixed hash
 * code.
 */
package app.analytics.events;

public final class MenuSupportBackCtaTap extends NamedEvent {

    public static final MenuSupportBackCtaTap INSTANCE = new MenuSupportBackCtaTap();

    private MenuSupportBackCtaTap() {
        super("menu_support_back_cta_tap");
    }

    @Override
    public String toString() {
        return "BackCtaTap";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuSupportBackCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 902014482;
    }

}
