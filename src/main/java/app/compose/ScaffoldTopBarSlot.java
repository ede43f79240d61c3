/*
 * Fills the Scaffold's top bar slot by calling the optional top bar lambda with the value the
 * shared state lambda returns. A null top bar emits nothing, leaving the slot empty.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ScaffoldTopBarSlot extends Lambda implements Function2 {
    final Function3 $topBar;
    final Function2 $state;

    ScaffoldTopBarSlot(Function3 topBar, Function2 state) {
        super(2);
        this.$topBar = topBar;
        this.$state = state;
    }

    public final void render(Composer $composer, int i) {
        // Skips only when the flags equal the unchanged pattern and skipping is allowed: i = 2
        // yields (2 & 11) ^ 2 = 0, but i = 0 yields 2, so the bar renders.
        if (((i & 11) ^ 2) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2021479325, i, -1, "com.dormeria.lib.compose.ScaffoldScreenContainer.<anonymous>.<anonymous> (ScaffoldScreenContainer.kt:35)");
        }
        Function3 function3 = this.$topBar;
        // When topBar is null, the state lambda is not called at all for this slot.
        if (function3 != null) {
            function3.invoke(this.$state.invoke($composer, 0), $composer, 0);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
