/*
 * Actions-slot content that draws nothing: past the skip test it only opens and closes a trace
 * event. One shared Instance holds it, and TopAppBarSingletons wraps that as lambda1, which it
 * also hands out as the default actions.
 */
package composables;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

final class TopAppBarLambda1 extends Lambda implements Function3 {
    /**
     * It keeps no state, so a single instance serves every caller.
     */
    public static final TopAppBarLambda1 Instance = new TopAppBarLambda1();

    TopAppBarLambda1() {
        super(3);
    }

    public final void invoke(RowScope rowScope, Composer composer, int i) {
        // A null receiver fails here before any composer call.
        Intrinsics.checkNotNullParameter(rowScope, "$this$null");
        // 81 covers bits 0, 4 and 6, and 16 is bit 4. The empty body is skipped only when bit 4
        // alone is set and composer.getSkipping() holds.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The trace start and end are back to back because no content is emitted between them.
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-891430064, i, -1, "com.dormeria.lib.compose.composables.ComposableSingletons$TopAppBarKt.lambda-1.<anonymous> (TopAppBar.kt:46)");
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        invoke((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
