package composables;

import fz.t_2;

import q0.c1_2;

import sy.j0_2;

final class ToggleVisibilityAction extends t_2 implements ez.a_2 {
    final c1_2<Boolean> visibleState;

    ToggleVisibilityAction(c1_2<Boolean> visibleState) {
        super(0);
        this.visibleState = visibleState;
    }

    @Override
    public Object a() {
        invoke();
        return j0_2.a;
    }

    public final void invoke() {
        c1_2<Boolean> state = this.visibleState;
        // This flips the stored value on each call. A null value would throw on booleanValue(), so
        // the state must always hold a Boolean.
        state.setValue(Boolean.valueOf(!state.getValue().booleanValue()));
    }
}
