/*
 * Reads the PaypalState stored under the "state" key of a SavedStateHandle, returning null when
 * nothing is stored there; the cast throws if another type was stored.
 */
package app.paypal2;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SavedStateGetter extends Lambda<PaypalState> implements Function0<PaypalState> {

    final SavedStateHandle savedStateHandle;

    SavedStateGetter(SavedStateHandle savedStateHandle) {
        super(0);
        this.savedStateHandle = savedStateHandle;
    }

    @Override
    public final PaypalState invoke() {
        return (PaypalState) savedStateHandle.get("state");
    }
}
