package app.session;

import app.settings.model.ScreenState;

public final class ActiveStateFilter extends fz.t_2<Boolean> implements ez.l_2<ScreenState, Boolean> {

    public ActiveStateFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(ScreenState it) {
        boolean bl;
        fz.s_2.g(it, "it");
        if (!(it instanceof ScreenState.RegistrationAction) && !fz.s_2.b(it, ScreenState.Idle.INSTANCE)) {
            if (!(it instanceof ScreenState.Loaded)) {
                throw new sy.q_2();
            }
            bl = ((ScreenState.Loaded)it).isActive();
        } else {
            bl = false;
        }
        return bl;
    }

}
