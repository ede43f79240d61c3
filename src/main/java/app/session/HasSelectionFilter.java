package app.session;

import app.settings.model.ScreenState;

public final class HasSelectionFilter extends fz.t_2<Boolean> implements ez.l_2<ScreenState, Boolean> {

    public HasSelectionFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(ScreenState it) {
        boolean bl;
        fz.s_2.g(it, "it");
        if (fz.s_2.b(it, ScreenState.Idle.INSTANCE) ? true : it instanceof ScreenState.RegistrationAction) {
            bl = false;
        } else {
            if (!(it instanceof ScreenState.Loaded)) {
                throw new sy.q_2();
            }
            ScreenState.Loaded loaded = (ScreenState.Loaded)it;
            bl = loaded.getThirdConnection() != null || loaded.getSecondConnection() != null;
        }
        return bl;
    }

}
