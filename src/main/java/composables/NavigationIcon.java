package composables;

import androidx.compose.runtime.Composer;

import fz.t_2;

import h0.n1_2;

import sy.j0_2;

import theme.AppTheme;

/* compiled from: TopAppBar.kt */
final class NavigationIcon extends t_2 implements ez.p_2 {
    final int navigationIcon;
    final int navigationIconDescription;

    /**
     * Both ints are resource ids, by default taken from DrawableIds and StringIds. They are looked
     * up anew on every run.
     */
    NavigationIcon(int navigationIcon, int navigationIconDescription) {
        super(2);
        this.navigationIcon = navigationIcon;
        this.navigationIconDescription = navigationIconDescription;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 0xb) == 2 && composer.v()) {
            composer.C();
        } else {
            if (androidx.compose.runtime.c_2.I()) {
                androidx.compose.runtime.c_2.U(595177074, changed, -1,
                        "com.dormeria.lib.compose.composables.TopAppBar.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TopAppBar.kt:70)");
            }
            // 4 marks the third argument, null, as defaulted. The tint is the same
            // topAppBarContent color the surface uses.
            n1_2.a(b2.e_2.d(navigationIcon, composer, 0), b2.i_2.a(navigationIconDescription, composer, 0), null,
                    AppTheme.colors(composer, 0).topAppBarContent(), composer, 8, 4);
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
