package payment.promos.welsavik;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;

import app.bitmaps.e_2;

import ez.p_2;

import fz.t_2;

import h0.n1_2;

import app.resources2.DimenIds;

import sy.j0_2;

final class PromosListLambda1 extends t_2 implements p_2 {
    public static final PromosListLambda1 instance = new PromosListLambda1();

    PromosListLambda1() {
        super(2);
    }

    public final void content(Composer composer, int i) {
        // This uses the same skip rule as Lambda1. The body is bypassed only when i & 11 is 2 and
        // composer.v() holds.
        if ((i & 11) != 2 || !composer.v()) {
            if (c_2.I()) {
                c_2.U(-389931604, i, -1, "com.sampleco.feature.payment.promos.welsavik.ComposableSingletons$PromosListContentKt.lambda-1.<anonymous> (PromosListContent.kt:67)");
            }
            int dimenBaseN = DimenIds.dimenBaseN;
            // Unlike Lambda1, this call passes no content description and no modifier; both are
            // null.
            n1_2.a(e_2.d(dimenBaseN, composer, 0), null, null, 0L, composer, 56, 12);
            if (c_2.I()) {
                c_2.T();
                return;
            }
            return;
        }
        composer.C();
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        content((Composer) o1, ((Number) o2).intValue());
        return j0_2.a;
    }
}
