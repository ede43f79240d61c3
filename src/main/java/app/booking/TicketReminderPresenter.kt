/*
 * Shows a public transport ticket reminder dialog when a ride booking reaches the options step and
 * the product area matcher approves, and adds a ticket to the booking when the dialog is closed.
 * The init subscription watches the knot state, logs a screen event and pushes a custom-view
 * dialog into dialogEvents. close() sends EnableTicket into the knot, and the reducer that
 * register() installs rewrites the first passenger's options.
 */
package app.booking

import analytics.logEvent
import app.analytics.events.DialogPTTicketScreen
import app.analytics.events.DialogTicketNoCtaTap
import app.analytics.events.DialogTicketYesCtaTap
import app.booking2.isPublicTransportTicket
import app.booking2.withValue
import app.booking.state.BookingState
import app.booking.state.RideState2 as RideState
import app.di4.Dialog2 as Dialog
import app.di4.LayoutIds
import app.di4.ReminderType
import app.journey.step.updateBookingOptions
import app.resources3.ResourceIds
import app.ride.toPassengerOptions
import app.rx.StateSource
import app.ui.ext.mapNullable
import event.ListSource
import de.halfbit.knot.CompositeKnot
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.disposables.CompositeDisposable
import ride.creation.ProductAreaMatcher
import ride.creation.TicketReminderAction
import text2.TextRef

class TicketReminderPresenter(
    private val knot: CompositeKnot<RideState>,
    shouldShowTicketReminderAction: ProductAreaMatcher,
    private val setTicketReminderAcknowledgedAction: TicketReminderAction,
    dialogEvents: ListSource<Dialog<ReminderType>>,
    disposables: CompositeDisposable,
) : Resettable, StateSource<RideState> {
    /**
     * The only change this presenter feeds into the knot: close() sends it and the reducer in
     * register() handles it.
     */
    sealed class Change {
        data object EnableTicket : Change()
    }

    init {
        // Show the ticket reminder dialog once each time the booking enters the options step.
        disposables += knot.state.mapNullable { (it as? RideState.ReadyState)?.step }
            .distinctUntilChanged { step -> step is BookingState.Options }
            .ofType(BookingState.Options::class.java)
            .map { shouldShowTicketReminderAction.matches(it.constraints, it.options) }
            .filter { it }
            .doOnNext {
                // Runs only for emissions that passed the matcher, so the screen event is logged
                // once for each dialog pushed.
                logEvent(DialogPTTicketScreen.INSTANCE)
            }
            .subscribe {
                dialogEvents.accept(buildDialog())
            }
    }

    override fun reset() {
        setTicketReminderAcknowledgedAction.markShown()
    }

    override fun register(knot: CompositeKnot<RideState>) {
        knot.registerPrime<Change, Any> {
            changes {
                reduce<Change.EnableTicket> { change ->
                    updateBookingOptions(change) {
                        // The cast assumes EnableTicket arrives only while the ride is ready; any
                        // other state throws ClassCastException here.
                        val readyState = this@reduce as RideState.ReadyState
                        // The first public transport ticket among the product's passenger options
                        // is the template; if there is none, first is null and every passenger
                        // stays unchanged.
                        val first = readyState.product.options()
                            .toPassengerOptions(true)
                            .firstOrNull { o ->
                                o.isPublicTransportTicket()
                            }

                        // Enable the public transport ticket for the first passenger only.
                        copy(
                            passengers = passengers.mapIndexed { index, passenger ->
                                if (index == 0 && first != null) passenger.copy(
                                    options = passenger.options.toMutableList()
                                        .also {
                                            // Replaces any ticket option with one whose value is
                                            // true, and keeps the passenger's other options in
                                            // place. Nothing changes when no public transport
                                            // ticket option exists.
                                            it.removeAll { o -> o.isPublicTransportTicket() }
                                            // The ticket is appended, so it moves to the end:
                                            // options [A, ticket(false), B] become [A, B,
                                            // ticket(true)].
                                            it += first.withValue(true)
                                        })
                                else passenger
                            }
                        )
                    }.only
                }
            }
        }
    }

    /**
     * Records the acknowledgement before asking the knot to enable the ticket; reset() records it
     * without adding a ticket.
     */
    override fun close() {
        setTicketReminderAcknowledgedAction.markShown()
        knot.change
            .accept(Change.EnableTicket)
    }

    /**
     * Each button carries its text, the analytics event for its tap and the ReminderType that
     * identifies the choice.
     */
    private fun buildDialog() = Dialog.CustomViewDialog(
        id = LayoutIds.ticketReminder,
        acceptButton = Dialog.DialogButton(
            TextRef.ofResource(ResourceIds.dialog_ticket_reminder_accept_cta),
            DialogTicketYesCtaTap.INSTANCE,
            ReminderType.ACCEPT_TICKET_REMINDER
        ),
        rejectButton = Dialog.DialogButton(
            TextRef.ofResource(ResourceIds.dialog_ticket_reminder_reject_cta),
            DialogTicketNoCtaTap.INSTANCE,
            ReminderType.REJECT_TICKET_REMINDER
        )
    )
}
