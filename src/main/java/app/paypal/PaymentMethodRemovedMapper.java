/*
 * Maps a Removed event to a PaymentError.Removed built from the removed item's name; the view
 * model merges these into its events stream, and one shared INSTANCE serves every call.
 */
package app.paypal;

import binding.PaymentError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PaymentMethodRemovedMapper extends Lambda<PaymentError.Removed> implements Function1<PaymentMethodsEvent.Removed, PaymentError.Removed> {
    public static final PaymentMethodRemovedMapper INSTANCE = new PaymentMethodRemovedMapper();

    PaymentMethodRemovedMapper() {
        super(1);
    }

    @Override
    public final PaymentError.Removed invoke(PaymentMethodsEvent.Removed removed) {
        Intrinsics.checkNotNullParameter(removed, "it");
        return new PaymentError.Removed(removed.getName());
    }
}
