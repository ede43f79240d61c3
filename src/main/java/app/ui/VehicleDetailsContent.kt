/*
 * Renders a ride's vehicle-details screen from a RideUiState. While loading it shows a spinner;
 * when ready it shows the shuttle image above a rounded, scrollable details sheet.
 * VehicleDetailsContent also shows a call-driver confirmation dialog when the state asks for it,
 * and turns the message flow into indefinite snackbars. VehicleDetailsFabContent supplies the
 * floating call button. Tapping that button only asks the caller to show the dialog, and the
 * dialog's confirm path hides it and then sends RequestCallClicked through onClick, so the
 * dialog's visibility lives in the state and is flipped by the two callbacks.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import kotlinx.coroutines.flow.Flow
import ride.ui.RideUiState
import analytics.logEvent
import app.analytics.events.DialogCallDriverCallCtaTapEvent
import app.analytics.events.DialogCallDriverCancelCtaTapEvent
import app.analytics.events.RideShuttleCallDriverCtaTap
import app.resources2.DimenIds
import app.resources3.ResourceIds
import event.ValueFetcher
import event.collectConsumable
import text2.TextRef
import theme.getThemeColors
import lj.ShuttleImage
import lj.VehicleDetails
import lj.VehicleDetailsTopBar
import composables.showAlertDialog
import composables.FloatingActionButtonWeb

@Composable
private fun VehicleDetailsContainer(
    state: RideUiState.ReadyState,
    onBackClick: () -> Unit
) {
    // Remembered here so the details list keeps its scroll position across recompositions of the
    // layout.
    val scrollState = rememberScrollState()
    ConstraintLayout {
        val (imageRef, containerRef) = createRefs()
        // The image fills the top 30%, the details sheet the rest.
        val guideline = createGuidelineFromTop(0.3f)

        ShuttleImage(
            url = state.shuttleImageUrl,
            name = state.shuttleName,
            modifier = Modifier.constrainAs(imageRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // Ending the image at the guideline bounds its height to the top 30% of the
                // layout, and fillMaxHeight then fills exactly that span.
                bottom.linkTo(guideline)
            }.fillMaxWidth().fillMaxHeight()
        )
        // The same shape feeds both shadow and clip, so the shadow follows the rounded top corners
        // rather than a plain rectangle.
        val shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
        Surface(
            modifier = Modifier.constrainAs(containerRef) {
                top.linkTo(guideline)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // fillToConstraints sizes the sheet to the space between the guideline and the
                // parent bottom, which is the remaining 70% of the layout's height.
                height = Dimension.fillToConstraints
            }.fillMaxWidth().shadow(elevation = 4.dp, shape = shape).clip(shape)
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(
                    top = 16.dp,
                    start = 16.dp,
                    end = 16.dp
                )
            ) {
                // A null shuttle name shows as an empty title instead of failing.
                VehicleDetailsTopBar(title = state.shuttleName ?: "", onBack = onBackClick)
                Spacer(modifier = Modifier.height(24.dp))
                // weight(1f) gives the details the column height left after the top bar and the
                // 24dp spacer, so verticalScroll gets a bounded height to scroll within.
                VehicleDetails(
                    state.vehicleDetails,
                    modifier = Modifier.fillMaxWidth().verticalScroll(
                        scrollState
                    ).weight(1f)
                )
            }
        }
    }
}

@Composable
fun VehicleDetailsContent(
    state: RideUiState,
    scaffoldState: ScaffoldState,
    messages: Flow<ValueFetcher<TextRef>>,
    onHideCallDriverDialog: () -> Unit,
    onClick: (UiEvent) -> Unit
) {
    if (state is RideUiState.ReadyState) {
        // Keyed on onClick, so the back lambda keeps the same identity across recompositions until
        // onClick itself changes.
        val onBack = remember(onClick) { { onClick(UiEvent.BackClicked.INSTANCE) } }
        VehicleDetailsContainer(state, onBack)
        if (state.showCallDriverDialog) {
            // Every exit from the dialog (dismiss request, confirm, cancel) calls
            // onHideCallDriverDialog, so the state's showCallDriverDialog flag gets cleared.
            showAlertDialog(
                onDismissRequest = remember(onHideCallDriverDialog) {
                    { onHideCallDriverDialog() }
                },
                title = stringResource(ResourceIds.callDriverDialogTitle),
                text = stringResource(ResourceIds.callDriverDialogText),
                confirmText = stringResource(ResourceIds.callDriverDialogConfirm),
                onConfirm = remember(onHideCallDriverDialog, onClick) {
                    {
                        logEvent(DialogCallDriverCallCtaTapEvent)
                        // The dialog is hidden before the call request is sent, so the request
                        // never goes out with the dialog still flagged as open.
                        onHideCallDriverDialog()
                        onClick(UiEvent.RequestCallClicked.INSTANCE)
                    }
                },
                dismissText = stringResource(ResourceIds.dismiss),
                onDismiss = remember(onHideCallDriverDialog) {
                    {
                        logEvent(DialogCallDriverCancelCtaTapEvent)
                        onHideCallDriverDialog()
                    }
                }
            )
        }
    } else if (state is RideUiState.LoadingState) {
        // Other state types draw nothing here, but the message collector below still runs for
        // them.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
    }
    val context = LocalContext.current
    // Show incoming messages as snackbars.
    LaunchedEffect(Unit) {
        messages.collectConsumable {
            val text = it.resolve(context)
            // showSnackbar suspends until the snackbar is dismissed or its action is tapped, and
            // with Indefinite duration that takes the user.
            scaffoldState.snackbarHostState.showSnackbar(
                text,
                actionLabel = context.getString(ResourceIds.snackbarAction),
                duration = SnackbarDuration.Indefinite
            )
        }
    }
}

@Composable
fun VehicleDetailsFabContent(
    state: RideUiState,
    onShowCallDriverDialog: (show: Boolean) -> Unit
) {
    if (state is RideUiState.ReadyState) {
        // The button exists only while requestCallVisible is true; when it is false, no FAB is
        // drawn.
        if (state.requestCallVisible) {
            FloatingActionButtonWeb(
                onClick = {
                    if (state.requestCallButtonEnabled) {
                        logEvent(RideShuttleCallDriverCtaTap.INSTANCE)
                        onShowCallDriverDialog(true)
                    }
                },
                enabled = state.requestCallButtonEnabled,
                modifier = Modifier.padding(end = 16.dp, bottom = 16.dp),
            ) {
                Icon(
                    painter = painterResource(DimenIds.dimenExtraB),
                    contentDescription = stringResource(ResourceIds.callDriverDescription),
                    tint = if (state.requestCallButtonEnabled) {
                        Color.White
                    } else {
                        getThemeColors().disabled
                    }
                )
            }
        }
    }
}
