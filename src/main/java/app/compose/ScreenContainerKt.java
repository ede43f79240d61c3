package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import ez.p_2;

import fz.s_2;
import fz.t_2;

import h0.b3_2;

import q0.f2_2;
import q0.v1_2;

import sy.j0_2;

import theme.AppTheme;

/**
 * Screen host without bars that applies the theme and draws content inside b3_2.a, filled with the
 * theme background colour.
 */
public final class ScreenContainerKt {
    public static final void ScreenContainer(Modifier modifier, final p_2<? super Composer, ? super Integer, j0_2> content, Composer composer, final int $changed, final int $default) {
        s_2.g(content, "content");
        Composer $composer2 = composer.s(-1576514057);
        int modifierDefault = $default & 1;
        int $dirty;
        // Fold the change state of every parameter into the dirty mask
        if (modifierDefault != 0) {
            // A defaulted modifier gets 6, which the skip test reads as 2, unchanged.
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = ($composer2.S(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer2.m(content) ? 32 : 16;
        }
        // 91 keeps bit 0 and bits 1 and 3 of the modifier and content slots. 18 is both at 2 with
        // bit 0 clear, and only then is the call skipped.
        if (($dirty & 91) == 18 && $composer2.v()) {
            $composer2.C();
        } else {
            // Modifier.Companion replaces an omitted modifier only past the skip test.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.I()) {
                ComposerKt.U(-1576514057, $dirty, -1, "com.dormeria.lib.compose.ScreenContainer (ScreenContainer.kt:9)");
            }
            Modifier screenModifier = modifier;
            final class ScreenContent extends t_2 implements p_2 {
                ScreenContent() {
                    super(2);
                }

                public final void render(Composer $composer3, int i2) {
                    if (((i2 & 11) ^ 2) == 0 && $composer3.v()) {
                        $composer3.C();
                        return;
                    }
                    if (ComposerKt.I()) {
                        ComposerKt.U(1024384958, i2, -1, "com.dormeria.lib.compose.ScreenContainer.<anonymous> (ScreenContainer.kt:11)");
                    }
                    // The theme background is the only colour argument, and content is passed on
                    // as the inner body.
                    b3_2.a(screenModifier, null, AppTheme.getThemeColors($composer3, 0).getBackground(), 0L, null, 0.0f, content, $composer3, 0, 58);
                    if (ComposerKt.I()) {
                        ComposerKt.T();
                    }
                }

                @Override
                public Object invoke(Object composer2, Object changed) {
                    render((Composer) composer2, ((Number) changed).intValue());
                    return j0_2.a;
                }
            }
            // Key 1024384958 is shared with the trace call in ScreenContent.
            AppTheme.ApplyTheme(false, y0.c_2.b($composer2, 1024384958, true, new ScreenContent()), $composer2, 48, 1);
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        f2_2 it = $composer2.z();
        if (it != null) {
            // Holds the resolved modifier, or the raw one if the skip branch ran. $default is
            // passed again, so an omitted modifier is resolved on restart.
            final Modifier modifier3 = modifier;
            // Re-invokes this composable when its scope is recomposed
            final class RestartGroup extends t_2 implements p_2 {
                RestartGroup() {
                    super(2);
                }

                public final void render(Composer $composer3, int i2) {
                    // The caller's $changed is reused with bit 0 set rather than $dirty, so both
                    // slots are re-checked.
                    ScreenContainerKt.ScreenContainer(modifier3, content, $composer3, v1_2.a($changed | 1), $default);
                }

                @Override
                public Object invoke(Object composer2, Object changed) {
                    render((Composer) composer2, ((Number) changed).intValue());
                    return j0_2.a;
                }
            }
            it.a(new RestartGroup());
        }
    }
}
