/*
 * Draws the title string as Material text tinted with the theme's top app bar content color. The
 * surrounding H6 style and medium alpha come from TopAppBarBody and TitleContent, which compose
 * it.
 */
package composables;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;

import kotlin.Unit;

import theme.AppTheme;

/* compiled from: TopAppBar.kt */
final class TitleText extends Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Shown as given; nothing here shortens it or substitutes a fallback.
     */
    final String title;

    TitleText(String title) {
        super(2);
        this.title = title;
    }

    public final void invoke(Composer composer, int changed) {
        // Skipped when changed & 0xb equals 2 and the composer is skipping.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-303383426, changed, -1,
                        "com.dormeria.lib.compose.composables.TopAppBar.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TopAppBar.kt:90)");
            }
            // The color is read from AppTheme on each composition that is not skipped. All other
            // text options are passed as null, 0 or false.
            ComposeJavaInterop.Text(title, null, AppTheme.colors(composer, 0).topAppBarContent(), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
