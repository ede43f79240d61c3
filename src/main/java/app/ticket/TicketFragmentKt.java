/*
 * Creates the fragment for a ticket by loading TicketFragmentProvider implementations through
 * ServiceLoader and asking the first one found to build it.
 */
package app.ticket;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import ticket.Ticket;

import java.util.ServiceLoader;

import kotlin.collections.CollectionsKt;

public final class TicketFragmentKt {
    public static final Fragment createTicketFragment(Ticket ticket) {
        Intrinsics.checkNotNullParameter(ticket, "ticket");
        ServiceLoader load = ServiceLoader.load(TicketFragmentProvider.class);
        Intrinsics.checkNotNull(load);
        // first throws NoSuchElementException when no provider is registered. When several are
        // registered, the loader's iteration order decides which one is used.
        return ((TicketFragmentProvider) CollectionsKt.first(load)).createFragment(ticket);
    }
}
