package ride.ui

import app.dateformat.DateFormatter
import app.inject.ApiServiceHolder
import com.dormeria.lib.api.models.ApiAvatar
import com.dormeria.lib.api.models.ApiVehicle

// Kotlin forms of the decompiled ride.ui classes, under the names and named arguments that
// VehicleDetailsViewModel and VehicleDetailsViewModelFactory use.

/** RideUiState.ReadyState; showCallDriver is whether the call button shows (requestCallVisible). */
fun ReadyState(
    showCallDriver: Boolean,
    requestCallButtonEnabled: Boolean,
    shuttleImageUrl: String,
    shuttleName: String?,
    vehicleDetails: RideUiState.ReadyState.VehicleDetails,
    showCallDriverDialog: Boolean,
) = RideUiState.ReadyState(showCallDriver, requestCallButtonEnabled, shuttleImageUrl, shuttleName, vehicleDetails, showCallDriverDialog)

/** RideUiState.ReadyState.VehicleDetails; the status is the operator's information. */
fun vehicleDetails(
    shuttleModel: String?,
    driverName: String?,
    shuttleNumberPlate: String?,
    shuttleFuelType: String?,
    shuttleStatus: String?,
    name: String? = null,
) = RideUiState.ReadyState.VehicleDetails(shuttleModel, driverName, shuttleNumberPlate, shuttleFuelType, shuttleStatus, name)

fun RideUiState.ReadyState.copy(
    requestCallVisible: Boolean = this.requestCallVisible,
    requestCallButtonEnabled: Boolean = this.requestCallButtonEnabled,
    shuttleImageUrl: String = this.shuttleImageUrl,
    shuttleName: String? = this.shuttleName,
    vehicleDetails: RideUiState.ReadyState.VehicleDetails = this.vehicleDetails,
    showCallDriverDialog: Boolean = this.showCallDriverDialog,
) = copy(requestCallVisible, requestCallButtonEnabled, shuttleImageUrl, shuttleName, vehicleDetails, showCallDriverDialog)

/** The vehicle's shown name is its nickname, its status the operator's information. */
val ApiVehicle.name: String get() = nickname
val ApiVehicle.status: String? get() = operatorInfo
val ApiAvatar.Versions.image: ApiAvatar.Versions.ImageData? get() = imageData

// RideComponent.Builder under the factory's names.
fun RideComponent.Builder.dateFormatter(dateFormatter: DateFormatter): RideComponent.Builder = setUserComponent(dateFormatter)
fun RideComponent.Builder.rideId(rideId: RideId): RideComponent.Builder = setRideId(rideId)
fun RideComponent.Builder.apiService(apiServiceHolder: ApiServiceHolder): RideComponent.Builder = setAppComponent(apiServiceHolder)
fun RideViewModelProvider.viewModel(): RideViewModel = getViewModel()
