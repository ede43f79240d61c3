/*
 * Loads one ride's details as soon as the view model is created and exposes the outcome as a state
 * flow, plus a flow of error texts for the screen. On success the state moves from Init to Ready
 * with the items and the cancel flag. On failure a warning is logged, the error text is emitted,
 * and the state stays Init with its flag cleared.
 */
package app.ride.details

import androidx.lifecycle.viewModelScope
import connectivity.ConnectivityState
import app.ride.details2.RideDetailsFetcher
import event.FlowSource
import event.ValueFetcher
import flowutils.createLoggingStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.logging.LogLevel
import app.logging.Logger
import app.util.result.Result
import app.ride.details.RideDetailsState.Init
import app.ride.details.RideDetailsState.Ready
import text2.TextRef

public class DefaultRideDetailsViewModel(
  private val rideId: String,
  private val getRideDetailsInfoAction: RideDetailsFetcher,
) : RideDetailsViewModel() {

  private val mutableState = createLoggingStateFlow<RideDetailsState>(
    defaultState = Init(true),
    scope = viewModelScope,
    name = "RideDetails"
  )
  private val state: StateFlow<RideDetailsState> = mutableState
  override fun getState(): StateFlow<RideDetailsState> = state

  private val resultStore = FlowSource.create<TextRef>()
  private val results: Flow<ValueFetcher<TextRef>> = resultStore.observe()
  override fun getResults(): Flow<ValueFetcher<TextRef>> = results

  init {
    // Loading starts only here, so both branches below expect the state to still be Init. They
    // throw IllegalStateException via error() if the state is already Ready.
    loadRideDetailsItemList()
  }

  private fun loadRideDetailsItemList() {
    viewModelScope.launch {
      when (val result = getRideDetailsInfoAction(rideId = rideId)) {
        is Result.Success -> {
          val info = result.value
          val cancelRideButtonVisible = info.isCancellable
          val items =
            info.rideDetailsItems
          mutableState.value = when (mutableState.value) {
            is Ready -> error("Unexpected state: $state!")
            is Init -> Ready(
              items,
              cancelRideButtonVisible,
            )
          }
        }
        is Result.Failure -> {
          // The level check skips the logging call when WARN is filtered out.
          if (Logger.isLoggable(LogLevel.WARN)) {
            Logger.warn("RideDetails", "Cannot load RideDetailsInfo!", null)
          }
          // The failure's error is cast to ConnectivityState, and its value is the TextRef that
          // the screen shows in a snackbar.
          resultStore.emit((result.error as ConnectivityState).value)
          // copy(false) clears Init's first flag, so Init(true) becomes Init(false).
          mutableState.value = when (val current = mutableState.value) {
            is Init -> current.copy(false)
            is Ready -> error("Unexpected state: $state!")
          }
        }
        else -> Unit
      }
    }
  }
}
