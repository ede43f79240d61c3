/*
 * Builds ComposeViews for fragments and dialogs. Each entry point checks its arguments, takes or
 * creates a ComposeView and sets one root composable lambda as its content. That lambda wraps the
 * caller's content in a screen container, a scaffold container, or the app theme plus a
 * transparent surface. The setters return the same view so calls can chain, while
 * createComposeView and createComposeViewWithState first create the view from the fragment's
 * context. The $default methods fill omitted arguments from a bit mask before calling the full
 * forms, and noOpState gives a constant State shaped like the factory createComposeViewWithState
 * takes.
 */
package app.compose;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import androidx.compose.material.ScaffoldState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import theme.Theme;

public final class ComposeViewUtils {

    @NotNull
    public static final State<Unit> noOpState(Composer $composer, int $changed) {
        // This outer group is closed just before return, and the inner group around the remember
        // must close first so the two nest properly.
        $composer.startReplaceableGroup(-813820370);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-813820370, $changed, -1, "com.example.lib.compose.noOpState (ComposeViewUtils.kt:19)");
        }

        $composer.startReplaceableGroup(1248681858);
        Object rememberedValue = $composer.rememberedValue();
        // Composer.Empty marks the first composition at this position: the state is created once
        // and stored, and later passes read the stored object back.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
            $composer.updateRememberedValue(rememberedValue);
        }
        MutableState<Unit> state = (MutableState<Unit>) rememberedValue;
        $composer.endReplaceableGroup();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return state;
    }

    @NotNull
    public static final View createComposeView(@NotNull Fragment fragment, @NotNull Modifier modifier, @NotNull Function2<? super Composer, ? super Integer, Unit> content) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(content, "content");
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        return setScreenContent(new ComposeView(requireContext), modifier, content);
    }

    @NotNull
    public static /* synthetic */ View createComposeView$default(Fragment fragment, Modifier modifier, Function2 function2, int i, Object obj) {
        if ((i & 1) != 0) {
            modifier = Modifier.Companion;
        }
        return createComposeView(fragment, modifier, function2);
    }

    @NotNull
    /** createComposeView$default under the name the service credit promo dialog calls. */
    public static View composeView(Fragment fragment, Modifier modifier, Function2 function2, int i, Object obj) {
        return createComposeView$default(fragment, modifier, function2, i, obj);
    }

    /**
     * Scaffold variant of createComposeView: state is a composable factory for the screen's State,
     * content is typed to take that State plus a ScaffoldState, and topBar and bottomBar may be
     * null. When forwarding, the order changes to content before state.
     */
    public static final <T> View createComposeViewWithState(@NotNull Fragment fragment, @NotNull Modifier modifier, @NotNull Function2<? super Composer, ? super Integer, ? extends State<? extends T>> state, @NotNull Function4<? super State<? extends T>, ? super ScaffoldState, ? super Composer, ? super Integer, Unit> content, @Nullable Function3<? super State<? extends T>, ? super Composer, ? super Integer, Unit> topBar, @Nullable Function3<? super State<? extends T>, ? super Composer, ? super Integer, Unit> bottomBar) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(content, "content");
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        return setScaffoldScreenContent(new ComposeView(requireContext), modifier, content, state, topBar, bottomBar);
    }

    /**
     * Bits 1, 8 and 16 of the mask drop modifier, topBar and bottomBar; state and content have no
     * fallback. Example: i = 25 = 1 + 8 + 16 gives Modifier.Companion and two null bars, and i = 8
     * clears only topBar.
     */
    public static /* synthetic */ View createComposeViewWithState$default(Fragment fragment, Modifier modifier, Function2 function2, Function4 function4, Function3 function3, Function3 function32, int i, Object obj) {
        if ((i & 1) != 0) {
            modifier = Modifier.Companion;
        }
        if ((i & 8) != 0) {
            function3 = null;
        }
        if ((i & 16) != 0) {
            function32 = null;
        }
        return createComposeViewWithState(fragment, modifier, function2, function4, function3, function32);
    }

    @NotNull
    public static final ComposeView setDialogContent(@NotNull ComposeView $this$setDialogContent, @NotNull final Function2<? super Composer, ? super Integer, Unit> content) {
        Intrinsics.checkNotNullParameter($this$setDialogContent, "<this>");
        Intrinsics.checkNotNullParameter(content, "content");
        // Captures content; each setDialogContent call makes one instance and wraps it as the
        // view's root composable.
        final class DialogContent extends Lambda implements Function2 {
            DialogContent() {
                super(2);
            }

            public final void render(Composer composer, int changed) {
                // Skips only when the composer allows skipping and the masked flags equal 2. For
                // example, changed = 2 gives 2 & 0xb = 2 and may skip, while changed = 3 gives 3
                // and always renders.
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(750026107, changed, -1,
                                "com.example.lib.compose.setDialogContent.<anonymous>.<anonymous> (ComposeViewUtils.kt:64)");
                    }
                    // The inner lambda is built through the composer with the key
                    // DialogSurfaceContent traces with, so the composer can reuse one instance
                    // across recompositions.
                    Theme.AppTheme(false, (Function2) ComposableLambdaKt.composableLambda(composer, -310907564, true, new DialogSurfaceContent(content)), composer, 48, 1);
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
        // setContent replaces any earlier content of this view; returning the view lets callers
        // chain.
        $this$setDialogContent.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(750026107, true, new DialogContent()));
        return $this$setDialogContent;
    }

    @NotNull
    public static final <T> ComposeView setScaffoldScreenContent(@NotNull ComposeView $this$setScaffoldScreenContent, @NotNull final Modifier modifier, @NotNull final Function4<? super State<? extends T>, ? super ScaffoldState, ? super Composer, ? super Integer, Unit> content, @NotNull final Function2<? super Composer, ? super Integer, ? extends State<? extends T>> state, @Nullable final Function3<? super State<? extends T>, ? super Composer, ? super Integer, Unit> topBar, @Nullable final Function3<? super State<? extends T>, ? super Composer, ? super Integer, Unit> bottomBar) {
        Intrinsics.checkNotNullParameter($this$setScaffoldScreenContent, "<this>");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(state, "state");
        final class ScaffoldScreenContent extends Lambda implements Function2 {
            ScaffoldScreenContent() {
                super(2);
            }

            public final void render(Composer composer, int changed) {
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-443439620, changed, -1,
                                "com.example.lib.compose.setScaffoldScreenContent.<anonymous>.<anonymous> (ComposeViewUtils.kt:52)");
                    }
                    // The container takes the arguments in its own order, content first and
                    // modifier third, with 0 for both trailing int arguments.
                    ScaffoldScreenContainerKt.ScaffoldScreenContainer(content, state, modifier, topBar, bottomBar, composer, 0, 0);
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
        $this$setScaffoldScreenContent.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-443439620, true, new ScaffoldScreenContent()));
        return $this$setScaffoldScreenContent;
    }

    /**
     * setScreenContent's default-argument form, as the decompiled Java callers call it: bit 1 of
     * mask leaves out the modifier, which is then Modifier itself.
     */
    @NotNull
    public static final ComposeView setScreenContent(@NotNull ComposeView $this$setScreenContent, @Nullable Modifier modifier, @NotNull Function2 content, int mask, @Nullable Object marker) {
        // Unlike the three-argument form, a null modifier does not throw here: mask = 0 with a
        // null modifier still yields Modifier.Companion, mask = 1 drops any modifier given, and
        // marker is never read.
        return setScreenContent($this$setScreenContent, (mask & 1) != 0 || modifier == null ? Modifier.Companion : modifier, (Function2<? super Composer, ? super Integer, Unit>) content);
    }

    @NotNull
    public static final ComposeView setScreenContent(@NotNull ComposeView $this$setScreenContent, @NotNull final Modifier modifier, @NotNull final Function2<? super Composer, ? super Integer, Unit> content) {
        Intrinsics.checkNotNullParameter($this$setScreenContent, "<this>");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(content, "content");
        final class ScreenContent extends Lambda implements Function2 {
            ScreenContent() {
                super(2);
            }

            public final void render(Composer composer, int changed) {
                // Same skip rule as the other roots: only (changed & 0xb) == 2 on a skipping
                // composer avoids calling ScreenContainer.
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1190846, changed, -1,
                                "com.example.lib.compose.setScreenContent.<anonymous>.<anonymous> (ComposeViewUtils.kt:42)");
                    }
                    ScreenContainerKt.ScreenContainer(modifier, content, composer, 0, 0);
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
        $this$setScreenContent.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1190846, true, new ScreenContent()));
        return $this$setScreenContent;
    }

    /**
     * setScreenContent's default-argument form under the name the time sheet's bindings call.
     */
    public static ComposeView setContent$default(ComposeView composeView, Modifier modifier, Function2 function2, int i, Object obj) {
        return setScreenContent$default(composeView, modifier, function2, i, obj);
    }

    public static /* synthetic */ ComposeView setScreenContent$default(ComposeView composeView, Modifier modifier, Function2 function2, int i, Object obj) {
        // Bit 1 again selects Modifier.Companion, but with bit 1 clear a null modifier reaches the
        // three-argument setScreenContent and fails its null check, unlike the five-argument form.
        if ((i & 1) != 0) {
            modifier = Modifier.Companion;
        }
        return setScreenContent(composeView, modifier, function2);
    }
}
