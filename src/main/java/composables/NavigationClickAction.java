package composables;

import fz.t_2;

import q0.c1_2;

import sy.j0_2;

final class NavigationClickAction extends t_2 implements ez.a_2 {
    final c1_2<String> titleState;

    NavigationClickAction(c1_2<String> titleState) {
        super(0);
        this.titleState = titleState;
    }

    @Override
    public Object a() {
        invoke();
        return j0_2.a;
    }

    public final void invoke() {
        // Always writes the same fixed text, so repeated clicks leave the title unchanged after
        // the first.
        this.titleState.setValue("Navigation got clicked");
    }
}
