/*
 * Singleton NamedEvent carrying "menu_support_hotline_cta_tap". AnalyticsPayload reports it with
 * the "A_" prefix. Equality holds for any instance of the class, and the fixed hash code stays
 * consistent with it.
 */
package app.analytics.events;

public final class MenuSupportHotlineCtaTap extends NamedEvent {

    public static final MenuSupportHotlineCtaTap INSTANCE = new MenuSupportHotlineCtaTap();

    private MenuSupportHotlineCtaTap() {
        super("menu_support_hotline_cta_tap");
    }

    @Override
    public String toString() {
        return "HotlineCtaTap";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuSupportHotlineCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1080330564;
    }

}
