/*
 * Renders the ride details screen from a RideDetailsState, but only the Ready state draws
 * anything: a list of label and value rows with an optional cancel button below it. Clicks go back
 * to the caller as RideDetailsEvent values, while error texts arrive on a separate flow and appear
 * as snackbars on the given scaffold.
 */
package app.ride.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import composables.TextButton
import ride.details.RideDetailsItem
import event.ValueFetcher
import event.collectConsumable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import app.compose.list.ListItem
import app.resources3.ResourceIds
import app.ride.details.RideDetailsState.Ready
import text2.TextRef
import theme.bodySmallStyle

@Composable
public fun RideDetailsContent(
  state: RideDetailsState,
  scaffoldState: ScaffoldState,
  onClick: (RideDetailsEvent) -> Unit,
  errors: Flow<ValueFetcher<TextRef>>,
) {
  Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
  ) {
    // Any other state, such as Init while loading or after a failure, leaves the column empty.
    if (state is Ready) {
      RideDetailsItemsInternal(state.items.toImmutableList())
      // Weight 1 takes all height left in the column, which pushes the cancel button to the bottom
      // edge.
      Spacer(modifier = Modifier.weight(1f))
      if (state.cancelRideButtonVisible)
        TextButton(
          text = stringResource(ResourceIds.cancelRideButtonLabel),
          modifier = Modifier
            .padding(
              bottom = 8.dp
            )
            .align(Alignment.CenterHorizontally),
          textStyle = bodySmallStyle
        ) {
          onClick(RideDetailsEvent.CancelRideClicked.INSTANCE)
        }
    }
  }
  val context = LocalContext.current
  // Keyed on Unit, the collector starts once and is not restarted if a different errors flow is
  // passed later. showSnackbar suspends until the indefinite snackbar is dismissed or its action
  // is tapped, so later errors wait their turn.
  LaunchedEffect(Unit) {
    errors.collectConsumable { msg ->
      scaffoldState.snackbarHostState.showSnackbar(
        message = msg.resolve(context),
        actionLabel = context.getString(ResourceIds.snackbarActionLabel),
        duration = SnackbarDuration.Indefinite
      )
    }
  }
}

/**
 * Shows each item's icon, its label in the centre slot and its value at the end, resolving both
 * TextRefs against the current context.
 */
@Composable
private fun RideDetailsItemsInternal(rideDetailsItems: ImmutableList<RideDetailsItem>) {
  val context = LocalContext.current
  LazyColumn(
    modifier = Modifier.padding(vertical = 8.dp)
  ) {
    items(rideDetailsItems) { item ->
      ListItem(
        icon = item.icon,
        end = {
          Text(
            text = item.value.resolve(context),
            style = bodySmallStyle,
          )
        },
        center = {
          Text(text = item.label.resolve(context))
        },
      )
    }
  }
}
