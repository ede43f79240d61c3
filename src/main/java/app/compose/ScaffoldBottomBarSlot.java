package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import ez.p_2;
import ez.q_2;

import fz.t_2;

import sy.j0_2;

/**
 * Bottom bar slot that calls bottomBar with the current state value. A null bottomBar renders
 * nothing, and then state is not invoked at all.
 */
final class ScaffoldBottomBarSlot extends t_2 implements p_2 {
    final q_2 $bottomBar;
    final p_2 $state;

    ScaffoldBottomBarSlot(q_2 bottomBar, p_2 state) {
        super(2);
        this.$bottomBar = bottomBar;
        this.$state = state;
    }

    public final void render(Composer $composer, int i) {
        // Skips only when the single slot reads 2 and bit 0 is clear; 11 keeps bits 0, 1 and 3.
        if (((i & 11) ^ 2) == 0 && $composer.v()) {
            $composer.C();
            return;
        }
        if (ComposerKt.I()) {
            ComposerKt.U(1833708262, i, -1, "com.dormeria.lib.compose.ScaffoldScreenContainer.<anonymous>.<anonymous> (ScaffoldScreenContainer.kt:36)");
        }
        q_2 function3 = this.$bottomBar;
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
