package payment.promos.welsavik;

import androidx.compose.foundation.layout.q_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;

import app.bitmaps.e_2;

import app.bitmaps.i_2;

import ez.p_2;

import fz.t_2;

import h0.n1_2;

import app.resources2.DimenIds;

import app.resources3.ResourceIds;

import sy.j0_2;

final class Lambda1 extends t_2 implements p_2 {
    public static final Lambda1 instance = new Lambda1();

    Lambda1() {
        // An arity of 2 matches the two arguments that invoke takes.
        super(2);
    }

    public final void content(Composer composer, int i) {
        // The body is skipped only when i & 11 equals 2 and composer.v() is true, and composer.C()
        // runs instead. For example, i = 2 can skip, while i = 3 gives 3 and always runs the body.
        if ((i & 11) != 2 || !composer.v()) {
            if (c_2.I()) {
                c_2.U(770183743, i, -1, "com.sampleco.feature.payment.promos.welsavik.ComposableSingletons$WelsaVikPromoContentKt.lambda-1.<anonymous> (WelsaVikPromoContent.kt:86)");
            }
            androidx.compose.ui.e_2 modifier = q_2.i(androidx.compose.ui.e_2.a_6, s2.h_2.k(4));

            int dimenBaseE = DimenIds.dimenBaseE;

            int contentDescriptionRes = ResourceIds.contentDescriptionRes;
            n1_2.a(e_2.d(dimenBaseE, composer, 0), i_2.a(contentDescriptionRes, composer, 0), modifier, 0L, composer, 392, 8);
            // c_2.T() runs only under the same c_2.I() check that guarded c_2.U, so the two calls
            // stay paired.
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
