/*
 * Loads InitialData for an id as a Kotlin suspend call, yielding either the data or a
 * ConnectivityState failure.
 */
package app.onboarding2;

import app.util.result.Result;

import connectivity.ConnectivityState;

import kotlin.coroutines.Continuation;

public interface InitialDataRepository {
    Object fetchInitialData(String id, Continuation<? super Result<InitialData, ? extends ConnectivityState>> continuation);
}
