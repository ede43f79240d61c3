package app.ride2

import com.google.android.gms.maps.model.LatLng
import com.dormeria.lib.api.models.ApiVehiclePosition

/**
 * Both positions default to null, so either may be missing independently.
 */
data class PositionData(
    val vehicle: ApiVehiclePosition? = null,
    val user: LatLng? = null,
) {
    // The names the ride state mappers (app.ride.state) read.
    val vehiclePosition: ApiVehiclePosition? get() = vehicle
    val latLng: LatLng? get() = user
}
