/*
 * Carries a promo type, which must be non-null, and a promo code that may be null; only the type
 * has a getter.
 */
package app.promo;

import kotlin.jvm.internal.Intrinsics;

import model.PromoType;

public final class PromoInput {
    private final PromoType type;
    private final String promoCode;

    public final PromoType getType() {
        return this.type;
    }

    public PromoInput(PromoType type, String promoCode) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.promoCode = promoCode;
    }
}
