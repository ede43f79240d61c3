package app.payment3;

import com.stripe.android.core.exception.StripeException;

import kotlin.jvm.functions.Function0;

import com.stripe.android.core.networking.ResponseJsonKt;
import com.stripe.android.core.networking.StripeResponse;

import com.stripe.android.model.parsers.PaymentIntentJsonParser;

import com.stripe.android.model.PaymentIntent;

public final class PaymentTimeUtils {
    private static final Function0<Long> nowMillisProvider = CurrentTimeMillis.INSTANCE;
    /**
     * Static fields initialize in textual order. Moving this above nowMillisProvider would hand
     * PaymentIntentJsonParser a null provider.
     */
    private static final PaymentIntentJsonParser paymentIntentLookup = new PaymentIntentJsonParser();

    public static final PaymentIntent fromResult(StripeResponse response) throws StripeException {
        return resolve(response);
    }

    public static final Function0 getNowMillisProvider() {
        return nowMillisProvider;
    }

    private static final PaymentIntent resolve(StripeResponse<String> response) throws StripeException {
        // Responses for which isOk() is false yield null without reaching the lookup.
        response = response.isOk() ? response : null;
        return response != null ? paymentIntentLookup.parse(ResponseJsonKt.responseJson(response)) : null;
    }
}
