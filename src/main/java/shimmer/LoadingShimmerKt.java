package shimmer;

import android.annotation.SuppressLint;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;

import d0.i_2;

import ez.Function0;
import ez.Function3;

import fz.Intrinsics;
import fz.Lambda;

import j1.p1_2;
import j1.w2_2;

import java.util.List;

import q0.a3_2;

import s2.h_2;

import theme.AppTheme;

import ty.CollectionsKt;

import u.d0_2;
import u.j_2;
import u.k0_2;
import u.l0_2;
import u.m0_2;

/**
 * Modifier that paints an animated gradient over the content while predicate returns true.
 */
public final class LoadingShimmerKt {
    @SuppressLint({"ComposeModifierComposed"})
    public static final Modifier loadingShimmer(
            Modifier modifier,
            w2_2 shape,
            p1_2 baseColor,
            final Function0<Boolean> predicate
    ) {
        // baseColor is not checked because null is allowed and selects the theme loading color.
        Intrinsics.g(modifier, "$this$loadingShimmer");
        Intrinsics.g(shape, "shape");
        Intrinsics.g(predicate, "predicate");
        final class ComposedShimmer extends Lambda implements Function3 {
            ComposedShimmer() {
                super(3);
            }

            public final Modifier invoke(Modifier composed, Composer composer, int changed) {
                long color;
                Intrinsics.g(composed, "$this$composed");
                // Each e call in invoke is paired with an O call. Keep both pairs balanced on
                // every branch.
                composer.e(-810983068);
                if (ComposerKt.I()) {
                    ComposerKt.U(-810983068, changed, -1, "com.example.lib.compose.modifiers.loadingShimmer.<anonymous> (LoadingShimmer.kt:27)");
                }
                // When predicate returns false, composed comes back as given and none of the
                // shimmer calls below run.
                if (predicate.a()) {
                    p1_2 colorOverride = baseColor;
                    composer.e(1992043963);
                    // Falls back to the theme color when no base color is given
                    if (colorOverride == null) {
                        color = AppTheme.getThemeColors(composer, 0).getLoadingColor();
                    } else {
                        color = colorOverride.C();
                    }
                    composer.O();
                    // The outer stops share 0.67 and the middle uses 0.34, so the gradient is
                    // symmetric about its center.
                    List colors = CollectionsKt.o(
                            p1_2.k(p1_2.s(color, 0.67f, 0.0f, 0.0f, 0.0f, 14, null)),
                            p1_2.k(p1_2.s(color, 0.34f, 0.0f, 0.0f, 0.0f, 14, null)),
                            p1_2.k(p1_2.s(color, 0.67f, 0.0f, 0.0f, 0.0f, 14, null))
                    );
                    a3_2<Float> progress = m0_2.a(
                            m0_2.c("Infinite Shimmer Transition", composer, 6, 0),
                            0.0f,
                            1.0f,
                            j_2.d(
                                    j_2.k(1000, 0, d0_2.c(), 2, null),
                                    null,
                                    0L,
                                    6,
                                    null
                            ),
                            "Shimmer Animation",
                            composer,
                            l0_2.f | 25008 | (k0_2.d << 9),
                            0
                    );
                    // Only this branch replaces composed, wrapping it with shape and the drawer.
                    composed = DrawModifierKt.d(
                            g1.e_2.a(composed, shape),
                            new ShimmerDrawer(progress, colors)
                    );
                }
                if (ComposerKt.I()) {
                    ComposerKt.T();
                }
                composer.O();
                return composed;
            }

            @Override // ez.Function3
            public Object g(Object composed, Object composer, Object changed) {
                return invoke((Modifier) composed, (Composer) composer, ((Number) changed).intValue());
            }
        }
        // predicate is invoked inside ComposedShimmer, not here, so its value is read again on
        // each invoke.
        return ComposedModifierKt.b(
                modifier,
                null,
                new ComposedShimmer(),
                1,
                null
        );
    }

    /**
     * Bit 1 of mask restores the default shape and bit 2 resets baseColor, so mask 3 applies both.
     * predicate has no default.
     */
    public static Modifier loadingShimmer$default(Modifier modifier, w2_2 shape, p1_2 baseColor, Function0 predicate, int mask, Object marker) {
        if ((mask & 1) != 0) {
            shape = i_2.c(h_2.k(4));
        }
        if ((mask & 2) != 0) {
            // Null makes invoke fall back to the theme loading color.
            baseColor = null;
        }
        return loadingShimmer(modifier, shape, baseColor, predicate);
    }
}
