package usertickets.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ticketing.model.UserTicketingVoucher
import kotlinx.collections.immutable.ImmutableList

/** The ticket sheet of [UserTicketBottomSheet], callable from Kotlin composables. */
@Composable
fun userTicketBottomSheet(ticketUrl: String) {
    UserTicketBottomSheet.userTicketBottomSheet(ticketUrl, currentComposer, 0)
}

/** The ready ticket list of [UserTicketsContent], callable from Kotlin composables. */
@Composable
fun userTicketsReadyState(
    activeTickets: ImmutableList<UserTicketingVoucher>,
    pastTickets: ImmutableList<UserTicketingVoucher>,
    isRefreshing: Boolean,
    onClick: (UserTicketingVoucher) -> Unit,
    onRefresh: () -> Unit,
) {
    UserTicketsContent.userTicketsReadyState(activeTickets, pastTickets, isRefreshing, onClick, onRefresh, currentComposer, 0)
}
