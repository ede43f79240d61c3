/*
 * Configures the composite store by registering IdleStateReducer as its state block, so the store
 * starts in ScreenState.Idle.
 */
package app.session;

import app.settings.model.ScreenState;
import kotlin.Unit;

final class StoreInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final StoreInitializer INSTANCE;

    static {
        INSTANCE = new StoreInitializer();
    }

    StoreInitializer() {
        super(1);
    }

    /**
     * Registers IdleStateReducer as the store's initial-state setup; RideSettingsViewModel's
     * constructor passes this to de.halfbit.knot.CompositeKnotBuilderKt.compositeKnot.
     */
    public final void accept(de.halfbit.knot.CompositeKnotBuilder<ScreenState> $this$compositeKnot) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$compositeKnot, "$this$compositeKnot");
        $this$compositeKnot.state(IdleStateReducer.INSTANCE);
    }

    @Override
    public Object invoke(Object object) {
        this.accept((de.halfbit.knot.CompositeKnotBuilder)object);
        return Unit.INSTANCE;
    }

}
