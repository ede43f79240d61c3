/*
 * Drives the vehicle details screen for one ride. Each ride the provider emits becomes a
 * ReadyState, and requestCall asks for a phone call, sending the resulting message text through a
 * one-shot event flow. Until the first ride arrives the state stays LoadingState, so the
 * call-button and dialog updates act only after a ride has been seen.
 */
package ride.ui

import androidx.lifecycle.viewModelScope
import app.error.ConnectivityError
import app.error.RequestPhoneCallAction
import app.error.UnknownError
import app.resources3.ResourceIds
import ride.ui.RideUiState.LoadingState
import ride.ui.RideUiState.ReadyState
import com.dormeria.lib.api.models.ApiRideResponse
import coroutine.utils.createLoggingStateFlow
import event.FlowSource
import event.ValueFetcher
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ride.RideProvider
import text2.TextRef

class VehicleDetailsViewModel(
    private val rideId: String,
    private val rideObserver: RideProvider,
    private val requestPhoneCallAction: RequestPhoneCallAction,
) : RideViewModel() {
    private val mutableState: MutableStateFlow<RideUiState> = createLoggingStateFlow(LoadingState.INSTANCE, viewModelScope, tag = "VehicleDetails")
    private val uiEvents: Flow<ValueFetcher<TextRef>>

    val state: StateFlow<RideUiState> get() = mutableState

    override fun getUiEvents() = uiEvents

    override fun getUiState() = mutableState

    override fun reload() = requestCall()
    /**
     * Declared above the init block because init reads it; property initializers and init blocks
     * run in source order, so moving it below would leave it uninitialized there.
     */
    private val events: FlowSource<TextRef> = FlowSource.factory.create()

    init {
        uiEvents = events.asFlow()
        viewModelScope.launch {
            rideObserver.observeRide(rideId).asFlow().collect(RideResponseCollector())
        }
    }

    fun requestCall() {
        viewModelScope.launch {
            // The call button is disabled while the request runs, and each result branch turns it
            // back on before emitting its message; an UnknownError without a message emits
            // nothing.
            updateLoading(enabled = false)
            when (val result = requestPhoneCallAction.invoke(rideId)) {
                is RequestPhoneCallAction.Result.Success -> {
                    updateLoading(enabled = true)
                    events.emit(result.message)
                }
                ConnectivityError -> {
                    updateLoading(enabled = true)
                    events.emit(TextRef.fromResId(ResourceIds.connectivityError))
                }
                is UnknownError -> {
                    updateLoading(enabled = true)
                    result.message?.let { events.emit(it) }
                }
            }
        }
    }

    override fun setCallDialogVisible(visible: Boolean) {
        // Opening or closing the dialog while still loading throws IllegalStateException, so
        // callers must wait for ReadyState.
        mutableState.value = when (val currentState = mutableState.value) {
            is ReadyState -> currentState.copy(showCallDriverDialog = visible)
            is LoadingState -> error("")
        }
    }

    /**
     * Has no effect before the first ride has produced a ReadyState.
     */
    private fun updateLoading(enabled: Boolean) = mutableState.update {
        when (it) {
            is ReadyState -> it.copy(requestCallButtonEnabled = enabled)
            else -> it
        }
    }

    /**
     * Builds a fresh ReadyState from the ride instead of copying the old one, so every ride update
     * re-enables the call button and closes the call dialog; a missing vehicle image becomes an
     * empty URL.
     */
    private fun MutableStateFlow<RideUiState>.updateFromRide(rideDetails: ApiRideResponse) = update {
        ReadyState(
            showCallDriver = rideDetails.driverCallable,
            requestCallButtonEnabled = true,
            shuttleImageUrl = rideDetails.vehicle?.avatar?.versions?.image?.url ?: "",
            shuttleName = rideDetails.vehicle?.name,
            vehicleDetails = vehicleDetails(
                shuttleModel = rideDetails.vehicle?.let { "${it.manufacturer} ${it.model}".trim() },
                driverName = rideDetails.driver?.name,
                shuttleNumberPlate = rideDetails.vehicle?.licensePlate,
                shuttleFuelType = rideDetails.vehicle?.fuelType,
                shuttleStatus = rideDetails.vehicle?.status,
                name = rideDetails.vehicle?.nickname,
            ),
            showCallDriverDialog = false,
        )
    }

    private inner class RideResponseCollector : FlowCollector<ApiRideResponse> {
        override suspend fun emit(rideResponse: ApiRideResponse) {
            mutableState.updateFromRide(rideResponse)
        }
    }
}
