/*
 * Sets ScreenState.Idle as the starting state of the composite store. StoreInitializer hands the
 * shared INSTANCE to the builder's state block.
 */
package app.session;

import app.settings.model.ScreenState;
import kotlin.Unit;

final class IdleStateReducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final IdleStateReducer INSTANCE;

    static {
        INSTANCE = new IdleStateReducer();
    }

    IdleStateReducer() {
        super(1);
    }

    public final void accept(de.halfbit.knot.StateBuilder<ScreenState> $this$state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$state, "$this$state");
        $this$state.setInitial(ScreenState.Idle.INSTANCE);
    }

    @Override
    public Object invoke(Object object) {
        this.accept((de.halfbit.knot.StateBuilder)object);
        return Unit.INSTANCE;
    }

}
