package app.ticket;

import androidx.fragment.app.o_2;

import ticket.Ticket;

/**
 * Service interface; implementations are discovered through ServiceLoader and need a public no-arg
 * constructor.
 */
public interface TicketFragmentProvider {
    o_2 createFragment(Ticket ticket);
}
