/*
 * Maps a PaymentMethodsState to true only when it is a Loaded.Ready state whose item list is
 * empty; every other state gives false.
 */
package app.paypal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyPaymentMethodsFilter extends Lambda implements Function1 {
    public EmptyPaymentMethodsFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(Object obj) {
        boolean isEmpty;
        Intrinsics.checkNotNullParameter(obj, "it");
        PaymentMethodsState paymentMethodsState = (PaymentMethodsState) obj;
        // Example: Ready with no items gives true; Ready with one item gives false, and so does an
        // Error state.
        if (!(paymentMethodsState instanceof PaymentMethodsState.Loaded.Ready) || !((PaymentMethodsState.Loaded.Ready) paymentMethodsState).getItems().isEmpty()) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }
        return Boolean.valueOf(isEmpty);
    }
}
