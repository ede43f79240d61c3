/*
 * Wraps a save callback so it only receives states that implement Parcelable; any other state is
 * skipped without calling it.
 */
package app.paypal2;

import android.os.Parcelable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ParcelableStateCallback extends Lambda implements Function1 {

    final Function1<PaypalState, Unit> setSavedState;

    ParcelableStateCallback(Function1<? super PaypalState, Unit> setSavedState) {
        super(1);
        this.setSavedState = (Function1<PaypalState, Unit>) setSavedState;
    }

    // Only states that can be parcelled are handed on for saving.
    public final void dispatchIfParcelable(PaypalState state) {
        if (state instanceof Parcelable) {
            setSavedState.invoke(state);
        }
    }

    @Override
    public Object invoke(Object value) {
        dispatchIfParcelable((PaypalState) value);
        // Always returns Unit, since the Function1 contract needs a return value.
        return Unit.INSTANCE;
    }
}
