/*
 * Styles ListItem's secondary text by wrapping the caller's lambda in body2 typography, recoloured
 * with an AppTheme colour. It skips its work when the runtime reports no change. ListItem creates
 * one inside a provider that sets content alpha to 1.0, so the text is drawn at full opacity.
 */
package app.compose.list;

import composables.ComposeJavaInterop;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import kotlin.Unit;

import theme.AppTheme;

final class ListItemTextLambda extends Lambda implements Function2 {
    /**
     * Holds the caller's secondary text block, cast to the invariant Function2 type so it can be
     * handed to ProvideTextStyle.
     */
    final Function2<Composer, Integer, Unit> content;

    ListItemTextLambda(Function2<? super Composer, ? super Integer, Unit> content) {
        super(2);
        this.content = (Function2<Composer, Integer, Unit>) content;
    }

    public final void renderContent(Composer composer, int composerChanged) {
        // Mask 11 keeps bit 0 and the outer bits of slot 0. A value of 2 is the unchanged case, so
        // with no new input and a skipping composer this does nothing.
        if ((composerChanged & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(884823753, composerChanged, -1, "com.example.lib.compose.composables.list.ListItem.<anonymous>.<anonymous>.<anonymous> (ListItem.kt:48)");
            }
            // The style is body2 with the AppTheme colour applied through ComposeJavaInterop.copy.
            // The colour is read again on every run that is not skipped.
            TextKt.ProvideTextStyle(ComposeJavaInterop.copy(MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBody2(), AppTheme.getThemeColors(composer, 0).q()), content, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        renderContent((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
