/*
 * Singleton event named menu_promoCodes_redeem_cta_tap. It shares the menu_promoCodes_ prefix with
 * the plain promo codes tap.
 */
package app.analytics.events;

public final class PromoCodesRedeemCtaTap extends NamedEvent {
    public static final PromoCodesRedeemCtaTap INSTANCE = new PromoCodesRedeemCtaTap();
    private PromoCodesRedeemCtaTap() {
        super("menu_promoCodes_redeem_cta_tap");
    }
    @Override
    public String toString() {
        return "RedeemCtaTap";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromoCodesRedeemCtaTap)) {
            return false;
        }
        // Type alone decides equality. The private constructor leaves INSTANCE as the only object,
        // matching the fixed hash.
        return true;
    }

    @Override
    public int hashCode() {
        return -87087891;
    }
}
