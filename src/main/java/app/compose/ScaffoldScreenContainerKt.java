package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import ez.p_2;
import ez.q_2;
import ez.r_2;

import fz.s_2;
import fz.t_2;

import h0.n2_2;
import h0.p2_2;

import q0.a3_2;
import q0.f2_2;
import q0.v1_2;

import sy.j0_2;

import theme.AppTheme;

import y.u0_2;

/**
 * Hosts a themed screen whose top bar, bottom bar and body all receive the value produced by
 * state. The body also receives the scaffold state built here.
 */
public final class ScaffoldScreenContainerKt {
    public static final <T> void ScaffoldScreenContainer(
            r_2<? super a3_2<? extends T>, ? super p2_2, ? super Composer, ? super Integer, j0_2> content,
            p_2<? super Composer, ? super Integer, ? extends a3_2<? extends T>> state, Modifier modifier,
            q_2<? super a3_2<? extends T>, ? super Composer, ? super Integer, j0_2> topBar,
            q_2<? super a3_2<? extends T>, ? super Composer, ? super Integer, j0_2> bottomBar, Composer composer,
            int $changed, int $default) {
        int $dirty = $changed;
        s_2.g(content, "content");
        s_2.g(state, "state");
        // The key 2003657879 is also used in the trace call below.
        Composer $composer2 = composer.s(2003657879);
        // Fold the change state of every parameter into the dirty mask
        if (($default & 1) != 0) {
            // A defaulted parameter gets 6 in its three-bit slot. Masked for the skip test it
            // reads as 2, unchanged, so an omitted argument never forces a redraw.
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = ($composer2.m(content) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer2.m(state) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            $dirty |= 384;
            currentModifier = modifier;
        } else if (($changed & 896) == 0) {
            currentModifier = modifier;
            $dirty |= $composer2.S(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int topBarDefault = $default & 8;
        q_2 currentTopBar;
        if (topBarDefault != 0) {
            $dirty |= 3072;
            currentTopBar = topBar;
        } else if (($changed & 7168) == 0) {
            currentTopBar = topBar;
            $dirty |= $composer2.m(topBar) ? 2048 : 1024;
        } else {
            currentTopBar = topBar;
        }
        int bottomBarDefault = $default & 16;
        q_2 currentBottomBar;
        if (bottomBarDefault != 0) {
            $dirty |= 24576;
            currentBottomBar = bottomBar;
        } else if (($changed & 57344) == 0) {
            currentBottomBar = bottomBar;
            $dirty |= $composer2.m(bottomBar) ? 16384 : 8192;
        } else {
            currentBottomBar = bottomBar;
        }
        // Slots sit three bits apart from bit 1 (14, 112, 896, 7168, 57344). 46811 keeps bit 0
        // plus bits 1 and 3 of each slot, and 9362 is 2 in all five slots with bit 0 clear. So
        // this branch is taken only when every parameter reads unchanged and bit 0 is unset.
        if (($dirty & 46811) == 9362 && $composer2.v()) {
            $composer2.C();
        } else {
            // Defaults are filled in only past the skip test. Modifier becomes Modifier.Companion,
            // and an omitted bar becomes null, which the bar slots render as nothing.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (topBarDefault != 0) {
                currentTopBar = null;
            }
            if (bottomBarDefault != 0) {
                currentBottomBar = null;
            }
            if (ComposerKt.I()) {
                ComposerKt.U(2003657879, $dirty, -1, "com.dormeria.lib.compose.ScaffoldScreenContainer (ScaffoldScreenContainer.kt:23)");
            }
            // Built here and handed to both the scaffold call and the body, so content gets the
            // same scaffold state object the layout uses.
            p2_2 scaffoldState = n2_2.l(null, null, $composer2, 0, 3);
            Modifier scaffoldModifier = currentModifier;
            q_2 topBarContent = currentTopBar;
            q_2 bottomBarContent = currentBottomBar;
            final class ThemeContent extends t_2 implements p_2 {
                ThemeContent() {
                    super(2);
                }

                public final void render(Composer $composer3, int changed) {
                    if ((changed & 11) == 2 && $composer3.v()) {
                        $composer3.C();
                    } else {
                        if (ComposerKt.I()) {
                            ComposerKt.U(965866014, changed, -1, "com.dormeria.lib.compose.ScaffoldScreenContainer.<anonymous> (ScaffoldScreenContainer.kt:26)");
                        }
                        // scaffoldModifier is applied only to this outer layout. The body builds
                        // its own padded modifier from a fresh Modifier.Companion.
                        Modifier modifier2 = u0_2.a(u0_2.b(scaffoldModifier));
                        long backgroundPrimary = AppTheme.getThemeColors($composer3, 0).getBackground();
                        // Each slot lambda's key matches the trace key inside its class. The theme
                        // background is the only colour passed; the other colour arguments are 0L.
                        n2_2.b(modifier2, scaffoldState,
                                y0.c_2.b($composer3, -2021479325, true, new ScaffoldTopBarSlot(topBarContent, state)), null,
                                ScaffoldScreenContainerSingletons.INSTANCE.getSnackbarHost(),
                                y0.c_2.b($composer3, 1833708262, true, new ScaffoldBottomBarSlot(bottomBarContent, state)), 0, false,
                                null, false, null, 0.0f, 0L, 0L, 0L, backgroundPrimary, 0L,
                                y0.c_2.b($composer3, 160383964, true, new ScaffoldBodyColumn(content, state, scaffoldState)),
                                $composer3, 221568, 12582912, 98248);
                        if (ComposerKt.I()) {
                            ComposerKt.T();
                        }
                    }
                }

                @Override
                public Object invoke(Object composer2, Object changed) {
                    render((Composer) composer2, ((Number) changed).intValue());
                    return j0_2.a;
                }
            }
            // The key 965866014 is shared with the trace call inside ThemeContent.
            AppTheme.ApplyTheme(false, y0.c_2.b($composer2, 965866014, true, new ThemeContent()), $composer2, 48, 1);
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        f2_2 endRestartGroup = $composer2.z();
        if (endRestartGroup != null) {
            // These copies hold the values after default filling, or the raw arguments when the
            // skip branch ran. $default is passed again on restart, so omitted arguments are
            // resolved either way.
            Modifier restartModifier = currentModifier;
            q_2 restartTopBar = currentTopBar;
            q_2 restartBottomBar = currentBottomBar;
            // Re-invokes this composable when its scope is recomposed
            final class RestartGroup extends t_2 implements p_2 {
                RestartGroup() {
                    super(2);
                }

                public final void render(Composer $composer3, int changed) {
                    // The caller's $changed is reused with bit 0 set, not $dirty, so every slot is
                    // re-checked on each restart.
                    ScaffoldScreenContainerKt.ScaffoldScreenContainer(content, state, restartModifier, restartTopBar, restartBottomBar, $composer3, v1_2.a($changed | 1), $default);
                }

                @Override
                public Object invoke(Object composer2, Object changed) {
                    render((Composer) composer2, ((Number) changed).intValue());
                    return j0_2.a;
                }
            }
            endRestartGroup.a(new RestartGroup());
        }
    }
}
