package app.session;

import app.settings.model.ScreenState;
import sy.j0_2;

final class IgnoredEventMapper extends fz.t_2 implements ez.l_2 {

    public static final IgnoredEventMapper INSTANCE;

    static {
        INSTANCE = new IgnoredEventMapper();
    }

    IgnoredEventMapper() {
        super(1);
    }

    /**
     * Argument is discarded; only the call itself matters.
     */
    public final void accept(ScreenState.RegistrationAction it) {
        fz.s_2.g(it, "it");
    }

    @Override
    public Object invoke(Object object) {
        this.accept((ScreenState.RegistrationAction)object);
        return j0_2.a;
    }

}
