package app.compose;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import ez.p_2;
import ez.q_2;
import ez.r_2;

import fz.s_2;
import fz.t_2;

import h0.p2_2;

import q0.f3_2;
import q0.h2_2;
import q0.i_2;

import sy.j0_2;

import w1.g0_2;
import w1.w_2;

import y.a0_2;

import y1.g_2;

/**
 * Body slot that wraps content in a box padded by the scaffold's argument. It then hands content
 * the state value and the scaffold state.
 */
final class ScaffoldBodyColumn extends t_2 implements q_2 {
    final r_2 $content;
    final p_2 $state;
    final p2_2 scaffoldState;

    ScaffoldBodyColumn(r_2 content, p_2 state, p2_2 scaffoldState) {
        super(3);
        this.$content = content;
        this.$state = state;
        this.scaffoldState = scaffoldState;
    }

    public final void render(a0_2 it, Composer $composer, int $changed) {
        int i;
        s_2.g(it, "it");
        if (($changed & 14) == 0) {
            // 4 or 2 is folded in only when the caller left slot 0 (mask 14) empty.
            i = $changed | ($composer.S(it) ? 4 : 2);
        } else {
            i = $changed;
        }
        // 91 covers bit 0 and the first two slots. 18 means both read 2, unchanged, with bit 0
        // clear.
        if (((i & 91) ^ 18) == 0 && $composer.v()) {
            $composer.C();
            return;
        }
        if (ComposerKt.I()) {
            ComposerKt.U(160383964, i, -1, "com.dormeria.lib.compose.ScaffoldScreenContainer.<anonymous>.<anonymous> (ScaffoldScreenContainer.kt:38)");
        }
        // Padding starts from Modifier.Companion, so the caller's modifier is not applied a second
        // time here.
        Modifier paddedModifier = PaddingKt.h(Modifier.Companion, it);
        r_2 content = this.$content;
        p_2 state = this.$state;
        p2_2 scaffold = this.scaffoldState;
        // Inlined box layout that hosts the screen content
        $composer.e(733328855);
        g0_2 measurePolicy = BoxKt.g(d1.b_2.a.m(), false, $composer, 0);
        $composer.e(-1323940314);
        int compositeKeyHash = i_2.a($composer, 0);
        q0.s_2 localMap = $composer.G();
        g_2.a_2 nodeCompanion = g_2.u;
        ez.a_2<g_2> factory = nodeCompanion.a();
        q_2<h2_2<g_2>, Composer, Integer, j0_2> skippableContent = w_2.c(paddedModifier);
        if (!($composer.x() instanceof q0.e_2)) {
            i_2.c();
        }
        $composer.u();
        if ($composer.o()) {
            $composer.T(factory);
        } else {
            $composer.I();
        }
        Composer composerConstructor = f3_2.a($composer);
        f3_2.c(composerConstructor, measurePolicy, nodeCompanion.e());
        f3_2.c(composerConstructor, localMap, nodeCompanion.g());
        p_2 setCompositeKeyHash = nodeCompanion.b();
        // The hash is written only on the first branch or when the stored value differs, so an
        // unchanged hash costs no write.
        if (composerConstructor.o() || !s_2.b(composerConstructor.g(), Integer.valueOf(compositeKeyHash))) {
            composerConstructor.J(Integer.valueOf(compositeKeyHash));
            composerConstructor.Q(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        skippableContent.g(h2_2.a(h2_2.b($composer)), $composer, 0);
        $composer.e(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        content.k(state.invoke($composer, 0), scaffold, $composer, 0);
        // These closing calls balance the three e calls and the u call above, innermost first.
        // Adding or removing one on either side breaks the nesting.
        $composer.O();
        $composer.P();
        $composer.O();
        $composer.O();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
    }

    @Override
    public Object g(Object paddingValues, Object composer, Object changed) {
        render((a0_2) paddingValues, (Composer) composer, ((Number) changed).intValue());
        return j0_2.a;
    }
}
