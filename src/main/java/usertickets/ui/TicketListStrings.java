package usertickets.ui;

import resources.R;

/**
 * String ids of the ticket list's fixed rows (TicketListSections).
 */
final class TicketListStrings {
    static int activeTicketsHeader = R.string.user_tickets_active_header;
    static int pastTicketsHeader = R.string.user_tickets_past_header;
    static int noActiveTickets = R.string.user_tickets_no_active_tickets;
}
