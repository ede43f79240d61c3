package composables;

import androidx.compose.runtime.Composer;

import drawables.DrawableIds;

import fz.t_2;

import h0.n1_2;

import sy.j0_2;

final class TopAppBarLambda2 extends t_2 implements ez.p_2 {
    public static final TopAppBarLambda2 Instance = new TopAppBarLambda2();

    TopAppBarLambda2() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return j0_2.a;
    }

    public final void invoke(Composer composer, int i) {
        // 11 covers bits 0, 1 and 3. The body is skipped only when exactly bit 1 is set and
        // composer.v() holds.
        if ((i & 11) == 2 && composer.v()) {
            composer.C();
            return;
        }
        if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.U(-690260761, i, -1, "com.dormeria.lib.compose.composables.ComposableSingletons$TopAppBarKt.lambda-2.<anonymous> (TopAppBar.kt:130)");
        }
        // The icon comes from DrawableIds.ic_action. This lambda is handed to the action slot as
        // its content.
        n1_2.a(b2.e_2.d(DrawableIds.ic_action, composer, 0), null, null, 0L, composer, 56, 12);
        if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.T();
        }
    }
}
