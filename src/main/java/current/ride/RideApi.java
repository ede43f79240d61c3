/*
 * Declares one coroutine-style call that yields the current ride as an ApiRideResponse.
 */
package current.ride;

import com.dormeria.lib.api.models.ApiRideResponse;
import kotlin.coroutines.Continuation;

public interface RideApi {
    Object fetchRide(Continuation<? super ApiRideResponse> continuation);
}
