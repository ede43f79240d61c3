/*
 * Ticket helpers over ride state: a passenger scan deciding whether every passenger holds a public
 * transport ticket option, a stream that completes once a ride first needs the ticket dialog, and
 * two senders pushing dialog and ticket inputs into a knot. The stream chains ToTicketStateFn,
 * IsNotDismissedFn, HasTicketTypeFn, GetStationFn and NeedsScheduleCheckFn in that order, and
 * NeedsScheduleCheckFn calls back into the scan.
 */
package app.ride.state;

import java.util.Collection;
import java.util.Iterator;

import app.booking2.PassengerOption;
import app.booking2.PassengerOptionKt;
import app.ride2.RideData;
import app.ride2.RideState2;
import app.ride3.Passenger;
import app.ui.ext.MaybeOptionalsKt;
import kotlin.jvm.functions.Function1;
import io.reactivex.Completable;

public final class TicketSignalsKt {

    public static final boolean hasAllSchedulesReady(RideData rideData) {
        return checkAllSchedulesReady(rideData);
    }

    // True when every passenger has at least one public transport ticket option
    private static final boolean checkAllSchedulesReady(RideData rideData) {
        Iterable passengers = rideData.getPassengers();

        // An empty passenger collection skips the loop and yields true; the isEmpty check is only
        // a shortcut, since a non-Collection iterable is iterated regardless.
        if (!(passengers instanceof Collection) || !((Collection) passengers).isEmpty()) {
            Iterator passengerIterator = passengers.iterator();

            while (passengerIterator.hasNext()) {
                Passenger element = (Passenger) passengerIterator.next();
                Iterable options = element.getOptions();
                boolean hasTicket = false;

                // A passenger with no options leaves hasTicket false and makes the whole result
                // false. Example: passenger A has one public transport option and B has none; A
                // passes via the break, then B returns false.
                if (!(options instanceof Collection)
                        || !((Collection) options).isEmpty()) {
                    Iterator optionIterator = options.iterator();

                    while (optionIterator.hasNext()) {
                        Object option = optionIterator.next();
                        if (PassengerOptionKt.isPublicTransportTicket((PassengerOption) option)) {
                            hasTicket = true;
                            break;
                        }
                    }
                }

                if (!hasTicket) {
                    return false;
                }
            }

        }

        return true;
    }

    public static final Completable handleTicketDialog(io.reactivex.Observable<RideState2> $this$handleTicketDialog) {
        // Ready rides not showing the ticket dialog, future or moving to pickup,
        // that support ticketing but miss a ticket for some passenger
        io.reactivex.Observable ready = MaybeOptionalsKt.flatMapNullableObservable($this$handleTicketDialog,
                (Function1) ToTicketStateFn.INSTANCE);
        Function1 pred1 = (Function1) IsNotDismissedFn.INSTANCE;
        io.reactivex.Observable withoutDismissedDialog =
                ready.filter((p) -> (Boolean) pred1.invoke(p));
        Function1 pred2 = (Function1) HasTicketTypeFn.INSTANCE;
        io.reactivex.Observable withTicketType =
                withoutDismissedDialog.filter((p) -> (Boolean) pred2.invoke(p));
        Function1 mapFn = (Function1) GetStationFn.INSTANCE;
        io.reactivex.Observable stations =
                withTicketType.map((p) -> (RideData) mapFn.invoke(p));
        // distinctUntilChanged compares successive RideData by equals; firstOrError takes the
        // first match and ends the subscription, or signals NoSuchElementException if the source
        // completes first, and ignoreElement keeps only completion or error.
        Function1 pred3 = (Function1) NeedsScheduleCheckFn.INSTANCE;
        Completable completable = stations.filter((p) ->
                (Boolean) pred3.invoke(p)).distinctUntilChanged().firstOrError().ignoreElement();
        return completable;
    }

    // --- Actions ---

    public static final void dismissTicketDialog(knot.Knot.Input<Object>
                                                         $this$dismissTicketDialog) {
        $this$dismissTicketDialog.accept(TicketDialogInteractedChange.INSTANCE);
    }

    public static final void openTicket(knot.Knot.Input<Object> $this$openTicket, String
            ticketId) {
        $this$openTicket.accept(new OpenTicket(ticketId));
    }
}
