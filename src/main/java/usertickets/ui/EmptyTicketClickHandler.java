/*
 * A one-argument ticket click callback whose body only rejects a null argument, so any click
 * routed to it has no visible effect.
 */
package usertickets.ui;

import app.ticketing.model.UserTicketingVoucher;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// Click handler that does nothing, used for past tickets
final class EmptyTicketClickHandler extends Lambda implements Function1 {
    /**
     * One shared instance is enough because the callback has no state; the ready-state list passes
     * it for every past ticket.
     */
    public static final EmptyTicketClickHandler INSTANCE = new EmptyTicketClickHandler();

    EmptyTicketClickHandler() {
        super(1);
    }

    public final void consume(UserTicketingVoucher ticket) {
        Intrinsics.checkNotNullParameter(ticket, "it");
    }

    @Override
    public Object invoke(Object ticket) {
        consume((UserTicketingVoucher) ticket);
        return Unit.INSTANCE;
    }
}
