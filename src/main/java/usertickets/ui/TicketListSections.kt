/*
 * Supplies the fixed rows of the ticket list as composable LazyItemScope lambdas: two section
 * headers and the empty-state row for active tickets. The lambdas are created once and stored in
 * the object, so each getter returns the same instance on every call. Both headers go through
 * SectionHeader and differ only in their string id.
 */
package usertickets.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.AppTheme

/**
 * The fixed rows of the ticket list: the headers of the active and the past tickets and the row
 * shown in place of the active tickets when there are none.
 */
object TicketListSections {
    private val activeHeader: @Composable LazyItemScope.() -> Unit = { SectionHeader(TicketListStrings.activeTicketsHeader) }
    private val pastHeader: @Composable LazyItemScope.() -> Unit = { SectionHeader(TicketListStrings.pastTicketsHeader) }
    /**
     * Drawn in the surface's content color at medium alpha and in the smaller body style, so it
     * reads as quieter than the headers.
     */
    private val noActiveTickets: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(TicketListStrings.noActiveTickets),
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
            color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium),
            style = MaterialTheme.typography.body2,
        )
    }

    fun activeHeader(): @Composable LazyItemScope.() -> Unit = activeHeader

    fun pastHeader(): @Composable LazyItemScope.() -> Unit = pastHeader

    fun noActiveTickets(): @Composable LazyItemScope.() -> Unit = noActiveTickets
}

@Composable
private fun SectionHeader(title: Int) {
    Text(
        text = stringResource(title),
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp, bottom = 16.dp),
        color = AppTheme.colors().textPrimary,
        style = MaterialTheme.typography.h6,
    )
}
