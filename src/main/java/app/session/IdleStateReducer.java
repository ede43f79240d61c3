package app.session;

import app.settings.model.ScreenState;
import sy.j0_2;

final class IdleStateReducer extends fz.t_2 implements ez.l_2 {

    public static final IdleStateReducer INSTANCE;

    static {
        INSTANCE = new IdleStateReducer();
    }

    IdleStateReducer() {
        super(1);
    }

    /**
     * Sets the starting state to ScreenState.Idle, so mappers see Idle before any Loaded state.
     */
    public final void accept(mx.t_2<ScreenState> $this$state) {
        fz.s_2.g($this$state, "$this$state");
        $this$state.c(ScreenState.Idle.INSTANCE);
    }

    @Override
    public Object invoke(Object object) {
        this.accept((mx.t_2)object);
        return j0_2.a;
    }

}
