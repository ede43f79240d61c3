/*
 * Renders a ride series screen. When the state is the content variant, a scrollable column shows
 * the date and route text and then one card per ride row, with a confirm button fixed below the
 * scrolling area. Any other state leaves an empty full-size column. User actions go back to the
 * caller as RideSeriesAction values through onClick, except that card taps launch a short snackbar
 * while a ride is ongoing. RideCard wraps RideCardData in a clickable surface that only booked
 * rows enable.
 */
package ixvilin.seriesdetail

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources3.ResourceIds
import composables.RoundedFilledButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import textref.compose.resolve
import theme.AppTheme

@Composable
fun BookingSeriesDetailScreen(
    viewState: RideSeriesState,
    scaffoldState: ScaffoldState,
    onClick: (RideSeriesAction) -> Unit,
) {
    // Context and scope are read during composition because showOngoingRideSnackbar is a plain
    // function called from a click lambda, where composition locals cannot be read.
    val context = LocalContext.current
    // The scope is tied to this composition, so a pending snackbar coroutine is cancelled when the
    // screen leaves composition.
    val coroutine = rememberCoroutineScope()

    Column(modifier = Modifier.fillMaxSize()) {
        if (viewState is RideSeriesState.RideSeriesContent) {
            val scrollState = rememberScrollState()
            // weight(1f) gives the scrolling column only the height left after the button and the
            // trailing spacer, so the confirm button stays visible under a long ride list.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(scrollState)
                    .padding(top = 8.dp)
            ) {
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = viewState.dateListText.resolve(),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = AppTheme.colors.textPrimary,
                    style = MaterialTheme.typography.body1
                )
                Text(
                    text = viewState.originToDestinationText.resolve(),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = AppTheme.colors.textPrimary,
                    style = MaterialTheme.typography.body1
                )
                Spacer(modifier = Modifier.height(16.dp))
                // Each row's rideId is captured in its own lambda, so the emitted action names the
                // tapped ride.
                viewState.rideRows.forEachIndexed { _, row ->
                    RideCard(
                        headlineText = row.headlineText.resolve(),
                        statusText = row.statusText.resolve(),
                        statusIconRes = row.statusIconRes,
                        isBooked = row.isBooked,
                        // While a ride is ongoing, tapping a ride only shows a snackbar.
                        onClick = when {
                            // Either lambda only fires when the card is enabled, so taps on
                            // unbooked rows are ignored even while a ride is ongoing.
                            viewState.hasOngoingRide -> {
                                { showOngoingRideSnackbar(coroutine, scaffoldState, context) }
                            }
                            else -> {
                                { onClick(RideSeriesAction.OnRideClicked(row.rideId)) }
                            }
                        }
                    )
                }
            }
            // The button sits outside the scrolling column, and its enabled flag follows
            // isCancellable, so ConfirmAction is only sent for a cancellable series.
            RoundedFilledButton(
                text = stringResource(ResourceIds.confirm),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                enabled = viewState.isCancellable,
            ) {
                onClick(RideSeriesAction.ConfirmAction)
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

private fun showOngoingRideSnackbar(
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    context: Context,
) {
    // showSnackbar suspends until the snackbar is dismissed or times out, so it must run in a
    // coroutine. The message and action strings are resolved from the context each time it is
    // shown.
    scope.launch {
        scaffoldState.snackbarHostState.showSnackbar(
            message = context.getString(ResourceIds.ongoingRideMessage),
            actionLabel = context.getString(ResourceIds.ongoingRideAction),
            duration = SnackbarDuration.Short
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun RideCard(
    headlineText: String,
    statusText: String,
    statusIconRes: Int,
    isBooked: Boolean,
    onClick: () -> Unit,
) {
    // Disabling the surface through isBooked blocks the click itself, not just its look.
    Surface(
        modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .heightIn(min = 92.dp)
            .fillMaxWidth(),
        onClick = { onClick() },
        enabled = isBooked,
        color = AppTheme.colors.surface,
        elevation = 4.dp,
    ) {
        RideCardData(
            headlineText = headlineText,
            statusText = statusText,
            statusIconRes = statusIconRes,
        )
    }
}

@Composable
private fun RideCardData(
    headlineText: String,
    statusText: String,
    statusIconRes: Int,
) {
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp)) {
        // SpaceBetween pushes the status icon to the right edge, and the one-line headline keeps
        // the row to a single line.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(
                text = headlineText,
                color = AppTheme.colors.onSurface,
                maxLines = 1,
                style = MaterialTheme.typography.subtitle1
            )
            // A null contentDescription marks the icon as decorative for accessibility, leaving
            // statusText to carry the status.
            Image(painter = painterResource(statusIconRes), contentDescription = null)
        }
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = statusText,
            color = AppTheme.colors.onSurface,
            style = MaterialTheme.typography.body1
        )
    }
}
