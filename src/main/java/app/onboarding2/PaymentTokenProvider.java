/*
 * Fetches a payment token string for a card or SEPA debit method as a Kotlin suspend call,
 * yielding either the token or a ConnectivityState failure.
 */
package app.onboarding2;

import app.util.result.Result;

import connectivity.ConnectivityState;

import kotlin.coroutines.Continuation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public interface PaymentTokenProvider {
    Object fetchToken(PaymentMethodType paymentMethodType, Continuation<? super Result<String, ? extends ConnectivityState>> continuation);

    public enum PaymentMethodType {
        CARD,
        SEPA_DEBIT;

        private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    }
}
