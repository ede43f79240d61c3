/*
 * Declares a suspend-style conversion of an API ride response into a Result holding ride details
 * or a connectivity state.
 */
package app.ride.details2;

import app.util.result.Result;

import com.dormeria.lib.api.models.ApiRideResponse;

import connectivity.ConnectivityState;

import kotlin.coroutines.Continuation;

public interface RideDetailsMapper {
    Object mapRide(ApiRideResponse apiRideResponse, Continuation<? super Result<RideDetails, ? extends ConnectivityState>> continuation);
}
