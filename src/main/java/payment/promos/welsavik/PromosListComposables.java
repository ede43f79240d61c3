package payment.promos.welsavik;

import androidx.compose.runtime.Composer;

import ez.p_2;

import sy.j0_2;

public final class PromosListComposables {
    public static final PromosListComposables INSTANCE = new PromosListComposables();

    public static p_2<Composer, Integer, j0_2> lambda1 = (p_2<Composer, Integer, j0_2>) (p_2) y0.c_2.c(-389931604, false, PromosListLambda1.instance);

    /**
     * lambda2 has no getter, so callers read the public field directly. Its key, -1996871919,
     * matches the one in PromosListLambda2.
     */
    public static p_2<Composer, Integer, j0_2> lambda2 = (p_2<Composer, Integer, j0_2>) (p_2) y0.c_2.c(-1996871919, false, PromosListLambda2.instance);

    public final p_2<Composer, Integer, j0_2> getLambda1() {
        return lambda1;
    }
}
