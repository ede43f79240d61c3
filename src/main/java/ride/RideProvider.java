/*
 * Streams ride responses for a given ride id.
 */
package ride;

import com.dormeria.lib.api.models.ApiRideResponse;
import io.reactivex.Observable;

public interface RideProvider {
  Observable<ApiRideResponse> observeRide(String rideId);
}
