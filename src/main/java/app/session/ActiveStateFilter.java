/*
 * Turns a ScreenState into the Boolean that isRefreshing emits. Idle and RegistrationAction give
 * false, and a Loaded state gives its isActive flag.
 */
package app.session;

import app.settings.model.ScreenState;

public final class ActiveStateFilter extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<ScreenState, Boolean> {

    public ActiveStateFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(ScreenState it) {
        boolean bl;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Any ScreenState outside these three kinds throws NoWhenBranchMatchedException instead of
        // yielding false, and that error reaches the isRefreshing subscriber.
        if (!(it instanceof ScreenState.RegistrationAction) && !kotlin.jvm.internal.Intrinsics.areEqual(it, ScreenState.Idle.INSTANCE)) {
            if (!(it instanceof ScreenState.Loaded)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            bl = ((ScreenState.Loaded)it).isActive();
        } else {
            bl = false;
        }
        return bl;
    }

}
