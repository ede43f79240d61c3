/*
 * Maps each PaypalState to true while a step of the PayPal flow is running (token fetch, flow,
 * completion, adding the method) and to false for Idle and Success.
 */
package app.paypal2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowsButtonPredicate extends Lambda implements Function1 {

    public ShowsButtonPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");

        PaypalState state = (PaypalState) it;
        boolean flag;

        // GettingClientToken and Success are compared by equality with their singleton instances,
        // the other states by type.
        if (Intrinsics.areEqual(state, PaypalState.GettingClientToken.instance)) {
            flag = true;
        } else if (!(state instanceof PaypalState.RunningPaypalFlow)) {
            if (state instanceof PaypalState.CompletingPaypalFlow ||
                state instanceof PaypalState.AddingPaypalMethod) {
                flag = true;
            } else if (Intrinsics.areEqual(state, PaypalState.Success.instance) ||
                state instanceof PaypalState.Idle) {
                flag = false;
            } else {
                // Any other PaypalState subtype throws, so adding a state requires a new branch
                // here.
                throw new NoWhenBranchMatchedException();
            }
        } else {
            flag = true;
        }
        return flag;
    }
}
