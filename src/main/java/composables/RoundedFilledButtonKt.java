package composables;

import androidx.compose.foundation.layout.q_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.runtime.Composer;

import fz.s_2;

import h0.h1_2;
import h0.i1_2;
import h0.k1_2;
import h0.r3_2;

import q0.f2_2;
import q0.f3_2;
import q0.h2_2;
import q0.v1_2;

import sy.j0_2;

import theme.AppTheme;

import w1.g0_2;
import w1.w_2;

public final class RoundedFilledButtonKt {
    /**
     * Slots are text 0 (0xe), modifier 1 (0x70), enabled 2 (0x380) and onClick 3 (0x1c00). Bit n
     * of defaults marks argument n as omitted, and that slot then gets the fixed value 6.
     */
    public static final void RoundedFilledButton(String text, androidx.compose.ui.e_2 modifier, boolean enabled,
            ez.a_2<j0_2> onClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        s_2.g(text, "text");
        s_2.g(onClick, "onClick");
        Composer restartComposer = composer.s(793567204);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.S(text) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.e_2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.S(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.c(enabled) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.m(onClick) ? 2048 : 1024;
        }
        // Skips only with all four slots at 2, bit 0 clear and skipping allowed. A restart passes
        // changed | 1, so the masked value includes bit 0 and cannot equal 1170.
        if ((dirty & 0x16db) == 1170 && restartComposer.v()) {
            restartComposer.C();
        } else {
            // Defaults are applied only when the body runs. On a skip, currentModifier and enabled
            // keep the passed values, and the restart lambda resolves them again because defaults
            // is passed unchanged.
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.e_2.a_6;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (androidx.compose.runtime.c_2.I()) {
                androidx.compose.runtime.c_2.U(793567204, dirty, -1,
                        "com.example.lib.compose.composables.RoundedFilledButton (RoundedFilledButton.kt:16)");
            }
            // sizedModifier adds the 116 by 36 dp size after the caller's modifier.
            androidx.compose.ui.e_2 sizedModifier = t_2.u(currentModifier, s2.h_2.k(116), s2.h_2.k(36), 0.0F, 0.0F,
                    12, null);
            long backgroundColor;
            // Each color read sits in its own keyed group, one key per branch, closed by the O()
            // after it.
            if (enabled) {
                restartComposer.e(1499741465);
                backgroundColor = AppTheme.getThemeColors(restartComposer, 0).r();
            } else {
                restartComposer.e(1499741490);
                backgroundColor = AppTheme.getThemeColors(restartComposer, 0).c();
            }
            restartComposer.O();
            long contentColor;
            if (enabled) {
                restartComposer.e(1499741548);
                contentColor = AppTheme.getThemeColors(restartComposer, 0).k();
            } else {
                restartComposer.e(1499741575);
                contentColor = AppTheme.getThemeColors(restartComposer, 0).b();
            }
            restartComposer.O();
            h1_2 fabDefaults = h1_2.a;
            float elevationDp = 2;
            i1_2 elevation = fabDefaults.a(s2.h_2.k(elevationDp), s2.h_2.k(elevationDp), 0.0F, 0.0F, restartComposer,
                    h1_2.b << 12 | 0x36, 12);
            restartComposer.e(1499741386);
            // The remembered click handler is rebuilt when enabled or onClick changed.
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object remembered = restartComposer.g();
            // Only the changed values 256 and 2048 force a rebuild. A defaulted (0x180) or unknown
            // (0) enabled slot keeps the stored handler.
            if (invalid != 0 || remembered == Composer.a.a()) {
                boolean clickEnabled = enabled;
                final class ClickLambda extends fz.t_2 implements ez.a_2 {
                    ClickLambda() {
                        super(0);
                    }

                    @Override
                    public Object a() {
                        invoke();
                        return j0_2.a;
                    }

                    public final void invoke() {
                        // clickEnabled is the value captured when the handler was built. While it
                        // is false, clicks do nothing.
                        if (clickEnabled) {
                            onClick.a();
                        }
                    }
                }
                remembered = new ClickLambda();
                restartComposer.J(remembered);
            }
            ez.a_2 clickHandler = (ez.a_2) remembered;
            restartComposer.O();
            final class ContentLambda extends fz.t_2 implements ez.p_2 {
                ContentLambda() {
                    super(2);
                }

                public final void invoke(Composer contentComposer, int contentChanged) {
                    if ((contentChanged & 0xb) == 2 && contentComposer.v()) {
                        contentComposer.C();
                    } else {
                        if (androidx.compose.runtime.c_2.I()) {
                            androidx.compose.runtime.c_2.U(-758465818, contentChanged, -1,
                                    "com.example.lib.compose.composables.RoundedFilledButton.<anonymous> (RoundedFilledButton.kt:28)");
                        }
                        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_6;
                        float horizontalPadding = 26;
                        androidx.compose.ui.e_2 paddedModifier = q_2.m(modifierCompanion,
                                s2.h_2.k(horizontalPadding), 0.0F, s2.h_2.k(horizontalPadding), 0.0F, 10, null);
                        d1.b_2 contentAlignment = d1.b_2.a.d();
                        String label = text;
                        // Group starts and ends must mirror in reverse: e(733328855),
                        // e(-1323940314), u() and e(2058660585) are closed by O(), P(), O() and
                        // O().
                        contentComposer.e(733328855);
                        g0_2 measurePolicy = androidx.compose.foundation.layout.f_2.g(contentAlignment, false,
                                contentComposer, 6);
                        contentComposer.e(-1323940314);
                        int compositeKeyHash = q0.i_2.a(contentComposer, 0);
                        q0.s_2 localMap = contentComposer.G();
                        y1.g_2.a_2 nodeCompanion = y1.g_2.u;
                        ez.a_2<y1.g_2> nodeFactory = nodeCompanion.a();
                        ez.q_2<h2_2<y1.g_2>, Composer, Integer, j0_2> skippableUpdate = w_2.c(paddedModifier);
                        if (!(contentComposer.x() instanceof q0.e_2)) {
                            q0.i_2.c();
                        }
                        contentComposer.u();
                        // A new node is created only while inserting; otherwise the existing node
                        // is reused.
                        if (contentComposer.o()) {
                            contentComposer.T(nodeFactory);
                        } else {
                            contentComposer.I();
                        }
                        Composer updater = f3_2.a(contentComposer);
                        f3_2.c(updater, measurePolicy, nodeCompanion.e());
                        f3_2.c(updater, localMap, nodeCompanion.g());
                        ez.p_2 setCompositeKeyHash = nodeCompanion.b();
                        // The hash is written only when inserting or when the stored value
                        // differs, so an unchanged hash costs no update.
                        if (updater.o() || !s_2.b(updater.g(), compositeKeyHash)) {
                            updater.J(compositeKeyHash);
                            updater.Q(compositeKeyHash, setCompositeKeyHash);
                        }
                        skippableUpdate.g(h2_2.a(h2_2.b(contentComposer)), contentComposer, 0);
                        contentComposer.e(2058660585);
                        androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
                        r3_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                contentComposer, 0, 0, 131070);
                        contentComposer.O();
                        contentComposer.P();
                        contentComposer.O();
                        contentComposer.O();
                        if (androidx.compose.runtime.c_2.I()) {
                            androidx.compose.runtime.c_2.T();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return j0_2.a;
                }
            }
            // 12582912 is 0xc00000, the fixed content-lambda bits. No caller flags are forwarded.
            k1_2.b(clickHandler, sizedModifier, null, null, backgroundColor, contentColor, elevation,
                    (ez.p_2) y0.c_2.b(restartComposer, -758465818, true, new ContentLambda()), restartComposer,
                    12582912, 12);
            if (androidx.compose.runtime.c_2.I()) {
                androidx.compose.runtime.c_2.T();
            }
        }
        f2_2 scopeUpdate = restartComposer.z();
        // The restart reruns the call with the values in effect after defaults were applied, plus
        // bit 0 set in changed.
        if (scopeUpdate != null) {
            androidx.compose.ui.e_2 finalModifier = currentModifier;
            boolean finalEnabled = enabled;
            final class RestartLambda extends fz.t_2 implements ez.p_2 {
                RestartLambda() {
                    super(2);
                }

                public final void invoke(Composer restartedComposer, int restartedChanged) {
                    RoundedFilledButtonKt.RoundedFilledButton(text, finalModifier, finalEnabled, onClick,
                            restartedComposer, v1_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return j0_2.a;
                }
            }
            scopeUpdate.a(new RestartLambda());
        }
    }
}
