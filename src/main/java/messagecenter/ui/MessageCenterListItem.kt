@file:JvmName("MessageCenterListItemKt")

package messagecenter.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.inbox.GestureEvent
import app.inbox.MessageItem
import kotlin.math.abs

/**
 * One message of the message center's list (MessagesContent): title (bold while unread) and sent
 * time, a divider above it unless it is the first visible one. A tap opens the message, a long
 * press selects or deselects it, a horizontal swipe wider than 96 dp deletes it. A deleted
 * (invisible) message takes no room. The message that carries the swipe hint reports it as shown.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun messageCenterListItem(
    item: MessageItem,
    showDivider: Boolean,
    onEvent: (GestureEvent) -> Unit,
    onClickMessage: (MessageItem) -> Unit,
) {
    if (!item.isVisible) return
    if (item.isDemonstrateSlide) {
        LaunchedEffect(item.id) { onEvent(GestureEvent.SlideShown) }
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        if (showDivider) Divider()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(if (item.isSelected) MaterialTheme.colors.primary.copy(alpha = 0.12f) else Color.Transparent)
                .pointerInput(item.id) {
                    var dragged = 0f
                    detectHorizontalDragGestures(
                        onDragStart = { dragged = 0f },
                        onDragEnd = { if (abs(dragged) > 96.dp.toPx()) onEvent(item.swipeEvent) },
                    ) { _, amount -> dragged += amount }
                }
                .combinedClickable(
                    onClick = { onClickMessage(item) },
                    onLongClick = { onEvent(item.longPressEvent) },
                )
                .padding(horizontal = 16.dp, vertical = 12.dp),
        ) {
            Text(text = item.title, fontWeight = if (item.isRead) FontWeight.Normal else FontWeight.Bold)
            Text(text = item.sentTime, style = MaterialTheme.typography.caption)
        }
    }
}
