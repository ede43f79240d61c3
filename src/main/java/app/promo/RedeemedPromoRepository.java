/*
 * Declares one Kotlin suspend-style fetch that completes with a Result over a list of
 * RedeemedPromoCode and ConnectivityState.
 */
package app.promo;

import java.util.List;

import app.util.result.Result;

import connectivity.ConnectivityState;

import kotlin.coroutines.Continuation;

public interface RedeemedPromoRepository {
    Object fetchRedeemedCodes(
            Continuation<? super Result<? extends List<RedeemedPromoCode>, ? extends ConnectivityState>> continuation);
}
