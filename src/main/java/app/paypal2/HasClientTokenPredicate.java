/*
 * Maps a PaypalState to a Boolean that is true only for an Idle state carrying a non-null error
 * message; every other state yields false.
 */
package app.paypal2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HasClientTokenPredicate extends Lambda implements Function1 {

    public HasClientTokenPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");

        PaypalState state = (PaypalState) it;
        return state instanceof PaypalState.Idle &&
            ((PaypalState.Idle) state).getErrorMessage() != null;
    }
}
