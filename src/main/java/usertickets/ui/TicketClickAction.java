/*
 * A zero-argument click callback that fixes one ticket at construction and passes it to a
 * one-argument handler, so a list row can fire a plain click while the handler still gets the
 * ticket.
 */
package usertickets.ui;

import app.ticketing.model.UserTicketingVoucher;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// Forwards a click on a list item to the handler with its ticket
final class TicketClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
    final Function1<UserTicketingVoucher, Unit> handler;
    final UserTicketingVoucher ticket;

    TicketClickAction(Function1<? super UserTicketingVoucher, Unit> handler, UserTicketingVoucher ticket) {
        super(0);
        this.handler = (Function1<UserTicketingVoucher, Unit>) handler;
        this.ticket = ticket;
    }

    @Override
    public Object invoke() {
        click();
        return Unit.INSTANCE;
    }

    /**
     * Each list row composition creates its own instance, so the ticket passed on is always the
     * one that row showed.
     */
    public final void click() {
        this.handler.invoke(this.ticket);
    }
}
