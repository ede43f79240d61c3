package ui.components.ready;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import ez.Function0;
import ez.Function2;
import ez.Function3;

import fz.Intrinsics;
import fz.Lambda;

import h0.TextKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import q0.f2_2;
import q0.v1_2;

import s2.h_2;

import sy.Unit;

import v.v_2;

import y.RowScope;
import y.l0_2;

public final class IconTextDropdownMenuItemKt {

    /**
     * One menu row of icon, spacer and text, with onClick handed to h_2.b for the whole row.
     * changed holds a three-bit field per parameter (icon 14, text 112, onClick 896, modifier
     * 7168), and defaults marks omitted arguments.
     */
    public static final void IconTextDropdownMenuItem(@NotNull final m1.c_2 icon, @NotNull final String text, @NotNull final Function0<Unit> onClick, @Nullable Modifier modifier, @Nullable Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartComposer = composer.s(177623030);
        // Bit 8 of the defaults mask means no modifier was passed
        final Modifier modifierActualModifier = (defaults & 8) == 0 ? modifier : Modifier.Companion;
        if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.U(177623030, changed, -1, "com.dormeria.feature.ride.creation.search.ui.components.ready.IconTextDropdownMenuItem (IconTextDropdownMenuItem.kt:13)");
        }
        final class DropdownMenuItemContent extends Lambda implements Function3 {

            DropdownMenuItemContent() {
                super(3);
            }

            public final void drawContent(RowScope DropdownMenuItem, Composer composer2, int changed2) {
                Intrinsics.checkNotNullParameter(DropdownMenuItem, "$this$DropdownMenuItem");
                // When the flag bits read 16 under mask 81 and v() is true, only C() runs and the
                // row content is not emitted again.
                if ((changed2 & 81) == 16 && composer2.v()) {
                    composer2.C();
                    return;
                }
                if (androidx.compose.runtime.c_2.I()) {
                    androidx.compose.runtime.c_2.U(1033957145, changed2, -1, "com.dormeria.feature.ride.creation.search.ui.components.ready.IconTextDropdownMenuItem.<anonymous> (IconTextDropdownMenuItem.kt:18)");
                }
                v_2.a(icon, null, null, null, null, 0.0f, null, composer2, 56, 124);
                // The element between icon and text is sized from 8 through h_2.k.
                l0_2.a(androidx.compose.foundation.layout.t_2.v(Modifier.Companion, h_2.k((float) 8)), composer2, 6);
                TextKt.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                if (androidx.compose.runtime.c_2.I()) {
                    androidx.compose.runtime.c_2.T();
                }
            }

            @Override
            public Object g(Object obj, Object obj2, Object obj3) {
                drawContent((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }
        }
        y0.a_2 contentComposable = y0.c_2.b(restartComposer, 1033957145, true, new DropdownMenuItemContent());
        // Shifting by 6 brings onClick's field down from 896 to 14 and the modifier's field from
        // 7168 to 112. These are the first two slots, matching their positions in the h_2.b call.
        int shiftedChanged = changed >> 6;
        h0.h_2.b(onClick, modifierActualModifier, false, null, null, (Function3) contentComposable, restartComposer, (shiftedChanged & 14) | 196608 | (shiftedChanged & 112), 28);
        if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.T();
        }
        f2_2 scopeUpdate = restartComposer.z();
        if (scopeUpdate != null) {
            // The block captures the resolved modifier, but it also passes defaults on. A re-run
            // with defaults bit 8 set still swaps in Modifier.Companion.
            final Modifier modifierCopy = modifierActualModifier;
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
                    // Re-invokes with the same arguments, with bit 0 of changed set before v1_2.a.
                    IconTextDropdownMenuItemKt.IconTextDropdownMenuItem(icon, text, onClick, modifierCopy, composer2, v1_2.a(changed | 1), defaults);
                }
            }
            UpdateBlock updateBlock = new UpdateBlock();
            scopeUpdate.a(updateBlock);
        }
    }
}
