package app.ride.vehicleposition;

import a00.g_2;

import com.dormeria.lib.api.models.ApiVehiclePosition;

/**
 * Unlike the fetcher, this takes only the ride id and returns without suspending.
 */
public interface VehiclePositionSource {
   g_2<ApiVehiclePosition> streamVehiclePosition(String rideId);
}
