/*
 * Gives ride menu and series actions a fixed numeric index and sends ticket destinations to a
 * FragmentHost. Both public methods only delegate to private versions that hold the logic.
 */
package feature.ixvilin.list;

import app.navigation2.TicketDestination;
import app.navigator.FragmentHost;
import app.ride3.TicketIdent;
import kotlin.NoWhenBranchMatchedException;
import ticket.Ticket;

public final class RideListHelpersKt {

    public static final int toTypeIndex(RideAction rideAction) {
        return typeIndexOf(rideAction);
    }

        public static final void sendRideEvent(FragmentHost failureHandler, String eventName, TicketIdent ticketIdent) {
            dispatchRideEvent(failureHandler, eventName, ticketIdent);
        }

    /**
     * Checks the types in a fixed order and returns 0 to 8, with CancelRide and CancelSeries
     * sharing 8. For example, a BookAgain action returns 1 and a CancelSeries action returns 8.
     * Any other RideAction, or null, fails every instanceof and throws
     * NoWhenBranchMatchedException, so a new action subtype needs its own branch here.
     */
    private static final int typeIndexOf(RideAction rideAction) {
        if (rideAction instanceof RideAction.RideMenuAction.GoToRideSeries) {
            return 0;
        } else if (rideAction instanceof RideAction.RideMenuAction.BookAgain) {
            return 1;
        } else if (rideAction instanceof RideAction.RideMenuAction.ReturnRide) {
            return 2;
        } else if (rideAction instanceof RideAction.RideMenuAction.Tomorrow) {
            return 3;
        } else if (rideAction instanceof RideAction.RideMenuAction.OneWeek) {
            return 4;
        } else if (rideAction instanceof RideAction.RideMenuAction.Tickets) {
            return 5;
        } else if (rideAction instanceof RideAction.RideMenuAction.Receipt) {
            return 6;
        } else if (rideAction instanceof RideAction.RideMenuAction.Support) {
            return 7;
        } else if (!(rideAction instanceof RideAction.RideMenuAction.CancelRide) && !(rideAction instanceof RideAction.RideSeriesAction.CancelSeries)) {
            throw new NoWhenBranchMatchedException();
        } else {
            return 8;
        }
    }

    /**
     * Wraps the event name and ticket ident in a MobileTicket, then in a TicketDestination, and
     * hands that to the host's addListener.
     */
    private static final void dispatchRideEvent(FragmentHost failureHandler, String eventName, TicketIdent ticketIdent) {
        failureHandler.addListener(new TicketDestination(new Ticket.MobileTicket(eventName, ticketIdent)));
    }
}
