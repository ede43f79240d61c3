/*
 * Fetches one numbered page for an id, yielding a result that carries either no value or a
 * connectivity state.
 */
package ride.creation;

import app.util.result.Result;
import connectivity.ConnectivityState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PagedRideSeriesFetcher {
   Object fetchPage(String id, int page, Continuation<? super Result<Unit, ? extends ConnectivityState>> continuation);
}
