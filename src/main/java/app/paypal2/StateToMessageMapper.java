/*
 * Chooses the main text for each PaypalState: an Idle state shows its error message, token fetch
 * and a running flow show the starting message, completing and adding show the adding message, and
 * Success shows empty text.
 */
package app.paypal2;

import app.resources3.ResourceIds;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import text2.TextRef;

final class StateToMessageMapper extends Lambda<TextRef> implements Function1<PaypalState, TextRef> {

    public static final StateToMessageMapper INSTANCE = new StateToMessageMapper();

    StateToMessageMapper() {
        super(1);
    }

    @Override
    public final TextRef invoke(PaypalState state) {
        Intrinsics.checkNotNullParameter(state, "state");

        if (state instanceof PaypalState.Idle) {
            TextRef errorMessage = ((PaypalState.Idle) state).getErrorMessage();
            // Idle without an error maps to TextRef.EMPTY, so the stream never carries null for
            // it.
            if (errorMessage == null) {
                errorMessage = TextRef.EMPTY;
            }
            return errorMessage;
        } else if (!Intrinsics.areEqual(state, PaypalState.GettingClientToken.instance) &&
            !(state instanceof PaypalState.RunningPaypalFlow)) {
            if (state instanceof PaypalState.CompletingPaypalFlow ||
                state instanceof PaypalState.AddingPaypalMethod) {
                return TextRef.CREATOR.fromResource(ResourceIds.paypalAddingMessage);
            } else if (Intrinsics.areEqual(state, PaypalState.Success.instance)) {
                return TextRef.EMPTY;
            } else {
                // Unknown subtypes throw, matching ShowsButtonPredicate, so a new state needs a
                // branch here too.
                throw new NoWhenBranchMatchedException();
            }
        } else {
            return TextRef.CREATOR.fromResource(ResourceIds.paypalStartingMessage);
        }
    }
}
