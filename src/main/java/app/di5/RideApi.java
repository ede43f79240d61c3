/*
 * Ride fetch as a Kotlin suspend function, which Java sees as taking a Continuation parameter.
 */
package app.di5;

import com.dormeria.lib.api.models.ApiRideResponse;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface RideApi {
    Object fetchRides(Continuation<? super List<ApiRideResponse>> continuation);
}
