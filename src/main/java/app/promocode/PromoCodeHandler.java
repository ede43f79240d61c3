/*
 * Turns an incoming Intent into a Discounts destination when its data is a promo code link on the
 * configured host. handleIntent leaves matching and code extraction to PromoCodeLinks.
 * PromoCodeHandlerFactory takes the host from Environment.getAppLinkHost.
 */
package app.promocode;

import android.content.Intent;
import android.net.Uri;

import app.clicks.Environment;
import app.di7.IntentHandler;
import app.navigation2.Destination;
import app.navigation2.Discounts;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class PromoCodeHandler implements IntentHandler {

    private final String host;

    public PromoCodeHandler(String host) {
        Intrinsics.checkNotNullParameter(host, "host");
        this.host = host;
    }

    @Override
    public Object handleIntent(Intent intent, Continuation<? super Destination> continuation) {

        // Returns its result directly rather than suspending: null for any intent whose data fails
        // the link checks.
        Uri promoUri = PromoCodeLinks.findPromoUri(intent, host);

        if (promoUri == null) return null;

        // The code is null when the link has no code query parameter, and Discounts then receives
        // that null.
        String code = PromoCodeLinks.extractCode(promoUri);

        return new Discounts(code);
    }

    public static final class PromoCodeHandlerFactory {

        public final IntentHandler create(Environment environment) {
            Intrinsics.checkNotNullParameter(environment, "environment");
            return new PromoCodeHandler(environment.getAppLinkHost());
        }
    }
}
