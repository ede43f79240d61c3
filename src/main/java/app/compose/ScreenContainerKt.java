/*
 * Wraps caller content in AppTheme.ApplyTheme and a Surface, using the modifier given or
 * Modifier.Companion by default. The entry point builds a dirty mask for its two parameters. It
 * skips when both are unchanged and the composer allows it; otherwise it composes the themed
 * Surface. It then registers a restart lambda that calls the function again with the same
 * arguments.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.SurfaceKt;
import composables.ComposeJavaInterop;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import theme.AppTheme;

/**
 * Screen host without bars that applies the theme and draws content inside Surface, filled with the
 * theme background colour.
 */
public final class ScreenContainerKt {
    /**
     * Bit 1 of $default makes modifier fall back to Modifier.Companion. Bit 2 only marks content
     * as unchanged in the dirty mask, since content is required and checked for null.
     */
    public static final void ScreenContainer(Modifier modifier, final Function2<? super Composer, ? super Integer, Unit> content, Composer composer, final int $changed, final int $default) {
        Intrinsics.checkNotNullParameter(content, "content");
        Composer $composer2 = composer.startRestartGroup(-1576514057);
        int modifierDefault = $default & 1;
        int $dirty;
        // Fold the change state of every parameter into the dirty mask
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            // With no caller verdict on modifier, the composer is asked: 4 if it changed since the
            // last composition, 2 if not.
            $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer2.changedInstance(content) ? 32 : 16;
        }
        // An unchanged modifier gives 2 and unchanged content gives 16, so $dirty = 18 and 18 & 91
        // = 18 allows a skip. If content changed, 2 | 32 = 34 and 34 & 91 = 2, so the body runs.
        if (($dirty & 91) == 18 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1576514057, $dirty, -1, "com.dormeria.lib.compose.ScreenContainer (ScreenContainer.kt:9)");
            }
            // Captured after default resolution, so the Surface gets Modifier.Companion when no
            // modifier was passed.
            Modifier screenModifier = modifier;
            final class ScreenContent extends Lambda implements Function2 {
                ScreenContent() {
                    super(2);
                }

                public final void render(Composer $composer3, int i2) {
                    if (((i2 & 11) ^ 2) == 0 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1024384958, i2, -1, "com.dormeria.lib.compose.ScreenContainer.<anonymous> (ScreenContainer.kt:11)");
                    }
                    // The background colour is read from the theme inside ApplyTheme's content,
                    // and the caller's content becomes the Surface's content.
                    ComposeJavaInterop.Surface(screenModifier, null, AppTheme.getThemeColors($composer3, 0).getBackground(), 0L, null, 0.0f, content, $composer3, 0, 58);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object composer2, Object changed) {
                    render((Composer) composer2, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            AppTheme.ApplyTheme(false, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda($composer2, 1024384958, true, new ScreenContent()), $composer2, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope it = $composer2.endRestartGroup();
        if (it != null) {
            // Holds Modifier.Companion if the default was resolved, or the raw argument if the
            // body was skipped; the original $default resolves it again on restart.
            final Modifier modifier3 = modifier;
            // Re-invokes this composable when its scope is recomposed
            final class RestartGroup extends Lambda implements Function2 {
                RestartGroup() {
                    super(2);
                }

                public final void render(Composer $composer3, int i2) {
                    // ORing 1 into $changed sets bit 0, which the mask 91 keeps and 18 lacks, so
                    // that bit stops the skip check from matching.
                    ScreenContainerKt.ScreenContainer(modifier3, content, $composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object composer2, Object changed) {
                    render((Composer) composer2, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            it.updateScope(new RestartGroup());
        }
    }
}
