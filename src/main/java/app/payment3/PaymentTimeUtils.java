package app.payment3;

import app.errors.b_2;

import kotlin.jvm.functions.Function0;

import fr.t_2;
import com.stripe.android.core.networking.StripeResponse;

import com.stripe.android.model.parsers.PaymentIntentJsonParser;

import com.stripe.android.model.PaymentIntent;

public final class PaymentTimeUtils {
    private static final Function0<Long> nowMillisProvider = CurrentTimeMillis.INSTANCE;
    /**
     * Static fields initialize in textual order. Moving this above nowMillisProvider would hand
     * PaymentIntentJsonParser a null provider.
     */
    private static final PaymentIntentJsonParser paymentIntentLookup = new PaymentIntentJsonParser(nowMillisProvider);

    public static final PaymentIntent fromResult(StripeResponse response) throws b_2 {
        return resolve(response);
    }

    public static final Function0 getNowMillisProvider() {
        return nowMillisProvider;
    }

    private static final PaymentIntent resolve(StripeResponse<String> response) throws b_2 {
        // Responses for which f() is false yield null without reaching the lookup.
        response = response.f() ? response : null;
        return response != null ? paymentIntentLookup.a(t_2.a(response)) : null;
    }
}
