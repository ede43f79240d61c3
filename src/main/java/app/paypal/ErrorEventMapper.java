/*
 * Turns any PaymentMethodsState.Error into a PaymentError.Failed that carries the payment-methods
 * error text resource and the shared DefaultClickEvent; nothing from the error itself is read.
 */
package app.paypal;

import app.resources3.ResourceIds;

import binding.PaymentError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import text2.TextRef;

final class ErrorEventMapper extends Lambda<PaymentError.Failed> implements Function1<PaymentMethodsState.Error, PaymentError.Failed> {
    public static final ErrorEventMapper INSTANCE = new ErrorEventMapper();

    ErrorEventMapper() {
        super(1);
    }

    @Override
    public final PaymentError.Failed invoke(PaymentMethodsState.Error error) {
        Intrinsics.checkNotNullParameter(error, "it");
        // PaymentMethodsViewModel.onClickEvent answers a DefaultClickEvent by sending
        // Action.ClickAction, so this click is what links a shown failure back to the store.
        return new PaymentError.Failed(TextRef.CREATOR.fromResource(ResourceIds.paymentMethodsError), DefaultClickEvent.INSTANCE);
    }
}
