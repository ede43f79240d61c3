/*
 * Builds the account fragment for a navigation request: it maps the screen's redirection type to
 * PaymentMethodType and stores it on the fragment before returning, so the view model factory
 * finds it on first use.
 */
package feature.selvatec.account;

import androidx.fragment.app.Fragment;

import app.navigation2.SelvaTecAccountScreen;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ManageSelvaTecAccountFragmentKt {
    public static final Fragment createFragment(SelvaTecAccountScreen.RedirectionType redirection) {
        Intrinsics.checkNotNullParameter(redirection, "redirection");
        ManageSelvaTecAccountFragment fragment = new ManageSelvaTecAccountFragment();
        fragment.setRedirection(toRedirection(redirection));
        return fragment;
    }

    /**
     * One-to-one mapping by name: PAYPAL becomes PAYPAL. The default branch throws for any
     * constant not listed here.
     */
    private static final PaymentMethodType toRedirection(SelvaTecAccountScreen.RedirectionType redirectionType) {
        switch (redirectionType) {
            case CARD:
                return PaymentMethodType.CARD;
            case SEPA_DEBIT:
                return PaymentMethodType.SEPA_DEBIT;
            case PAYPAL:
                return PaymentMethodType.PAYPAL;
            case BACK:
                return PaymentMethodType.BACK;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
