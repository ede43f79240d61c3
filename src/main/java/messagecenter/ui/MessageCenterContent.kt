/*
 * Draws the message inbox for an InboxState and shows error texts as snackbars. Inside a centered
 * Box, Initial draws nothing and OptedOut draws an opt-in prompt. WithMessages draws the message
 * list, plus an empty-state placeholder that fades in when no message is visible. A LaunchedEffect
 * collects the errors flow and resolves each TextRef against the current context. Clicks and
 * gestures go back up through the callbacks.
 */
package messagecenter.ui

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.inbox.GestureEvent
import app.inbox.InboxState
import app.inbox.MessageItem
import app.resources3.ResourceIds
import event.ValueFetcher
import event.collectConsumable
import kotlinx.coroutines.flow.Flow
import text2.TextRef
import androidx.compose.foundation.layout.systemBars

@Composable
internal fun MessageCenterContent(
    state: InboxState,
    scaffoldState: ScaffoldState,
    errors: Flow<ValueFetcher<TextRef>>,
    onEvent: (GestureEvent) -> Unit,
    onClickEnableMarketingFeatures: () -> Unit,
    onClickMessage: (MessageItem) -> Unit
) {
    val context = LocalContext.current
    Box(
        contentAlignment = Alignment.Companion.Center
    ) {
        // Shared by the opt-out and no-messages screens only; the message list gets its own
        // padding below.
        val modifier = Modifier
            .fillMaxSize()
            .padding(
                vertical = 16.dp,
                horizontal = 32.dp
            )
        when (state) {
            InboxState.Initial -> {}
            is InboxState.OptedOut -> {
                renderOptedOut(
                    actionEnabled = state.actionEnabled,
                    modifier = modifier,
                    onClickEnableMarketingFeatures = onClickEnableMarketingFeatures,
                )
            }
            is InboxState.WithMessages -> {
                // Hidden messages count as absent, so a list of three messages that all have
                // isVisible false still shows the placeholder.
                val empty = state.messages.none { it.isVisible }
                androidx.compose.animation.AnimatedVisibility(
                    visible = empty,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    renderNoMessages(modifier = modifier)
                }
                // The list is padded by the system bar insets rather than the fixed 16/32 dp
                // modifier, keeping its items clear of the status and navigation bars.
                val contentPadding = WindowInsets.systemBars.asPaddingValues()
                renderMessages(
                    onEvent = onEvent,
                    state = state,
                    onClickMessage = onClickMessage,
                    contentPadding = contentPadding
                )
            }
        }
    }
    // Each error is shown as a snackbar that stays until dismissed.
    LaunchedEffect(Unit) {
        // Keyed on Unit, this collection starts once and is not restarted by recomposition.
        // showSnackbar suspends until the indefinite snackbar is dismissed or its action pressed,
        // so each call returns only after the user responds.
        errors.collectConsumable { textRef ->
            val message = textRef.resolve(context)
            val actionLabel = context.getString(ResourceIds.snackbarAction)
            scaffoldState.snackbarHostState.showSnackbar(
                message = message,
                actionLabel = actionLabel,
                duration = SnackbarDuration.Indefinite
            )
        }
    }
}
