/*
 * Middle layer of the dialog content that setDialogContent builds: the app theme renders it, and
 * it renders a surface whose body is the caller's content, passed through unchanged. Its only
 * state is that content, fixed at construction.
 */
package app.compose;

import composables.ComposeJavaInterop;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import theme.Theme;

final class DialogSurfaceContent extends Lambda implements Function2 {
    /**
     * The content lambda from setDialogContent; it is handed to the surface on each render and
     * never called directly here.
     */
    final Function2<Composer, Integer, Unit> content;

    DialogSurfaceContent(Function2<? super Composer, ? super Integer, Unit> content) {
        super(2);
        this.content = (Function2<Composer, Integer, Unit>) content;
    }

    public final void render(Composer composer, int changed) {
        // The skip check comes first: with changed = 2 and a skipping composer the surface is left
        // as it was, and any other flag value draws it again.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-310907564, changed, -1,
                        "com.example.lib.compose.setDialogContent.<anonymous>.<anonymous>.<anonymous> (ComposeViewUtils.kt:65)");
            }
            // Surface without own background; its content color follows the theme colors
            ComposeJavaInterop.Surface(null, null, ComposeJavaInterop.getTransparent(Color.Companion), ComposeJavaInterop.contentColorFor(Theme.colors(composer, 0).getBackground(), composer, 0), null, 0.0F, content, composer,
                    384, 51);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        render((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
