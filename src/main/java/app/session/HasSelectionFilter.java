/*
 * Computes the Boolean that isOffline emits from a ScreenState. Idle and RegistrationAction give
 * false, and a Loaded state gives true when its third or second connection is present.
 */
package app.session;

import app.settings.model.ScreenState;

public final class HasSelectionFilter extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<ScreenState, Boolean> {

    public HasSelectionFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(ScreenState it) {
        boolean bl;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        if (kotlin.jvm.internal.Intrinsics.areEqual(it, ScreenState.Idle.INSTANCE) ? true : it instanceof ScreenState.RegistrationAction) {
            bl = false;
        } else {
            if (!(it instanceof ScreenState.Loaded)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            ScreenState.Loaded loaded = (ScreenState.Loaded)it;
            // Example: a Loaded state with only a second connection gives true. One with neither a
            // third nor a second connection gives false, even if the first and fourth are set.
            bl = loaded.getThirdConnection() != null || loaded.getSecondConnection() != null;
        }
        return bl;
    }

}
