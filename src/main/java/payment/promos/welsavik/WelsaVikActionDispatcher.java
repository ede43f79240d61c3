/*
 * Forwards each PromoEvent from the promo code content to the fragment's private handleAction
 * through dispatchAction. The fragment remembers one instance, so the same callback object is
 * passed on each recomposition.
 */
package payment.promos.welsavik;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class WelsaVikActionDispatcher extends Lambda implements Function1 {
    final WelsaVikPromoFragment fragment;

    WelsaVikActionDispatcher(WelsaVikPromoFragment welsaVikPromoFragment) {
        super(1);
        this.fragment = welsaVikPromoFragment;
    }

    public final void invoke(PromoEvent it) {
        // A null event fails here, before it reaches the fragment.
        Intrinsics.checkNotNullParameter(it, "it");
        WelsaVikPromoFragment.dispatchAction(this.fragment, it);
    }

    @Override
    public Object invoke(Object o) {
        invoke((PromoEvent) o);
        return Unit.INSTANCE;
    }
}
