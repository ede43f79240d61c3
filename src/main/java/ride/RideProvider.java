package ride;

import com.dormeria.lib.api.models.ApiRideResponse;
import nx.o_2;

/**
 * Returns the ride response source for the given ride id.
 */
public interface RideProvider {
  o_2<ApiRideResponse> observeRide(String rideId);
}
