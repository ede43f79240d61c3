package failedpayment;

import androidx.annotation.NonNull;

import fz.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Creates a FailedPaymentFragment that carries the key it reports its result under. A null key is
 * rejected before the fragment is built.
 */
public final class FinishingFragmentFactory {
    @NonNull
    public static final androidx.fragment.app.o_2 newInstance(@NotNull String finishingRequestKey) {
        Intrinsics.checkNotNullParameter(finishingRequestKey, "finishingRequestKey");
        FailedPaymentFragment fragment = new FailedPaymentFragment();
        fragment.setFinishingRequestKey(finishingRequestKey);
        return fragment;
    }
}
