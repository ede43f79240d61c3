/*
 * Shows one ride series in a Compose screen backed by RideSeriesDetailViewModel, which is built
 * from the series id kept in the fragment arguments. The view model's state flow drives both the
 * top bar's loading indicator and the screen body. User actions from either one come back through
 * handleEvent, which logs an analytics event and then navigates. A "RideSeriesCancelled" result
 * from the cancel flow puts the view model into loading, and a later CloseState pops this screen.
 */
package ixvilin.seriesdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.analytics.events.MenuIxviLinActiveSeriesBackTap
import app.analytics.events.MenuIxviLinActiveSeriesRideEvent
import app.analytics.events.MenuIxviLinSeriesCancelTapEvent
import app.compose.createComposeViewWithState
import app.navigation2.CancelDestination
import app.navigation2.StatusDestination
import app.navigator.navigator
import app.resources3.ResourceIds
import app.ride3.RideReference
import app.ui.ext.FragmentArgumentDelegate
import analytics.logEvent
import composables.TopAppBar

class BookingSeriesDetailFragment : Fragment() {

  companion object Factory {
    /**
     * The series id is set only here, through the argument delegate, so instances must come from
     * this factory for the view model factory to find an id.
     */
    fun create(rideSeriesId: String) = BookingSeriesDetailFragment().also { it.rideSeriesId = rideSeriesId }

    /** This factory under the name the destination router reads (BookingSeriesDetailFragment.FACTORY). */
    @JvmField
    val FACTORY: Factory = this

    /** [create] under the name the destination router calls. */
    fun newInstance(rideSeriesId: String) = create(rideSeriesId)
  }

  private var rideSeriesId by FragmentArgumentDelegate<String>()
  /**
   * viewModels is lazy, so rideSeriesId is read when viewModel is first touched, in onCreateView
   * or handleEvent, not at construction.
   */
  private val viewModel: RideSeriesDetailViewModel by viewModels {
    RideSeriesDetailViewModelFactory(rideSeriesId)
  }

  private fun handleEvent(action: RideSeriesAction) {
    when (action) {
      RideSeriesAction.Close -> {
        logEvent(MenuIxviLinActiveSeriesBackTap.INSTANCE)
        navigator().navigateBack()
      }
      is RideSeriesAction.OnRideClicked -> {
        logEvent(MenuIxviLinActiveSeriesRideEvent.instance)
        navigator().navigate(
            StatusDestination(
                rideId = action.rideId,
                isRideSeries = true,
            ),
        )
      }
      RideSeriesAction.ConfirmAction -> {
        logEvent(MenuIxviLinSeriesCancelTapEvent.instance)

        // Registered on each tap before navigating, so it is in place when the cancel screen posts
        // its result. Registering again under the same key replaces the earlier listener, so
        // repeated taps do not stack listeners.
        setFragmentResultListener("RideSeriesCancelled") { _, _ ->
          viewModel.showLoading()
        }

        val cancelDestination = CancelDestination(
          rideReference = RideReference(rideSeriesId, RideReference.RideType.RIDE_SERIES),
        )

        navigator().navigate(
          destination = cancelDestination,
        )
      }
      else -> {/* no-op */}
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // Collecting with lifecycle awareness stops updates while the view is below STARTED.
    return createComposeViewWithState(
      state = { viewModel.stateFlow.collectAsStateWithLifecycle() },
      topBar = { state: State<RideSeriesState> ->
        TopAppBar(
            title = stringResource(ResourceIds.ride_series_detail_title),
            isLoading = state.value is RideSeriesState.LoadingState
          ) {
            // The top bar's back button goes through the same Close path as the screen, so it is
            // logged too.
            handleEvent(RideSeriesAction.Close)
          }
      },
      content = { state: State<RideSeriesState>, scaffoldState: ScaffoldState ->
        if (state.value == RideSeriesState.CloseState) {
          // Runs once each time the view model starts reporting CloseState. The screen below
          // is still composed with that state in the same pass.
          LaunchedEffect(Unit) {
            navigator().navigateBack()
          }
        }
        BookingSeriesDetailScreen(state.value, scaffoldState, onClick = remember { { handleEvent(it) } })
      },
    )
  }
}
