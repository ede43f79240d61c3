/*
 * Declares a Flow of vehicle positions for one ride id.
 */
package app.ride.vehicleposition;

import kotlinx.coroutines.flow.Flow;

import com.dormeria.lib.api.models.ApiVehiclePosition;

public interface VehiclePositionSource {
   Flow<ApiVehiclePosition> streamVehiclePosition(String rideId);
}
