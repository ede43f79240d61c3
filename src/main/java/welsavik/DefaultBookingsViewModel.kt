package welsavik

import androidx.lifecycle.viewModelScope
import app.di5.RideApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The state of the booked-rides tabs: the failed payments tab is shown once the user has a ride
 * whose payment failed (first page of GET /rides with the failed payments filter).
 */
class DefaultBookingsViewModel(
    private val getRidesWithFailedPayments: RideApi,
) : WelsaVikViewModel() {

    private val state = MutableStateFlow(WelsaVikState(false))

    init {
        viewModelScope.launch {
            if (getRidesWithFailedPayments.fetchRides().isNotEmpty()) {
                state.value = WelsaVikState(true)
            }
        }
    }

    override fun stateFlow(): MutableStateFlow<WelsaVikState> = state
}
