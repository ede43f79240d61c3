/*
 * Contract for acting on a chosen payment method type as a suspending call. process takes one of
 * the three enum types and completes with either a navigation Destination or a ConnectivityState.
 */
package app.payment2;

import app.navigation2.Destination;
import app.util.result.Result;
import connectivity.ConnectivityState;
import kotlin.coroutines.Continuation;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public interface PaymentMethodProcessor {

    public enum PaymentMethodType {
        CreditCard,
        Sepa,
        Paypal;

        private static final EnumEntries<PaymentMethodType> entries = EnumEntriesKt.enumEntries(values());
    }

    /**
     * Declared as returning Object because a suspending call may return a suspension marker now
     * and deliver its result through the continuation later.
     */
    Object process(PaymentMethodType paymentMethodType, Continuation<? super Result<? extends Destination, ? extends ConnectivityState>> continuation);
}
