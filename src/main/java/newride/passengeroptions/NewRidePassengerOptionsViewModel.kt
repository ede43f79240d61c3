/*
 * Keeps an editable list of ride passengers in a Knot store and exposes it to the screen as RxJava
 * streams. UI callbacks at the bottom turn clicks into Action values, and the reducer applies them
 * to BookingPassengerState. List edits replace the state, while dialog, back and referral requests
 * go out as one-off events through eventSubject, which the getters filter by type. Adding a
 * passenger also emits a PassengerCount action that the actions block checks for referral
 * eligibility. That check can feed ShowReferralPrompt back into the reducer, which then triggers
 * navigation and records the prompt as shown.
 */
package newride.passengeroptions

import androidx.fragment.app.Fragment
import app.booking.passenger.BookingPassengerState
import app.booking.passenger.ConstraintChangeEvent
import app.booking.passenger.NavigateToReferralsPrompt
import app.booking.passenger.PassengerEvent
import app.booking.passenger.PassengerItem
import app.booking.passenger.PassengerOptionsViewModel
import app.booking.passenger.PassengersUpdated
import app.booking.passenger.toPassengerItems
import app.booking2.BookingConstraints
import app.passengers.ConstraintChange
import app.ride3.Passenger
import fare.FareEligibility
import java.util.Optional
import knots.named
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import effect.Effect
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import de.halfbit.knot.Knot
import de.halfbit.knot.knot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asObservable
import referrals.SetReferralPromptShownAction
import text2.TextRef

/**
 * constraints supplies maxPassengers and goes into every ConstraintChange, and initialPassengers
 * seeds the store's first state.
 */
class NewRidePassengerOptionsViewModel(
    private val constraints: BookingConstraints,
    private val initialPassengers: List<Passenger>,
    private val shouldShowReferralPromptAction: FareEligibility,
    private val setReferralPromptShownAction: SetReferralPromptShownAction
) : PassengerOptionsViewModel() {

    /**
     * Changes the reducer accepts, produced both by the UI callbacks and by the PassengerCount
     * pipeline; indexes are positions in the current passengers list.
     */
    private sealed class Action {
        data class ShowEditPassengerDialog(val index: Int) : Action()

        data object ShowAddPassengerDialog : Action()

        data class AddPassenger(val passenger: Passenger) : Action()

        data class DeletePassenger(val index: Int) : Action()

        data class ReplacePassenger(
            val index: Int,
            val passenger: Passenger
        ) : Action()

        data object GoBack : Action()

        data object ShowReferralPrompt : Action()
    }

    /**
     * One-shot event bus shared by the reducer and the watchers; as a PublishSubject it replays
     * nothing, so an event sent before a getter's stream is subscribed never reaches that stream.
     */
    private val eventSubject = PublishSubject.create<Any>()

    private val store: Knot<BookingPassengerState, Action> = knot<BookingPassengerState, Action, Any> {
        named("NewRidePassengerOptions")

        state {
            initial = BookingPassengerState(initialPassengers)
        }

        changes {
            reduce { change ->
                when (change) {
                    is Action.AddPassenger -> {
                        val passengers = this.passengers + change.passenger
                        // The new count goes out as a PassengerCount action, e.g. two passengers
                        // plus one gives PassengerCount(3). Only adding does this, so deleting or
                        // replacing never reaches the referral check.
                        copy(passengers).only
                            .plus(PassengerCount(passengers.size))
                    }
                    is Action.DeletePassenger -> {
                        // Drops the passenger at the given position; an index outside the list
                        // removes nothing and leaves an equal list.
                        val passengers = this.passengers.filterIndexed { i, _ ->
                            i != change.index
                        }
                        copy(passengers).only
                    }
                    is Action.GoBack -> {
                        // Reports the list held in the current state and leaves the state
                        // unchanged.
                        eventSubject.onNext(PassengersUpdated(passengers))
                        this.only
                    }
                    is Action.ShowAddPassengerDialog -> {
                        // Requests selection of a new passenger through an event read by
                        // getOpenSelectionEvents, without touching the state.
                        val change = ConstraintChange.Add(constraints)
                        eventSubject.onNext(ConstraintChangeEvent(change))
                        this.only
                    }
                    is Action.ReplacePassenger -> {
                        // Swaps one entry and keeps the order; an index outside the list leaves
                        // every passenger in place.
                        val passengers = this.passengers.mapIndexed { index, passenger ->
                            if (index == change.index) change.passenger else passenger
                        }
                        copy(passengers).only
                    }
                    is Action.ShowEditPassengerDialog -> {
                        // The index must point at an existing passenger, because
                        // passengers[change.index] is read directly; the index is passed along
                        // with the passenger being edited.
                        val change = ConstraintChange.Edit(
                            constraints,
                            passengers[change.index],
                            change.index
                        )
                        eventSubject.onNext(ConstraintChangeEvent(change))
                        this.only
                    }
                    // Leaves the state as is and emits two actions in order, OpenReferralPrompt
                    // then SaveReferralPromptShown, which the watchers below handle.
                    Action.ShowReferralPrompt -> {
                        (this + OpenReferralPrompt)
                            .plus(SaveReferralPromptShown.INSTANCE)
                    }
                }
            }
        }

        actions {
            // Each new passenger count is checked for the referral prompt; only a positive answer shows it
            perform<PassengerCount> {
                    // Runs on the emitting thread because of Dispatchers.Unconfined; each count
                    // that isEligible accepts becomes one ShowReferralPrompt change, and the
                    // others are dropped.
                    asFlow()
                        .map { shouldShowReferralPromptAction.isEligible(it.count) }
                        .filter { it }
                        .map { Action.ShowReferralPrompt }
                        .asObservable(Dispatchers.Unconfined)
            }

            // Sends the navigation event that getNavigationEvents exposes.
            watch<OpenReferralPrompt> {
                eventSubject.onNext(NavigateToReferralsPrompt.INSTANCE)
            }

            watch<SaveReferralPromptShown> {
                // Records that the prompt was shown; this action follows the navigation action in
                // the order the reducer emits them.
                setReferralPromptShownAction.run()
            }
        }
    }

    /**
     * Maps the state into display items and suppresses repeats, so a state whose item list equals
     * the last one, such as after an out-of-range delete, emits nothing.
     */
    private val passengerOptionsList: Observable<List<PassengerItem>> = store.state
        .map { it.passengers.toPassengerItems() }
        .distinctUntilChanged()

    // True while fewer passengers than the allowed maximum are selected
    private val canAddMorePassengers: Observable<Boolean> = store.state
        .map { it.passengers.size < constraints.maxPassengers }
        .distinctUntilChanged()

    /**
     * Carries both Add and Edit selection requests from the reducer.
     */
    private val constraintChanges: Observable<ConstraintChange> = eventSubject.ofType(ConstraintChangeEvent::class.java)
        .map { it.changeAction }

    private val snackbarMessages: Observable<TextRef> = Observable.never()

    private val dialogMessages: Observable<TextRef> = Observable.never()

    private val passengersUpdates: Observable<List<Passenger>> = eventSubject.ofType(PassengersUpdated::class.java)
        .map { it.passengers }

    private val closeEvents: Observable<Unit> = Observable.never()

    private val loadingState: Observable<Optional<TextRef>> = Observable.never()

    private val passengerOptions: Observable<Boolean> = Observable.never()

    override fun onConfirmClicked(hostFragment: Fragment) {
    }

    override fun getCloseEvents(): Observable<Unit> {
        return closeEvents
    }

    override fun getNavigationEvents(): Observable<Unit> {
        // Turns each NavigateToReferralsPrompt into a bare Unit tick.
        return eventSubject.ofType(NavigateToReferralsPrompt::class.java).map { Unit }
    }

    override fun getPassengersUpdates(): Observable<List<Passenger>> {
        return passengersUpdates
    }

    override fun getLoadingState(): Observable<Boolean> {
        return passengerOptions
    }

    override fun getPassengerOptions(): Observable<List<PassengerItem>> {
        return passengerOptionsList
    }

    override fun getDialogMessages(): Observable<TextRef> {
        return dialogMessages
    }

    override fun getSnackbarMessages(): Observable<TextRef> {
        return snackbarMessages
    }

    override fun getOpenSelectionEvents(): Observable<ConstraintChange> {
        return constraintChanges
    }

    override fun getFabVisibility(): Observable<Boolean> {
        return canAddMorePassengers
    }

    override fun getMenuTitle(): Observable<Optional<TextRef>> {
        return loadingState
    }

    override fun onBackRequested() {
        // Back makes the reducer publish the current list through getPassengersUpdates.
        store.change.accept(Action.GoBack)
    }

    override fun onAddPassengerClicked() {
        store.change.accept(Action.ShowAddPassengerDialog)
    }

    /**
     * Only remove and edit events are handled; any other Effect is ignored.
     */
    override fun onItemClicked(clickEvent: Effect) {
        when (clickEvent) {
            is PassengerEvent.RemovePassenger -> {
                store.change.accept(Action.DeletePassenger(clickEvent.index))
            }
            is PassengerEvent.EditPassenger -> {
                store.change.accept(Action.ShowEditPassengerDialog(clickEvent.index))
            }
        }
    }

    override fun onPassengerSelected(passenger: Passenger) {
        store.change.accept(Action.AddPassenger(passenger))
    }

    /**
     * Replaces the passenger at position i; the ReplacePassenger branch leaves the list unchanged
     * for an out-of-range index.
     */
    override fun updatePassenger(i: Int, modifiedPassenger: Passenger) {
        store.change.accept(Action.ReplacePassenger(i, modifiedPassenger))
    }
}
