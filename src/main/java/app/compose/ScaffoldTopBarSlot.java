package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import ez.p_2;
import ez.q_2;

import fz.t_2;

import sy.j0_2;

/**
 * Top bar slot that calls topBar with the current state value. A null topBar renders nothing, and
 * then state is not invoked at all.
 */
final class ScaffoldTopBarSlot extends t_2 implements p_2 {
    final q_2 $topBar;
    final p_2 $state;

    ScaffoldTopBarSlot(q_2 topBar, p_2 state) {
        super(2);
        this.$topBar = topBar;
        this.$state = state;
    }

    public final void render(Composer $composer, int i) {
        // Skips only when the single slot reads 2 and bit 0 is clear; 11 keeps bits 0, 1 and 3.
        if (((i & 11) ^ 2) == 0 && $composer.v()) {
            $composer.C();
            return;
        }
        if (ComposerKt.I()) {
            ComposerKt.U(-2021479325, i, -1, "com.dormeria.lib.compose.ScaffoldScreenContainer.<anonymous>.<anonymous> (ScaffoldScreenContainer.kt:35)");
        }
        q_2 function3 = this.$topBar;
        if (function3 != null) {
            function3.g(this.$state.invoke($composer, 0), $composer, 0);
        }
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return j0_2.a;
    }
}
