/*
 * Picks the item list out of a PaymentMethodsState: any Loaded state, such as Ready or Refreshing,
 * yields its items, and every other state yields an empty list. The view model puts it behind
 * distinctUntilChanged to drive the shown list.
 */
package app.paypal;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentMethodsSelector extends Lambda implements Function1 {
    public PaymentMethodsSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        PaymentMethodsState paymentMethodsState = (PaymentMethodsState) obj;
        if (paymentMethodsState instanceof PaymentMethodsState.Loaded) {
            return ((PaymentMethodsState.Loaded) paymentMethodsState).getItems();
        }
        return CollectionsKt.emptyList();
    }
}
