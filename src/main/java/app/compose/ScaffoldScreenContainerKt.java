/*
 * Hosts a themed Material Scaffold screen whose top bar, bottom bar and body are all fed by one
 * state-producing lambda. The entry point builds a dirty mask from its arguments, resolves
 * defaults, remembers a ScaffoldState and wraps everything in AppTheme.ApplyTheme. The themed
 * child applies system bar padding and the theme background, then hands ScaffoldTopBarSlot,
 * ScaffoldBottomBarSlot, a shared lambda from ComposableSingletons and ScaffoldBodyColumn to
 * ComposeJavaInterop.Scaffold. Every slot receives the same state lambda, and the body also gets
 * the same ScaffoldState, so bars and body read one source. A restart lambda re-enters the
 * function with the same arguments when its scope is invalidated.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;

import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import theme.AppTheme;
import composables.ComposeJavaInterop;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;

public final class ScaffoldScreenContainerKt {
    /**
     * T is only carried through: the state lambda yields a State of T that each slot receives
     * unchanged. In $default, bit 4 makes modifier fall back to Modifier.Companion, and bits 8 and
     * 16 make topBar and bottomBar null. Bits 1 and 2 only affect the dirty mask.
     */
    public static final <T> void ScaffoldScreenContainer(
            Function4<? super State<? extends T>, ? super ScaffoldState, ? super Composer, ? super Integer, Unit> content,
            Function2<? super Composer, ? super Integer, ? extends State<? extends T>> state, Modifier modifier,
            Function3<? super State<? extends T>, ? super Composer, ? super Integer, Unit> topBar,
            Function3<? super State<? extends T>, ? super Composer, ? super Integer, Unit> bottomBar, Composer composer,
            int $changed, int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(state, "state");
        // Opens a restart group that endRestartGroup below closes on both the skip and render
        // paths.
        Composer $composer2 = composer.startRestartGroup(2003657879);
        // Fold the change state of every parameter into the dirty mask
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = ($composer2.changedInstance(content) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer2.changedInstance(state) ? 32 : 16;
        }
        // Defaulted arguments are not swapped for their defaults yet; that waits until after the
        // skip check, so a skipped call leaves them as passed.
        int modifierDefault = $default & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            $dirty |= 384;
            currentModifier = modifier;
        } else if (($changed & 896) == 0) {
            currentModifier = modifier;
            $dirty |= $composer2.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int topBarDefault = $default & 8;
        Function3 currentTopBar;
        if (topBarDefault != 0) {
            $dirty |= 3072;
            currentTopBar = topBar;
        } else if (($changed & 7168) == 0) {
            currentTopBar = topBar;
            $dirty |= $composer2.changedInstance(topBar) ? 2048 : 1024;
        } else {
            currentTopBar = topBar;
        }
        int bottomBarDefault = $default & 16;
        Function3 currentBottomBar;
        if (bottomBarDefault != 0) {
            $dirty |= 24576;
            currentBottomBar = bottomBar;
        } else if (($changed & 57344) == 0) {
            currentBottomBar = bottomBar;
            $dirty |= $composer2.changedInstance(bottomBar) ? 16384 : 8192;
        } else {
            currentBottomBar = bottomBar;
        }
        // All five parameters reporting unchanged contribute 2 + 16 + 128 + 1024 + 8192 = 9362,
        // which passes the mask 46811 intact and allows a skip. If only topBar changed, its 2048
        // replaces 1024, and 2048 is not in the mask, so the result is 8338 and the body runs.
        if (($dirty & 46811) == 9362 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (topBarDefault != 0) {
                currentTopBar = null;
            }
            if (bottomBarDefault != 0) {
                currentBottomBar = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2003657879, $dirty, -1, "com.dormeria.lib.compose.ScaffoldScreenContainer (ScaffoldScreenContainer.kt:23)");
            }
            // Remembered, so this call site keeps the same ScaffoldState across recompositions. It
            // goes both to the Scaffold and to ScaffoldBodyColumn, so content works with the
            // Scaffold's own state.
            ScaffoldState scaffoldState = ScaffoldKt.rememberScaffoldState(null, null, $composer2, 0, 3);
            Modifier scaffoldModifier = currentModifier;
            Function3 topBarContent = currentTopBar;
            Function3 bottomBarContent = currentBottomBar;
            // Runs as ApplyTheme's content, which is why theme colours are read in here rather
            // than in the outer function; it captures the resolved modifier, bars, content, state
            // lambda and scaffoldState.
            final class ThemeContent extends Lambda implements Function2 {
                ThemeContent() {
                    super(2);
                }

                public final void render(Composer $composer3, int changed) {
                    if ((changed & 11) == 2 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(965866014, changed, -1, "com.dormeria.lib.compose.ScaffoldScreenContainer.<anonymous> (ScaffoldScreenContainer.kt:26)");
                        }
                        // Status bar padding is applied to the caller's modifier first, then
                        // navigation bar padding, keeping the Scaffold inside both system bars.
                        Modifier modifier2 = WindowInsetsPadding_androidKt.navigationBarsPadding(WindowInsetsPadding_androidKt.statusBarsPadding(scaffoldModifier));
                        long backgroundPrimary = AppTheme.getThemeColors($composer3, 0).getBackground();
                        // The three composableLambda keys match the trace keys used in
                        // ScaffoldTopBarSlot, ScaffoldBottomBarSlot and ScaffoldBodyColumn. The
                        // three trailing ints are flags tied to this argument list and must change
                        // with it if arguments are added or reordered.
                        ComposeJavaInterop.Scaffold(modifier2, scaffoldState,
                                androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda($composer3, -2021479325, true, new ScaffoldTopBarSlot(topBarContent, state)), null,
                                ComposableSingletons.INSTANCE.getLambda1(),
                                androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda($composer3, 1833708262, true, new ScaffoldBottomBarSlot(bottomBarContent, state)), 0, false,
                                null, false, null, 0.0f, 0L, 0L, 0L, backgroundPrimary, 0L,
                                androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda($composer3, 160383964, true, new ScaffoldBodyColumn(content, state, scaffoldState)),
                                $composer3, 221568, 12582912, 98248);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object composer2, Object changed) {
                    render((Composer) composer2, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The content lambda is keyed 965866014, the same key ThemeContent traces under.
            AppTheme.ApplyTheme(false, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda($composer2, 965866014, true, new ThemeContent()), $composer2, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup can return null; a restart lambda is registered only when it does not.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // These hold the resolved values if the body ran and the raw arguments if it was
            // skipped; the restart lambda passes them back in.
            Modifier restartModifier = currentModifier;
            Function3 restartTopBar = currentTopBar;
            Function3 restartBottomBar = currentBottomBar;
            // Re-invokes this composable when its scope is recomposed
            final class RestartGroup extends Lambda implements Function2 {
                RestartGroup() {
                    super(2);
                }

                public final void render(Composer $composer3, int changed) {
                    // ORing in 1 sets bit 0, which the skip mask 46811 keeps and 9362 lacks.
                    // Passing the original $default means defaults are resolved again on restart.
                    ScaffoldScreenContainerKt.ScaffoldScreenContainer(content, state, restartModifier, restartTopBar, restartBottomBar, $composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object composer2, Object changed) {
                    render((Composer) composer2, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartGroup());
        }
    }
}
