/*
 * Renders one upper-cased caption line that is marked as a heading, styled with the theme's
 * caption typography and tinted from AppTheme. ListCaption folds the caller's change bits into a
 * dirty mask and skips its body when nothing relevant changed. Otherwise it builds the modifier
 * chain and draws the text. It then registers a restart lambda so the runtime can call it again
 * with the same arguments. Heading semantics come from the one shared ListCaptionSemanticsLambda
 * instance.
 */
package app.compose.list;

import composables.ComposeJavaInterop;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.semantics.SemanticsModifierKt;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import java.util.Locale;

import androidx.compose.ui.text.style.TextOverflow;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

import theme.AppTheme;

public final class ListCaptionKt {
    public static final void ListCaption(final String text, Modifier modifier, Composer composer, final int changed, final int defaults) {
        int dirty;
        Composer startedComposer = composer.startRestartGroup(1342225522);
        // Bit 0 of defaults means text was omitted. The change state of text lives under mask 14
        // of dirty, where startedComposer.changed writes 4 if text changed or 2 if it is the same.
        int textDefaulted = defaults & 1;
        if (textDefaulted != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startedComposer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefaulted = defaults & 2;
        if (modifierDefaulted != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.changed(modifier) ? 32 : 16;
        }
        // Example of the skip test: with text unchanged (2) and modifier unchanged (16), dirty is
        // 18 and 18 & 91 = 18, so the body is skipped if the composer allows it. A changed text
        // gives 4 | 16 = 20, and 20 & 91 = 16, so the body runs. A defaulted modifier adds 48, and
        // 2 | 48 = 50 still masks to 18.
        if ((dirty & 91) != 18 || !startedComposer.getSkipping()) {
            if (modifierDefaulted != 0) {
                // Defaulting only happens on the path that runs the body. The restart lambda
                // passes the same defaults again, so an omitted modifier is replaced on every run.
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1342225522, dirty, -1, "com.example.lib.compose.composables.list.ListCaption (ListCaption.kt:16)");
            }
            Modifier semanticsModifier = SemanticsModifierKt.semantics(modifier, false, ListCaptionSemanticsLambda.instance);
            TextStyle style = MaterialTheme.INSTANCE.getTypography(startedComposer, MaterialTheme.$stable).getCaption();
            // The root locale keeps upper-casing independent of the device language. Two padding
            // layers are stacked over the heading semantics, one given 16 and the other 12 through
            // ComposeJavaInterop.Dp. Long captions are cut with an ellipsis.
            ComposeJavaInterop.Text(text.toUpperCase(Locale.ROOT), ComposeJavaInterop.padding(ComposeJavaInterop.padding(semanticsModifier, ComposeJavaInterop.Dp(16), 0.0f), 0.0f, ComposeJavaInterop.Dp(12)), AppTheme.getThemeColors(startedComposer, 0).q(), 0L, null, null, null, 0L, null, null, 0L, ComposeJavaInterop.getEllipsis(TextOverflow.Companion), false, 0, 0, null, style, startedComposer, 0, 48, 63480);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        // A null scope means nothing in this group asked to be restarted, so no restart lambda is
        // stored.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            final Modifier recomposeModifier = modifier;
            final class ListCaptionContent extends Lambda implements Function2 {
                ListCaptionContent() {
                    super(2);
                }

                public final void renderContent(Composer composer2, int composerChanged) {
                    // Setting bit 0 of changed places a bit inside the 91 skip mask. If that bit
                    // survives updateChangedFlags, the skip test fails and the body runs again.
                    ListCaptionKt.ListCaption(text, recomposeModifier, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override // kotlin.jvm.functions.Function2
                public Object invoke(Object obj, Object obj2) {
                    renderContent((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ListCaptionContent());
        }
    }
}
