/*
 * Reads the PromoType from a PromoInput, throwing NullPointerException if it is null.
 */
package app.promo;

import dagger.internal.Preconditions;

import model.PromoType;

public final class PromoTypeProvider {
    public static PromoType extractType(PromoInput input) {
        return Preconditions.checkNotNullFromProvides(input.getType());
    }
}
