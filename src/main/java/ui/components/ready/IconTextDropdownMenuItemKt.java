/*
 * A Compose composable written out in Java form. It receives the caller's change bits and defaults
 * mask, opens a restart group and fills a Material DropdownMenuItem through a content lambda. At
 * the end it registers an UpdateBlock through which the runtime can call it again with the same
 * arguments when that scope must recompose.
 */
package ui.components.ready;

import androidx.compose.runtime.ComposerKt;
import composables.ComposeJavaInterop;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

import androidx.compose.foundation.ImageKt;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;

public final class IconTextDropdownMenuItemKt {

    /**
     * One menu row of icon, spacer and text, with onClick handed to DropdownMenuItem for the whole row.
     * changed holds a three-bit field per parameter (icon 14, text 112, onClick 896, modifier
     * 7168), and defaults marks omitted arguments.
     */
    public static final void IconTextDropdownMenuItem(@NotNull final androidx.compose.ui.graphics.painter.Painter icon, @NotNull final String text, @NotNull final Function0<Unit> onClick, @Nullable Modifier modifier, @Nullable Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // The key 177623030 marks this function's group; every path below must reach
        // endRestartGroup so the groups stay balanced.
        Composer restartComposer = composer.startRestartGroup(177623030);
        // Bit 8 of the defaults mask means no modifier was passed
        final Modifier modifierActualModifier = (defaults & 8) == 0 ? modifier : Modifier.Companion;
        // Trace calls run only while a trace is being recorded and never change what is drawn.
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(177623030, changed, -1, "com.dormeria.feature.ride.creation.search.ui.components.ready.IconTextDropdownMenuItem (IconTextDropdownMenuItem.kt:13)");
        }
        // Row content handed to DropdownMenuItem; it reads icon and text captured from this call.
        final class DropdownMenuItemContent extends Lambda implements Function3 {

            DropdownMenuItemContent() {
                super(3);
            }

            public final void drawContent(RowScope DropdownMenuItem, Composer composer2, int changed2) {
                Intrinsics.checkNotNullParameter(DropdownMenuItem, "$this$DropdownMenuItem");
                // When both the flags and the composer allow skipping, the row keeps its previous
                // content and none of the three children run.
                if ((changed2 & 81) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventStart(1033957145, changed2, -1, "com.dormeria.feature.ride.creation.search.ui.components.ready.IconTextDropdownMenuItem.<anonymous> (IconTextDropdownMenuItem.kt:18)");
                }
                // The null content description leaves the icon without an accessibility label of
                // its own.
                ImageKt.Image(icon, null, null, null, null, 0.0f, null, composer2, 56, 124);
                // The element between icon and text is sized from 8 through Dp.
                SpacerKt.Spacer(ComposeJavaInterop.width(Modifier.Companion, ComposeJavaInterop.Dp((float) 8)), composer2, 6);
                // Only the string is given; every other argument is left to the defaults that the
                // trailing mask selects.
                ComposeJavaInterop.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                drawContent((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }
        }
        // Wraps the content in a composable lambda under key 1033957145, the same key its trace
        // event uses, so recompositions reuse one wrapper and only the body reruns.
        androidx.compose.runtime.internal.ComposableLambda contentComposable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, 1033957145, true, new DropdownMenuItemContent());
        // Shifting by 6 brings onClick's field down from 896 to 14 and the modifier's field from
        // 7168 to 112. These are the first two slots, matching their positions in the DropdownMenuItem call.
        int shiftedChanged = changed >> 6;
        // Example: an onClick field of 256 becomes 4 after the shift and mask 14, and a modifier
        // field of 2048 becomes 32 under mask 112; the other constant bits pass through unchanged.
        androidx.compose.material.AndroidMenu_androidKt.DropdownMenuItem(onClick, modifierActualModifier, false, null, null, (Function3) contentComposable, restartComposer, (shiftedChanged & 14) | 196608 | (shiftedChanged & 112), 28);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        // A null scope means the runtime does not need to restart this function, so no update
        // block is registered.
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            // Captures the resolved modifier, so a restart passes Modifier.Companion where the
            // first call had the argument omitted.
            final Modifier modifierCopy = modifierActualModifier;
            // Restart lambda; it keeps defaults unchanged, so arguments omitted in the first call
            // stay omitted on every restart.
            final class UpdateBlock extends Lambda implements Function2 {

                UpdateBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    drawContent((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void drawContent(Composer composer2, int changed2) {
                    // Re-invokes with the same arguments, with bit 0 of changed set before RecomposeScopeImplKt.updateChangedFlags.
                    IconTextDropdownMenuItemKt.IconTextDropdownMenuItem(icon, text, onClick, modifierCopy, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            UpdateBlock updateBlock = new UpdateBlock();
            scopeUpdate.updateScope(updateBlock);
        }
    }
}
