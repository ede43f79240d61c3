/*
 * Singleton event named menu_promoCodes_cta_tap, available only through INSTANCE.
 */
package app.analytics.events;

public final class PromoCodesCtaTap extends NamedEvent {
    public static final PromoCodesCtaTap INSTANCE = new PromoCodesCtaTap();
    private PromoCodesCtaTap() {
        super("menu_promoCodes_cta_tap");
    }
    @Override
    public String toString() {
        // The generic label carries no screen context, so use getName when several events are
        // logged together.
        return "CtaTap";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromoCodesCtaTap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 258935473;
    }
}
