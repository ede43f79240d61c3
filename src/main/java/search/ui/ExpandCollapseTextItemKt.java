package search.ui;

import androidx.compose.foundation.layout.q_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.e_2;

import app.resources3.ResourceIds;

import app.bitmaps.i_2;

import composables.TextButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import q0.f2_2;
import q0.v1_2;

import s2.h_2;

public final class ExpandCollapseTextItemKt {
    /**
     * Text button labelled expandedLabel when expanded is true and collapsedLabel otherwise;
     * onClick is forwarded unchanged.
     */
    public static final void ExpandCollapseTextItem(boolean expanded, Function0<Unit> onClick, Composer composer, int changed) {
        int dirty;
        Composer restartComposer = composer.s(124911898);
        // Only a zero expanded slot (mask 14) from the caller is filled here, with 4 or 2
        // depending on restartComposer.c(expanded).
        if ((changed & 14) == 0) {
            dirty = (restartComposer.c(expanded) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.m(onClick) ? 32 : 16;
        }
        // 18 is 2 | 16, so the body is skipped only when both slots hold those values, bit 0 is
        // clear and v() is true.
        if ((dirty & 91) == 18 && restartComposer.v()) {
            restartComposer.C();
        } else {
            if (androidx.compose.runtime.c_2.I()) {
                androidx.compose.runtime.c_2.U(124911898, dirty, -1, "com.example.feature.ride.creation.search.ui.components.ExpandCollapseTextItem (ExpandCollapseTextItem.kt:14)");
            }
            // (dirty << 9) & 57344 moves the onClick slot from bits 4-6 to bits 13-15, the slot of
            // TextButton's fifth argument.
            TextButtonKt.TextButton(i_2.a(expanded ? ResourceIds.expandedLabel : ResourceIds.collapsedLabel, restartComposer, 0), q_2.m(t_2.h(e_2.a_6, 0.0f, 1, null), 0.0f, h_2.k(8), 0.0f, 0.0f, 13, null), false, null, onClick, restartComposer, (dirty << 9) & 57344 | 48, 12);
            if (androidx.compose.runtime.c_2.I()) {
                androidx.compose.runtime.c_2.T();
            }
        }
        f2_2 scopeUpdate = restartComposer.z();
        if (scopeUpdate != null) {
            final class RestartBlock extends Lambda implements Function2 {
                RestartBlock() {
                    super(2);
                }

                public final void content(Composer scopeComposer, int scopeChanged) {
                    // Reruns with the original expanded and onClick, so the label and click
                    // handler stay the same.
                    ExpandCollapseTextItemKt.ExpandCollapseTextItem(expanded, onClick, scopeComposer, v1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }

            scopeUpdate.a(new RestartBlock());
        }
    }
}
