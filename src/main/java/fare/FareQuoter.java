/*
 * Suspend contract quoting a route's fare for passengers as a Result of NewFare or a connectivity
 * state.
 */
package fare;

import app.ride3.Passenger;
import app.util.result.Result;
import connectivity.ConnectivityState;
import java.util.List;
import kotlin.coroutines.Continuation;

public interface FareQuoter {
  Object quote(String routeId, List<Passenger> passengers, Continuation<? super Result<NewFare, ? extends ConnectivityState>> cf);
}
