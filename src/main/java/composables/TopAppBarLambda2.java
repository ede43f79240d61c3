/*
 * Icon content for the actions button: it paints the ic_action drawable with no content
 * description. Its single Instance is wrapped as lambda2 in TopAppBarSingletons, which
 * TopAppBarActionsContent hands to IconButton as the button's content.
 */
package composables;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

import drawables.DrawableIds;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;

import kotlin.Unit;

final class TopAppBarLambda2 extends Lambda implements kotlin.jvm.functions.Function2 {
    public static final TopAppBarLambda2 Instance = new TopAppBarLambda2();

    TopAppBarLambda2() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // 11 covers bits 0, 1 and 3. The body is skipped only when exactly bit 1 is set and
        // composer.getSkipping() holds.
        if ((i & 11) == 2 && composer.getSkipping()) {
            // When skipping, the previously drawn icon stays in place.
            composer.skipToGroupEnd();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            // The trace key here matches the key used when this lambda is wrapped as lambda2.
            androidx.compose.runtime.ComposerKt.traceEventStart(-690260761, i, -1, "com.dormeria.lib.compose.composables.ComposableSingletons$TopAppBarKt.lambda-2.<anonymous> (TopAppBar.kt:130)");
        }
        // painterResource loads the drawable at this composition position. The description
        // argument is null, and the remaining arguments are left at their unset values.
        ComposeJavaInterop.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableIds.ic_action, composer, 0), null, null, 0L, composer, 56, 12);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }
}
