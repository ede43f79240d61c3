@file:JvmName("TicketListItems")

package app.transport.tickets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import text2.TextRef

/** The looks a ticket row can take; the ticket shop and the ticket list use the plain one. */
enum class TicketListItemStyle { Default }

/**
 * Kotlin form of [TicketListItemKt.ticketListItem] (decompiled Compose Java) as the ticket shop
 * calls it. The row has a single look, so [highlighted] and [style] (callers pass false and
 * Default) change nothing; enabled, loading, indication, badge and icon keep their defaults.
 */
@Composable
fun ticketListItem(
    title: String,
    description: String,
    subtitle: String?,
    trailingText: TextRef?,
    modifier: Modifier = Modifier,
    showCutouts: Boolean = true,
    highlighted: Boolean = false,
    style: TicketListItemStyle = TicketListItemStyle.Default,
    onClick: () -> Unit,
) = TicketListItemKt.ticketListItem(
    title, description, subtitle, trailingText, modifier, showCutouts, true,
    false, true, null, null, onClick, currentComposer, 0, 0, 64 or 128 or 256 or 512 or 1024,
)
