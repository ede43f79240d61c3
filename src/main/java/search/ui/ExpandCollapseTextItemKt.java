/*
 * Composable that draws a full-width text button and calls onClick when it is pressed; the label
 * comes from one string resource when expanded and another when collapsed. It records whether
 * expanded or onClick changed since the last composition and skips its body when neither did. It
 * also registers a restart block so the composer can recompose it alone with the same arguments.
 */
package search.ui;

import androidx.compose.runtime.ComposerKt;
import composables.ComposeJavaInterop;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.resources3.ResourceIds;

import androidx.compose.ui.res.StringResources_androidKt;

import composables.TextButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.unit.Dp;

public final class ExpandCollapseTextItemKt {
    public static final void ExpandCollapseTextItem(boolean expanded, Function0<Unit> onClick, Composer composer, int changed) {
        int dirty;
        Composer restartComposer = composer.startRestartGroup(124911898);
        // When the caller's flags leave the slot of expanded (mask 14) empty, the composer
        // compares the value itself: 4 marks a change and 2 marks none.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(expanded) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Does the same for onClick's slot (mask 112) by instance comparison: 32 marks a change
        // and 16 marks none.
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 32 : 16;
        }
        // If both are unchanged the slots read 2 + 16 = 18. When the other bits that 91 tests are
        // clear and the composer is skipping, the earlier output is kept.
        if ((dirty & 91) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(124911898, dirty, -1, "com.example.feature.ride.creation.search.ui.components.ExpandCollapseTextItem (ExpandCollapseTextItem.kt:14)");
            }
            // The button spans the full width with 8 dp of padding above it. (dirty << 9) & 57344
            // moves onClick's slot into the slot of TextButton's fifth argument, where onClick
            // sits; for example, 16 << 9 = 8192.
            TextButtonKt.TextButton(StringResources_androidKt.stringResource(expanded ? ResourceIds.expandedLabel : ResourceIds.collapsedLabel, restartComposer, 0), ComposeJavaInterop.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, ComposeJavaInterop.Dp(8), 0.0f, 0.0f), false, null, onClick, restartComposer, (dirty << 9) & 57344 | 48, 12);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // When the composer returns a scope, registers a block that calls this function again with
        // the captured arguments and changed | 1 passed through updateChangedFlags.
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            final class RestartBlock extends Lambda implements Function2 {
                RestartBlock() {
                    super(2);
                }

                public final void content(Composer scopeComposer, int scopeChanged) {
                    ExpandCollapseTextItemKt.ExpandCollapseTextItem(expanded, onClick, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }

            scopeUpdate.updateScope(new RestartBlock());
        }
    }
}
