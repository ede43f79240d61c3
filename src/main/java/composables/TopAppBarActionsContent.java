package composables;

import androidx.compose.runtime.Composer;

import ez.q_2;

import fz.s_2;
import fz.t_2;

import h0.m1_2;

import q0.c1_2;

import sy.j0_2;

import y.i0_2;

final class TopAppBarActionsContent extends t_2 implements q_2 {
    final c1_2<Boolean> visibleState;

    TopAppBarActionsContent(c1_2<Boolean> visibleState) {
        super(3);
        this.visibleState = visibleState;
    }

    public final void invoke(i0_2 rowScope, Composer composer, int i) {
        s_2.g(rowScope, "$this$TopAppBar");
        if ((i & 81) == 16 && composer.v()) {
            composer.C();
            return;
        }
        if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.U(-924259509, i, -1, "com.dormeria.lib.compose.composables.ComposableSingletons$TopAppBarKt.lambda-3.<anonymous>.<anonymous> (TopAppBar.kt:129)");
        }
        composer.e(2106145809);
        c1_2<Boolean> state = this.visibleState;
        Object clickSlot = composer.g();
        if (clickSlot == Composer.a.a()) {
            // The click handler is built only when the slot is empty. It holds the visibleState
            // given to the constructor, so a later instance with a different state would keep the
            // first handler.
            clickSlot = new ToggleVisibilityAction(state);
            composer.J(clickSlot);
        }
        ez.a_2 onClick = (ez.a_2) clickSlot;
        composer.O();
        // The button's content is the shared icon lambda from TopAppBarSingletons.
        m1_2.a(onClick, null, false, null, TopAppBarSingletons.Instance.getLambda2(), composer, 24582, 14);
        if (androidx.compose.runtime.c_2.I()) {
            androidx.compose.runtime.c_2.T();
        }
    }

    @Override
    public Object g(Object rowScope, Object composer, Object changed) {
        invoke((i0_2) rowScope, (Composer) composer, ((Number) changed).intValue());
        return j0_2.a;
    }
}
