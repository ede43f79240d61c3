package lj

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import ride.ui.RideUiState

// Kotlin forms of the decompiled vehicle details composables (ShuttleImageKt, VehicleDetailsKt,
// VehicleDetailsTopBarKt), as the vehicle details screen calls them.

/** The shuttle's picture; name is its content description. */
@Composable
fun ShuttleImage(url: String, name: String?, modifier: Modifier = Modifier) =
    ShuttleImageKt.ShuttleImage(url, name, modifier, currentComposer, 0, 0)

@Composable
fun VehicleDetails(vehicleDetails: RideUiState.ReadyState.VehicleDetails, modifier: Modifier = Modifier) =
    VehicleDetailsKt.VehicleDetails(vehicleDetails, modifier, currentComposer, 0, 0)

/** The title row whose close icon calls onBack. */
@Composable
fun VehicleDetailsTopBar(title: String, onBack: () -> Unit) =
    VehicleDetailsTopBarKt.VehicleDetailsTopBar(title, onBack, currentComposer, 0)
