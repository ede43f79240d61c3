/*
 * Holds the screen state for one ride series. It starts in LoadingState, and from init it collects
 * the user's series flow for rideSeriesId. Each emission replaces the state with content built
 * from the formatter, the current-ride check and the series' rides. stateFlow exposes the same
 * flow read-only; showLoading sets it to CloseState.
 */
package ixvilin.seriesdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ride.series.UserSeriesRepository
import coroutine.utils.createLoggingStateFlow
import current.ride.RideApi
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RideSeriesDetailViewModel(
    private val rideSeriesDetailFormatter: RideSeriesRepository,
    private val rideSeriesObserver: UserSeriesRepository,
    private val rideSeriesId: String,
    getCurrentRideAction: RideApi,
) : ViewModel() {

    private val currentRideAction = getCurrentRideAction

    private val state = createLoggingStateFlow<RideSeriesState>(
        initialValue = RideSeriesState.LoadingState,
        scope = viewModelScope,
        tag = "RideSeries",
    )
    val stateFlow: StateFlow<RideSeriesState> = state

    init {
        viewModelScope.launch {
            val userSeries = rideSeriesObserver.fetchUserSeries(rideSeriesId)
            // collectLatest cancels handling of an older series if a newer one arrives first, so
            // the state reflects the latest emission.
            userSeries.collectLatest { rideSeries ->
                state.update {
                    RideSeriesState.RideSeriesContent(
                        descriptionHeaderText = rideSeriesDetailFormatter.loadDateListText(rideSeries),
                        headerSubtitle = rideSeriesDetailFormatter.getHeaderText(rideSeries),
                        rideRows = rideSeriesDetailFormatter.loadRideRows(rideSeries),
                        showOngoingRideBanner = currentRideAction.fetchRide() != null,
                        showSelectionForCancellation = rideSeries.rides.any { it.isCancellable },
                    )
                }
            }
        }
    }

    fun showLoading() {
        // This overwrites any content state. A later emission from the series flow will replace it
        // again.
        state.value = RideSeriesState.CloseState
    }
}
