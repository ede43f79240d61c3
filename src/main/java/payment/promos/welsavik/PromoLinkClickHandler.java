/*
 * Click action for a promo row: it opens the promo's URL in the given Android context.
 */
package payment.promos.welsavik;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.promo.RedeemedPromoCode;

import app.ui.ext.UrlKt;

final class PromoLinkClickHandler extends Lambda implements Function0 {
    final RedeemedPromoCode promo;
    final Context context;

    PromoLinkClickHandler(RedeemedPromoCode redeemedPromoCode, Context context) {
        super(0);
        this.promo = redeemedPromoCode;
        this.context = context;
    }

    @Override
    public Object invoke() {
        openLink();
        return Unit.INSTANCE;
    }

    public final void openLink() {
        String url = this.promo.getUrl();
        // A null URL does nothing. The row's clickable is also disabled in that case, so this
        // check is a second guard.
        if (url != null) {
            UrlKt.openUrl$default(this.context, url, null, 2, null);
        }
    }
}
