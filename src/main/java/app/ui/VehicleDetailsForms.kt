package app.ui

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import event.ValueFetcher
import kotlinx.coroutines.flow.Flow
import ride.ui.RideUiState
import text2.TextRef

// VehicleDetailsContent and VehicleDetailsFabContent under the argument names the fragment passes
// (parameters in another order, so the two forms stay apart).

@Composable
fun VehicleDetailsContent(
    uiState: RideUiState,
    scaffoldState: ScaffoldState,
    stateFlow: Flow<ValueFetcher<TextRef>>,
    onEventHandled: (UiEvent) -> Unit,
    onDismiss: () -> Unit,
) = VehicleDetailsContent(uiState, scaffoldState, stateFlow, onDismiss, onEventHandled)

@Composable
fun VehicleDetailsFabContent(onFabClick: (Boolean) -> Unit, uiState: RideUiState) =
    VehicleDetailsFabContent(uiState, onFabClick)
