/*
 * Builds a fragment for a ticket; TicketFragmentKt finds implementations through ServiceLoader.
 */
package app.ticket;

import androidx.fragment.app.Fragment;

import ticket.Ticket;

public interface TicketFragmentProvider {
    Fragment createFragment(Ticket ticket);
}
