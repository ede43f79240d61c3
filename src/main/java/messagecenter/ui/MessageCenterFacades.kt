package messagecenter.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.inbox.GestureEvent
import app.inbox.InboxState
import app.inbox.MessageItem

/*
 * Kotlin forms of the message center's Java composables (MessagesContent, NoMessagesContent,
 * OptedOutContent), as MessageCenterContent calls them. A parameter left out is passed as "omitted"
 * in the $default mask, so the Java composable uses its own default.
 */

private fun bit(omitted: Boolean, bit: Int): Int = if (omitted) bit else 0

@Composable
fun renderMessages(
    onEvent: (GestureEvent) -> Unit,
    state: InboxState.WithMessages,
    onClickMessage: (MessageItem) -> Unit,
    contentPadding: PaddingValues? = null,
) = MessagesContent.renderMessages(
    onEvent, state, onClickMessage, contentPadding, currentComposer, 0, bit(contentPadding == null, 8),
)

@Composable
fun renderNoMessages(modifier: Modifier? = null) =
    NoMessagesContent.renderNoMessages(modifier ?: Modifier, currentComposer, 0, bit(modifier == null, 1))

/** [actionEnabled]: whether the enable-marketing button shows (the Java form's showMarketingButton). */
@Composable
fun renderOptedOut(
    actionEnabled: Boolean,
    modifier: Modifier? = null,
    onClickEnableMarketingFeatures: () -> Unit,
) = OptedOutContent.renderOptedOut(
    actionEnabled, modifier ?: Modifier, onClickEnableMarketingFeatures, currentComposer, 0, bit(modifier == null, 2),
)
