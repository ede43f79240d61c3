/*
 * Singleton NamedEvent built with "menu_account_perm_back_cta_tap". AnalyticsPayload reports it
 * with the "A_" prefix. Equality holds for any instance of the class, and one fixed hash code
 * keeps hashing consistent.
 */
package app.analytics.events;

public final class MenuAccountPermBackCtaTap extends NamedEvent {

    public static final MenuAccountPermBackCtaTap INSTANCE = new MenuAccountPermBackCtaTap();

    private MenuAccountPermBackCtaTap() {
        super("menu_account_perm_back_cta_tap");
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
        if (!(obj instanceof MenuAccountPermBackCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -682718381;
    }
}
