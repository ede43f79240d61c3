package usertickets.ui;

import app.ticketing.model.UserTicketingVoucher;

import ez.l_2;

import fz.s_2;
import fz.t_2;

import sy.j0_2;

// Click handler that does nothing, used for past tickets
final class EmptyTicketClickHandler extends t_2 implements l_2 {
    public static final EmptyTicketClickHandler INSTANCE = new EmptyTicketClickHandler();

    EmptyTicketClickHandler() {
        super(1);
    }

    /**
     * The ticket is ignored. One shared INSTANCE serves every past row.
     */
    public final void consume(UserTicketingVoucher ticket) {
        s_2.g(ticket, "it");
    }

    @Override
    public Object invoke(Object ticket) {
        consume((UserTicketingVoucher) ticket);
        return j0_2.a;
    }
}
