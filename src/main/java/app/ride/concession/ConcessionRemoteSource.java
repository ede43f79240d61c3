/*
 * Declares one Kotlin suspend reload call whose continuation receives a Result over Unit and a
 * ConnectivityState subtype.
 */
package app.ride.concession;

import connectivity.ConnectivityState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.util.result.Result;

public interface ConcessionRemoteSource {
    public abstract Object reload(Continuation<? super Result<Unit, ? extends ConnectivityState>> continuation);
}
