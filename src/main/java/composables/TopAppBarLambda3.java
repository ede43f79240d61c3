/*
 * Composes a top app bar whose title and actions visibility live in state remembered at this
 * position. The title starts as "TopAppBar" and the flag starts as false. Both are read here and
 * passed to TopAppBar together with actions content that captures the visibility state. A
 * remembered navigation callback rewrites the title. Because this lambda reads both states, a
 * navigation click or an actions click recomposes it with the new values.
 */
package composables;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;

final class TopAppBarLambda3 extends Lambda implements kotlin.jvm.functions.Function2 {
    public static final TopAppBarLambda3 Instance = new TopAppBarLambda3();

    TopAppBarLambda3() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Mask 11 looks at bits 0, 1 and 3. Only bit 1 alone, with the composer skipping, skips
        // the body.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(1714306652, i, -1, "com.dormeria.lib.compose.composables.ComposableSingletons$TopAppBarKt.lambda-3.<anonymous> (TopAppBar.kt:120)");
        }
        // Each remembered value gets its own group, so the title and visibility slots keep
        // separate fixed positions.
        composer.startReplaceableGroup(843299331);
        Object titleSlot = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (titleSlot == companion.getEmpty()) {
            // Structural equality means writing an equal string is no change.
            // NavigationClickAction's second identical write therefore triggers no recomposition.
            titleSlot = SnapshotStateKt.mutableStateOf("TopAppBar", SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(titleSlot);
        }
        MutableState titleState = (MutableState) titleSlot;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(843299399);
        Object visibleSlot = composer.rememberedValue();
        if (visibleSlot == companion.getEmpty()) {
            // The visibility flag starts as false on the first composition and is kept after that.
            visibleSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(visibleSlot);
        }
        MutableState visibleState = (MutableState) visibleSlot;
        composer.endReplaceableGroup();
        String title = (String) titleState.getValue();
        boolean visible = ((Boolean) visibleState.getValue()).booleanValue();
        // A fresh TopAppBarActionsContent is wrapped on each pass under the same key its own trace
        // uses, so it always captures the current visibility state object.
        androidx.compose.runtime.internal.ComposableLambda actions = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -924259509, true, new TopAppBarActionsContent(visibleState));
        composer.startReplaceableGroup(843299517);
        Object navigationSlot = composer.rememberedValue();
        if (navigationSlot == companion.getEmpty()) {
            // The navigation callback is created once with the title state and then reused from
            // the slot table.
            navigationSlot = new NavigationClickAction(titleState);
            composer.updateRememberedValue(navigationSlot);
        }
        kotlin.jvm.functions.Function0 onNavigationClick = (kotlin.jvm.functions.Function0) navigationSlot;
        composer.endReplaceableGroup();
        // The bar receives the current title, the visibility flag, the actions content and the
        // navigation click.
        TopAppBarKt.TopAppBar(title, null, 0, 0, visible, (Function3) actions, onNavigationClick, composer, 1769472, 14);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }
}
