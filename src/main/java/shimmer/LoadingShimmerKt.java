/*
 * Adds an animated loading shimmer to a Compose Modifier. loadingShimmer wraps the modifier in a
 * composed factory that checks the predicate on each composition. When the predicate is true, the
 * factory picks a base color, builds a three-stop color list, starts an endless 0 to 1 progress
 * animation, and attaches ShimmerDrawer behind the content, clipped to the shape. When it is
 * false, the modifier passes through unchanged, and loadingShimmer$default fills in shape and
 * color defaults chosen by a bit mask.
 */
package shimmer;

import composables.ComposeJavaInterop;
import android.annotation.SuppressLint;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;

import java.util.List;

import androidx.compose.runtime.State;

import androidx.compose.ui.unit.Dp;

import theme.AppTheme;

import kotlin.collections.CollectionsKt;

import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;

public final class LoadingShimmerKt {
    @SuppressLint({"ComposeModifierComposed"})
    public static final Modifier loadingShimmer(
            Modifier modifier,
            Shape shape,
            Color baseColor,
            final Function0<Boolean> predicate
    ) {
        Intrinsics.checkNotNullParameter(modifier, "$this$loadingShimmer");
        Intrinsics.checkNotNullParameter(shape, "shape");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        // Runs in composition for each element that uses the modifier, so the remembered
        // transition below keeps its state per element across recompositions.
        final class ComposedShimmer extends Lambda implements Function3 {
            ComposedShimmer() {
                super(3);
            }

            public final Modifier invoke(Modifier composed, Composer composer, int changed) {
                long color;
                Intrinsics.checkNotNullParameter(composed, "$this$composed");
                // Opens a group that the end of the method closes; every path must reach
                // endReplaceableGroup, or the composer's group stack goes out of balance.
                composer.startReplaceableGroup(-810983068);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-810983068, changed, -1, "com.example.lib.compose.modifiers.loadingShimmer.<anonymous> (LoadingShimmer.kt:27)");
                }
                // The predicate is read during composition, so a change takes effect on the next
                // composition. While it is false, no animation is started and composed is returned
                // as received.
                if (predicate.invoke()) {
                    Color colorOverride = baseColor;
                    // A nested group surrounds the color choice, because only the null branch
                    // calls a composable.
                    composer.startReplaceableGroup(1992043963);
                    // Falls back to the theme color when no base color is given
                    if (colorOverride == null) {
                        color = AppTheme.getThemeColors(composer, 0).getLoadingColor();
                    } else {
                        color = ComposeJavaInterop.unbox(colorOverride);
                    }
                    composer.endReplaceableGroup();
                    // The stops are symmetric (0.67, 0.34, 0.67 applied to the same color), so the
                    // gradient begins and ends alike with a different band in the middle.
                    List colors = CollectionsKt.listOf(
                            ComposeJavaInterop.box(ComposeJavaInterop.copy(color, 0.67f)),
                            ComposeJavaInterop.box(ComposeJavaInterop.copy(color, 0.34f)),
                            ComposeJavaInterop.box(ComposeJavaInterop.copy(color, 0.67f))
                    );
                    // Animates from 0 to 1 over a 1000 ms linear tween and repeats without end.
                    // The State itself is handed to the drawer rather than read here, so each
                    // frame redraws without recomposing this function.
                    State<Float> progress = InfiniteTransitionKt.animateFloat(
                            InfiniteTransitionKt.rememberInfiniteTransition("Infinite Shimmer Transition", composer, 6, 0),
                            0.0f,
                            1.0f,
                            ComposeJavaInterop.infiniteRepeatableDefault(
                                    AnimationSpecKt.tween(1000, 0, EasingKt.getLinearEasing()),
                                    null,
                                    0L,
                                    6,
                                    null
                            ),
                            "Shimmer Animation",
                            composer,
                            InfiniteTransition.$stable | 25008 | (InfiniteRepeatableSpec.$stable << 9),
                            0
                    );
                    // Clipping before drawBehind keeps the fill and gradient inside the shape's
                    // outline, for example the 4 dp rounded corners when the default shape
                    // applies.
                    composed = DrawModifierKt.drawBehind(
                            androidx.compose.ui.draw.ClipKt.clip(composed, shape),
                            new ShimmerDrawer(progress, colors)
                    );
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceableGroup();
                return composed;
            }

            @Override // kotlin.jvm.functions.Function3
            public Object invoke(Object composed, Object composer, Object changed) {
                // Generic entry that unboxes the arguments, including changed as a Number, and
                // calls the typed invoke.
                return invoke((Modifier) composed, (Composer) composer, ((Number) changed).intValue());
            }
        }
        // Inspector info is left null; a new factory object, capturing shape, baseColor and
        // predicate, is created on each call.
        return ComposeJavaInterop.composedDefault(
                modifier,
                null,
                new ComposedShimmer(),
                1,
                null
        );
    }

    /**
     * Bit 1 of mask replaces shape and bit 2 sets baseColor to null. For mask 3, both defaults
     * apply: a rounded shape built from 4 dp and the theme loading color. The predicate has no
     * default bit and must always be supplied.
     */
    public static Modifier loadingShimmer$default(Modifier modifier, Shape shape, Color baseColor, Function0 predicate, int mask, Object marker) {
        if ((mask & 1) != 0) {
            shape = ComposeJavaInterop.RoundedCornerShape(ComposeJavaInterop.Dp(4));
        }
        if ((mask & 2) != 0) {
            baseColor = null;
        }
        return loadingShimmer(modifier, shape, baseColor, predicate);
    }
}
