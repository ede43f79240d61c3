/*
 * Shows one ride's vehicle details as a Compose screen. newInstance stores the ride id as a
 * fragment argument, and that id is later used to build the view model. The view model's uiState
 * drives both the content and the floating button. UI events come back through handleEvent, which
 * either navigates back or reloads.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.compose.createComposeViewWithState
import app.navigator.navigator
import app.ui.ext.FragmentArgumentDelegate
import ride.ui.RideViewModel
import ride.ui.VehicleDetailsViewModelFactory

class VehicleDetailsFragment : Fragment() {

    private var rideIdArg: String by FragmentArgumentDelegate()
    /**
     * The factory lambda runs only on first access to viewModel, so rideIdArg is read from the
     * arguments at that point rather than at construction.
     */
    private val viewModel: RideViewModel by viewModels { VehicleDetailsViewModelFactory(rideIdArg) }

    private fun handleEvent(event: UiEvent) {
        when (event) {
            is UiEvent.BackClicked -> navigator(this).back()
            is UiEvent.RequestCallClicked -> viewModel.reload()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeViewWithState(
        eventsProducer = { viewModel.uiState.collectAsStateWithLifecycle() },
        uiComposable = { uiState, scaffoldState ->
            VehicleDetailsContent(
                uiState = uiState.value,
                scaffoldState = scaffoldState,
                stateFlow = viewModel.uiEvents,
                onDismiss = { viewModel.setCallDialogVisible(false) },
                onEventHandled = ::handleEvent
            )
        },
        fab = { uiState ->
            VehicleDetailsFabContent(
                uiState = uiState.value,
                onFabClick = viewModel::setCallDialogVisible
            )
        }
    )

    companion object {

        fun newInstance(rideId: String): VehicleDetailsFragment =
            VehicleDetailsFragment().also { it.rideIdArg = rideId }
    }
}
