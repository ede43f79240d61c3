package composables;

import androidx.compose.runtime.Composer;

import fz.t_2;

import h0.a0_2;
import h0.z_2;

import q0.r_2;
import q0.s1_2;

import sy.j0_2;

/* compiled from: TopAppBar.kt */
final class TitleContent extends t_2 implements ez.p_2 {
    final String title;

    /**
     * Holds the title for TitleText; nothing else is stored.
     */
    TitleContent(String title) {
        super(2);
        this.title = title;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 0xb) == 2 && composer.v()) {
            composer.C();
        } else {
            if (androidx.compose.runtime.c_2.I()) {
                androidx.compose.runtime.c_2.U(987121598, changed, -1,
                        "com.dormeria.lib.compose.composables.TopAppBar.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TopAppBar.kt:87)");
            }
            // Uses the same provider expression as the navigation button, so the title and the
            // icon receive the same provided value. 0x30 fills the content lambda's slot.
            r_2.a(a0_2.a().c(z_2.a.c(composer, z_2.b)),
                    (ez.p_2) y0.c_2.b(composer, -303383426, true, new TitleText(title)), composer, s1_2.d | 0x30);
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
