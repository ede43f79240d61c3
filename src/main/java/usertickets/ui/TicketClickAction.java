package usertickets.ui;

import app.ticketing.model.UserTicketingVoucher;

import ez.l_2;

import fz.t_2;

import sy.j0_2;

// Forwards a click on a list item to the handler with its ticket
final class TicketClickAction extends t_2 implements ez.a_2 {
    final l_2<UserTicketingVoucher, j0_2> handler;
    final UserTicketingVoucher ticket;

    /**
     * The ticket is fixed when the row is built, and every click passes that same ticket to
     * handler.
     */
    TicketClickAction(l_2<? super UserTicketingVoucher, j0_2> handler, UserTicketingVoucher ticket) {
        super(0);
        this.handler = (l_2<UserTicketingVoucher, j0_2>) handler;
        this.ticket = ticket;
    }

    @Override
    public Object a() {
        click();
        return j0_2.a;
    }

    public final void click() {
        this.handler.invoke(this.ticket);
    }
}
