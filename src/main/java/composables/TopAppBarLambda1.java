package composables;

import androidx.compose.runtime.Composer;

import ez.q_2;

import fz.s_2;
import fz.t_2;

import sy.j0_2;

import y.i0_2;

final class TopAppBarLambda1 extends t_2 implements q_2 {
    public static final TopAppBarLambda1 Instance = new TopAppBarLambda1();

    TopAppBarLambda1() {
        super(3);
    }

    public final void invoke(i0_2 rowScope, Composer composer, int i) {
        s_2.g(rowScope, "$this$null");
        // 81 covers bits 0, 4 and 6, and 16 is bit 4. The empty body is skipped only when bit 4
        // alone is set and composer.v() holds.
        if ((i & 81) == 16 && composer.v()) {
            composer.C();
            return;
        }
        if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.U(-891430064, i, -1, "com.dormeria.lib.compose.composables.ComposableSingletons$TopAppBarKt.lambda-1.<anonymous> (TopAppBar.kt:46)");
        }
        if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.T();
        }
    }

    @Override
    public Object g(Object rowScope, Object composer, Object changed) {
        invoke((i0_2) rowScope, (Composer) composer, ((Number) changed).intValue());
        return j0_2.a;
    }
}
