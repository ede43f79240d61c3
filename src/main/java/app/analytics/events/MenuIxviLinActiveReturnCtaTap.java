/*
 * Singleton NamedEvent carrying "menu_ixviLin_active_return_cta_tap", reported by AnalyticsPayload
 * with the "A_" prefix. Equality holds for every instance of the class, and the constant hash code
 * matches that equality.
 */
package app.analytics.events;

public final class MenuIxviLinActiveReturnCtaTap extends NamedEvent {

    public static final MenuIxviLinActiveReturnCtaTap INSTANCE = new MenuIxviLinActiveReturnCtaTap();

    private MenuIxviLinActiveReturnCtaTap() {
        super("menu_ixviLin_active_return_cta_tap");
    }

    @Override
    public String toString() {
        return "ReturnCtaTap";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuIxviLinActiveReturnCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 473583403;
    }
}
