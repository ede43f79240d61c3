/*
 * Fills a top app bar's actions slot with one icon button whose click toggles the captured
 * visibility state. The toggle callback is created once at this position and kept in the slot
 * table, so recompositions reuse the same ToggleVisibilityAction. The button's icon content comes
 * from the shared lambda2 held by TopAppBarSingletons.
 */
package composables;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconButtonKt;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

final class TopAppBarActionsContent extends Lambda implements Function3 {
    final MutableState<Boolean> visibleState;

    TopAppBarActionsContent(MutableState<Boolean> visibleState) {
        super(3);
        this.visibleState = visibleState;
    }

    public final void invoke(RowScope rowScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$TopAppBar");
        // Mask 81 looks at bits 0, 4 and 6. Only bit 4 alone, with the composer skipping, lets the
        // button be left as it was.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            // The key given here matches the one TopAppBarLambda3 uses when wrapping this content.
            androidx.compose.runtime.ComposerKt.traceEventStart(-924259509, i, -1, "com.dormeria.lib.compose.composables.ComposableSingletons$TopAppBarKt.lambda-3.<anonymous>.<anonymous> (TopAppBar.kt:129)");
        }
        composer.startReplaceableGroup(2106145809);
        MutableState<Boolean> state = this.visibleState;
        Object clickSlot = composer.rememberedValue();
        // The only test is whether the slot is empty, so the toggle is built on the first
        // composition and reused afterwards.
        if (clickSlot == Composer.Companion.getEmpty()) {
            clickSlot = new ToggleVisibilityAction(state);
            composer.updateRememberedValue(clickSlot);
        }
        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) clickSlot;
        composer.endReplaceableGroup();
        // The icon button gets the remembered toggle as its click and lambda2 as its content.
        IconButtonKt.IconButton(onClick, null, false, null, TopAppBarSingletons.Instance.getLambda2(), composer, 24582, 14);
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
