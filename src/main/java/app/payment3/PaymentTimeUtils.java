package app.payment3;

import app.errors.b_2;

import ez.a_2;

import fr.t_2;
import fr.z_2;

import fs.q_2;

import hs.d_2;

public final class PaymentTimeUtils {
    private static final a_2<Long> nowMillisProvider = CurrentTimeMillis.INSTANCE;
    /**
     * Static fields initialize in textual order. Moving this above nowMillisProvider would hand
     * q_2 a null provider.
     */
    private static final q_2 paymentIntentLookup = new q_2(nowMillisProvider);

    public static final d_2 fromResult(z_2 response) throws b_2 {
        return resolve(response);
    }

    public static final a_2 getNowMillisProvider() {
        return nowMillisProvider;
    }

    private static final d_2 resolve(z_2<String> response) throws b_2 {
        // Responses for which f() is false yield null without reaching the lookup.
        response = response.f() ? response : null;
        return response != null ? paymentIntentLookup.a(t_2.a(response)) : null;
    }
}
