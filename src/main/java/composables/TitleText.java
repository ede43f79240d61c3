package composables;

import androidx.compose.runtime.Composer;

import fz.t_2;

import h0.r3_2;

import sy.j0_2;

import theme.AppTheme;

/* compiled from: TopAppBar.kt */
final class TitleText extends t_2 implements ez.p_2 {
    final String title;

    TitleText(String title) {
        super(2);
        this.title = title;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 0xb) == 2 && composer.v()) {
            composer.C();
        } else {
            if (androidx.compose.runtime.c_2.I()) {
                androidx.compose.runtime.c_2.U(-303383426, changed, -1,
                        "com.dormeria.lib.compose.composables.TopAppBar.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TopAppBar.kt:90)");
            }
            // 131066 (0x1FFFA) sets bits 1 and 3–16. Only the title and the color are taken as
            // passed, and all fifteen other arguments fall back to their defaults.
            r3_2.b(title, null, AppTheme.colors(composer, 0).topAppBarContent(), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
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
