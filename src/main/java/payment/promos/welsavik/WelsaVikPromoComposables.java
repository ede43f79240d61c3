package payment.promos.welsavik;

import androidx.compose.runtime.Composer;

import ez.p_2;

import sy.j0_2;

public final class WelsaVikPromoComposables {
    public static final WelsaVikPromoComposables INSTANCE = new WelsaVikPromoComposables();

    /**
     * The key 770183743 is the same number Lambda1 passes to c_2.U.
     */
    public static p_2<Composer, Integer, j0_2> lambda1 = (p_2<Composer, Integer, j0_2>) (p_2) y0.c_2.c(770183743, false, Lambda1.instance);

    public final p_2<Composer, Integer, j0_2> getLambda1() {
        return lambda1;
    }
}
