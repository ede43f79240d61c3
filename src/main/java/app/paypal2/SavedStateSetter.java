/*
 * Writes a PaypalState into a SavedStateHandle under the "state" key, the same key
 * SavedStateGetter reads, replacing any earlier value.
 */
package app.paypal2;

import androidx.lifecycle.SavedStateHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SavedStateSetter extends Lambda implements Function1 {

    final SavedStateHandle savedStateHandle;

    SavedStateSetter(SavedStateHandle savedStateHandle) {
        super(1);
        this.savedStateHandle = savedStateHandle;
    }

    public final void saveState(PaypalState state) {
        // A null state throws here instead of being stored.
        Intrinsics.checkNotNullParameter(state, "state");

        savedStateHandle.set("state", state);
    }

    @Override
    public Object invoke(Object value) {
        saveState((PaypalState) value);
        return Unit.INSTANCE;
    }
}
