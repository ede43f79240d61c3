/*
 * Returns a fresh ServiceCreditPromoDialog on every call, typed as a plain DialogFragment.
 */
package promo.servicecredit;

import androidx.fragment.app.DialogFragment;

public final class ServiceCreditPromoDialogKt {
    public static final DialogFragment create() {
        return new ServiceCreditPromoDialog();
    }
}
