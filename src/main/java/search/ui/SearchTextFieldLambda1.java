package search.ui;

import androidx.compose.foundation.layout.q_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.e_2;

import app.resources3.ResourceIds;
import app.resources2.DimenIds;

import app.bitmaps.i_2;

import h0.n1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import s2.h_2;

final class SearchTextFieldLambda1 extends Lambda implements Function2 {
    public static final SearchTextFieldLambda1 INSTANCE = new SearchTextFieldLambda1();

    SearchTextFieldLambda1() {
        super(2);
    }

    /**
     * When (i & 11) equals 2 and composer.v() is true, only composer.C() runs and nothing is
     * emitted. c_2.T() runs only when c_2.I() is true, the same check that guards c_2.U, so the
     * two calls stay paired.
     */
    public final void content(Composer composer, int i) {
        if ((i & 11) != 2 || !composer.v()) {
            if (androidx.compose.runtime.c_2.I()) {
                androidx.compose.runtime.c_2.U(838492307, i, -1, "com.example.feature.ride.creation.search.ui.components.ComposableSingletons$SearchTextFieldKt.lambda-1.<anonymous> (SearchTextField.kt:140)");
            }
            // Uses the dimenBaseE resource, the searchIconDescription string and a modifier built
            // with 4 dp.
            n1_2.a(b2.e_2.d(DimenIds.dimenBaseE, composer, 0), i_2.a(ResourceIds.searchIconDescription, composer, 0), q_2.i(e_2.a_6, h_2.k(4)), 0L, composer, 392, 8);
            if (androidx.compose.runtime.c_2.I()) {
                androidx.compose.runtime.c_2.T();
                return;
            }
            return;
        }
        composer.C();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
