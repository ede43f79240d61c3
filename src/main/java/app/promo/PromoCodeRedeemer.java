/*
 * Declares one Kotlin suspend-style redeem call that takes a code and a PromoType and completes
 * with a Result over Unit and ConnectivityState.
 */
package app.promo;

import app.util.result.Result;

import connectivity.ConnectivityState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import model.PromoType;

public interface PromoCodeRedeemer {
    Object redeem(String code, PromoType type,
                  Continuation<? super Result<Unit, ? extends ConnectivityState>> continuation);
}
