/*
 * Declares a suspend-style lookup that, given a string, yields a Result holding ride details or a
 * connectivity state.
 */
package app.ride.details2;

import app.util.result.Result;

import connectivity.ConnectivityState;

import kotlin.coroutines.Continuation;

public interface RideDetailsFetcher {
    Object fetchDetails(String str, Continuation<? super Result<RideDetailsInfo, ? extends ConnectivityState>> continuation);
}
