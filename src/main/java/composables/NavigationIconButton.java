package composables;

import androidx.compose.runtime.Composer;

import fz.t_2;

import h0.m1_2;

import sy.j0_2;

/* compiled from: TopAppBar.kt */
final class NavigationIconButton extends t_2 implements ez.p_2 {
    final ez.a_2<j0_2> onNavigationClick;
    final int navigationIcon;
    final int navigationIconDescription;

    /**
     * Holds the click handler and the two resource ids, which are forwarded unchanged to
     * NavigationIcon.
     */
    NavigationIconButton(ez.a_2<j0_2> onNavigationClick, int navigationIcon, int navigationIconDescription) {
        super(2);
        this.onNavigationClick = onNavigationClick;
        this.navigationIcon = navigationIcon;
        this.navigationIconDescription = navigationIconDescription;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 0xb) == 2 && composer.v()) {
            composer.C();
        } else {
            if (androidx.compose.runtime.c_2.I()) {
                androidx.compose.runtime.c_2.U(493963478, changed, -1,
                        "com.dormeria.lib.compose.composables.TopAppBar.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TopAppBar.kt:67)");
            }
            // 14 marks the null, false and null arguments as defaulted, so the values passed there
            // are placeholders. 24576 (0x6000) fills the content lambda's slot.
            m1_2.a(onNavigationClick, null, false, null,
                    (ez.p_2) y0.c_2.b(composer, 595177074, true,
                            new NavigationIcon(navigationIcon, navigationIconDescription)),
                    composer, 24576, 14);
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
