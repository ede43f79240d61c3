/*
 * Back action for the top app bar. Each call sends PromoEvent.OnBackClicked to the fragment's
 * handleAction, which logs the back tap and then navigates back.
 */
package payment.promos.welsavik;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class WelsaVikNavigateBackHandler extends Lambda implements Function0 {
    final WelsaVikPromoFragment fragment;

    WelsaVikNavigateBackHandler(WelsaVikPromoFragment welsaVikPromoFragment) {
        super(0);
        this.fragment = welsaVikPromoFragment;
    }

    @Override
    public Object invoke() {
        navigateBack();
        return Unit.INSTANCE;
    }

    public final void navigateBack() {
        WelsaVikPromoFragment.dispatchAction(this.fragment, PromoEvent.OnBackClicked.INSTANCE);
    }
}
