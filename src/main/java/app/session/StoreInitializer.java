package app.session;

import app.settings.model.ScreenState;
import sy.j0_2;

final class StoreInitializer extends fz.t_2 implements ez.l_2 {

    public static final StoreInitializer INSTANCE;

    static {
        INSTANCE = new StoreInitializer();
    }

    StoreInitializer() {
        super(1);
    }

    /**
     * Registers IdleStateReducer as the store's initial-state setup; RideSettingsViewModel's
     * constructor passes this to mx.d_2.a.
     */
    public final void accept(mx.c_2<ScreenState> $this$compositeKnot) {
        fz.s_2.g($this$compositeKnot, "$this$compositeKnot");
        $this$compositeKnot.d(IdleStateReducer.INSTANCE);
    }

    @Override
    public Object invoke(Object object) {
        this.accept((mx.c_2)object);
        return j0_2.a;
    }

}
