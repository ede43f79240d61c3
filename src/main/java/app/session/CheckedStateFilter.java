package app.session;

import app.settings.model.ScreenState;

public final class CheckedStateFilter extends fz.t_2<Boolean> implements ez.l_2<ScreenState, Boolean> {

    public CheckedStateFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(ScreenState it) {
        boolean bl;
        fz.s_2.g(it, "it");
        if (!fz.s_2.b(it, ScreenState.Idle.INSTANCE) && !(it instanceof ScreenState.RegistrationAction)) {
            if (!(it instanceof ScreenState.Loaded)) {
                throw new sy.q_2();
            }
            bl = ((ScreenState.Loaded)it).isChecked();
        } else {
            bl = false;
        }
        return bl;
    }

}
