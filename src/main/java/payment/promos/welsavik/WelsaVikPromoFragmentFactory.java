/*
 * Creates a promo fragment and stores the given code on it before returning it, so the code is set
 * before the view model is ever read.
 */
package payment.promos.welsavik;

import androidx.fragment.app.Fragment;

public final class WelsaVikPromoFragmentFactory {
    public static final Fragment newInstance(String str) {
        WelsaVikPromoFragment welsaVikPromoFragment = new WelsaVikPromoFragment();
        welsaVikPromoFragment.setPromoCode$payment_promos_release(str);
        return welsaVikPromoFragment;
    }
}
