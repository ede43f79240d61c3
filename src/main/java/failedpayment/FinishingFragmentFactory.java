/*
 * Creates a FailedPaymentFragment and hands it the finishing request key before returning it as a
 * plain Fragment. A null key throws before any fragment is created.
 */
package failedpayment;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FinishingFragmentFactory {
    @NonNull
    public static final androidx.fragment.app.Fragment newInstance(@NotNull String finishingRequestKey) {
        Intrinsics.checkNotNullParameter(finishingRequestKey, "finishingRequestKey");
        FailedPaymentFragment fragment = new FailedPaymentFragment();
        fragment.setFinishingRequestKey(finishingRequestKey);
        return fragment;
    }
}
