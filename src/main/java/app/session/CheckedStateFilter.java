/*
 * Turns a ScreenState into the Boolean that isLoading emits. Idle and RegistrationAction give
 * false, and a Loaded state gives its isChecked flag.
 */
package app.session;

import app.settings.model.ScreenState;

public final class CheckedStateFilter extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<ScreenState, Boolean> {

    public CheckedStateFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(ScreenState it) {
        boolean bl;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        if (!kotlin.jvm.internal.Intrinsics.areEqual(it, ScreenState.Idle.INSTANCE) && !(it instanceof ScreenState.RegistrationAction)) {
            // A ScreenState of any other kind throws NoWhenBranchMatchedException rather than
            // falling back to false, and the error ends the isLoading stream.
            if (!(it instanceof ScreenState.Loaded)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            bl = ((ScreenState.Loaded)it).isChecked();
        } else {
            bl = false;
        }
        return bl;
    }

}
