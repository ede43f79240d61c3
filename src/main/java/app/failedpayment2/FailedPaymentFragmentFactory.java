/*
 * Entry point that returns a new failed-payment priming fragment on each call.
 */
package app.failedpayment2;

import androidx.fragment.app.Fragment;

public final class FailedPaymentFragmentFactory {

    public static final Fragment createFragment() {
        return new FailedPaymentPrimingFragment();
    }
}
