package app.ticket;

import androidx.fragment.app.o_2;

import kotlin.jvm.internal.Intrinsics;

import ticket.Ticket;

import java.util.ServiceLoader;

import ty.CollectionsKt;

/**
 * Looks up the ticket fragment implementation at runtime, so this module needs no compile-time
 * reference to it.
 */
public final class TicketFragmentKt {
    public static final o_2 createTicketFragment(Ticket ticket) {
        Intrinsics.checkNotNullParameter(ticket, "ticket");
        // ServiceLoader only finds providers listed in a META-INF/services entry named after
        // TicketFragmentProvider.
        ServiceLoader load = ServiceLoader.load(TicketFragmentProvider.class);
        Intrinsics.checkNotNull(load);
        return ((TicketFragmentProvider) CollectionsKt.j0(load)).createFragment(ticket);
    }
}
