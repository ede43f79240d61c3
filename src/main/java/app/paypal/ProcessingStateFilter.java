/*
 * Decides whether the progress indicator shows for a PaymentMethodsState: Adding, Removing,
 * Loaded.Updating and Loaded.Refreshing give true, and Error and Loaded.Ready give false.
 */
package app.paypal;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProcessingStateFilter extends Lambda implements Function1 {
    public ProcessingStateFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(Object obj) {
        boolean isProcessing;
        Intrinsics.checkNotNullParameter(obj, "it");
        PaymentMethodsState paymentMethodsState = (PaymentMethodsState) obj;
        // Adding, Removing and Error are matched by equality with their singletons, while the
        // Loaded variants are matched by type because they carry items.
        if (Intrinsics.areEqual(paymentMethodsState, PaymentMethodsState.Adding.INSTANCE) || Intrinsics.areEqual(paymentMethodsState, PaymentMethodsState.Removing.INSTANCE) || (paymentMethodsState instanceof PaymentMethodsState.Loaded.Updating) || (paymentMethodsState instanceof PaymentMethodsState.Loaded.Refreshing)) {
            isProcessing = true;
        } else if (Intrinsics.areEqual(paymentMethodsState, PaymentMethodsState.Error.INSTANCE) || (paymentMethodsState instanceof PaymentMethodsState.Loaded.Ready)) {
            isProcessing = false;
        } else {
            // A state outside these six cases throws instead of getting a default, so each new
            // state kind has to be added here.
            throw new NoWhenBranchMatchedException();
        }
        return Boolean.valueOf(isProcessing);
    }
}
