/*
 * Shows ride-update notification settings and reports their errors. When the state is ready, it
 * draws one labelled switch for each channel type, and toggles go to the caller as channel-click
 * actions unless loading is in progress. At the same time, one coroutine collects consumable
 * errors and shows each as an indefinite snackbar with an action label. After that snackbar
 * closes, it asks to go back, but only if the state is still the initial one.
 */
package ride.update.notification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.notification.ChannelType
import app.resources3.ResourceIds
import components.AppSwitch
import event.ValueFetcher
import event.collectConsumable
import kotlinx.coroutines.flow.Flow
import text2.TextRef
import theme.defaultTextStyle

@Composable
fun RideUpdatesContent(
    state: RideUpdatesState,
    scaffoldState: ScaffoldState,
    onClick: (RideUpdateAction) -> Unit,
    errors: Flow<ValueFetcher<TextRef>>
) {
    // Kept up to date so the long-running error collector always sees the latest state and callback
    val onBackPressed by rememberUpdatedState {
        // A back action is sent only from InitState, so an error seen after the settings have
        // loaded leaves the screen open.
        if (state is RideUpdatesState.InitState) onClick(RideUpdateAction.BackPressed.INSTANCE)
    }
    val context = LocalContext.current
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Other states draw an empty column, so the only visible feedback is the snackbar.
        if (state is RideUpdatesState.ReadyState) {
            SettingsSwitchElement(
                state = state,
                onClick = onClick
            )
        }
    }
    // The effect is keyed on Unit, so collection starts once and lasts while composed. The
    // changing state is reached only through onBackPressed.
    LaunchedEffect(Unit) {
        errors.collectConsumable {
            scaffoldState.snackbarHostState.showSnackbar(
                it.resolve(context),
                actionLabel = context.getString(ResourceIds.errorActionLabel),
                duration = SnackbarDuration.Indefinite
            )
            // showSnackbar suspends until the snackbar is dismissed or its action is pressed, so
            // back is requested only afterwards, and the next error waits its turn.
            onBackPressed()
        }
    }
}

@Composable
private fun SettingsSwitch(
    label: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier
            .height(48.dp)
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A weight of 1 gives the label all leftover width, which keeps the switch at the row's
        // end.
        Text(
            text = label,
            modifier = Modifier
                .weight(1f)
                .height(20.dp),
            style = defaultTextStyle
        )
        AppSwitch(
            checked = checked,
            onCheckedChange = onCheckedChange,
        )
    }
}

@Composable
private fun SettingsSwitchElement(
    state: RideUpdatesState.ReadyState,
    onClick: (RideUpdateAction) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(
            Modifier
                .height(16.dp)
                .fillMaxWidth()
        )
        // Switches follow the order of channelTypes.
        state.channelTypes.forEach { channel ->
            val label = when (channel.type) {
                ChannelType.SMS -> stringResource(ResourceIds.channelSmsLabel)
                ChannelType.EMAIL -> stringResource(ResourceIds.channelEmailLabel)
                ChannelType.UNSUPPORTED -> stringResource(ResourceIds.channelUnsupportedLabel)
            }
            SettingsSwitch(
                label = label,
                checked = channel.isChecked,
                onCheckedChange = {
                    if (state.isLoading.not()) {
                        // The toggled Boolean is dropped. The action carries the channel, and the
                        // switch keeps showing channel.isChecked until the state changes.
                        onClick(RideUpdateAction.ChannelTypeClicked(channel))
                    }
                }
            )
        }

    }
}
