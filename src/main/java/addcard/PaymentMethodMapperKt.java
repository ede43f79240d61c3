package addcard;

import es.h_2;

public final class PaymentMethodMapperKt {

    /**
     * Delegates unchanged to buildPaymentMethod.
     */
    public static final com.stripe.android.model.c_2 toPaymentMethod(h_2 cardParams, String userId) {
        return buildPaymentMethod(cardParams, userId);
    }

    private static final com.stripe.android.model.c_2 buildPaymentMethod(h_2 cardParams, String userId) {
        final com.stripe.android.model.t_2 sharedParams = com.stripe.android.model.t_2.K.l(cardParams);
        // Only cardParams and userId vary here; all other arguments are fixed.
        return com.stripe.android.model.c_2.a_2.c(com.stripe.android.model.c_2.y, sharedParams, userId, null, null, 12, null);
    }
}
