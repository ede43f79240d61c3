/*
 * Declares one Kotlin suspend load call whose continuation receives a Result over Unit and a
 * ConnectivityState subtype.
 */
package app.ride.concession;

import connectivity.ConnectivityState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.util.result.Result;

public interface ConcessionDataSource {
    public abstract Object load(Continuation<? super Result<Unit, ? extends ConnectivityState>> continuation);
}
