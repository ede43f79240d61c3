/*
 * Declares a suspending fetch that yields a Flow of vehicle positions for a given ride id and
 * vehicle id.
 */
package app.ride.vehicleposition;

import kotlinx.coroutines.flow.Flow;

import com.dormeria.lib.api.models.ApiVehiclePosition;

import kotlin.coroutines.Continuation;

public interface VehiclePositionFetcher {
   Object fetchVehiclePosition(String rideId, String vehicleId, Continuation<? super Flow<ApiVehiclePosition>> continuation);
}
