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
import lo.Effect
import nx.o_2
import referrals.SetReferralPromptShownAction
import text2.TextRef

/**
 * Keeps the selected passengers in a store seeded with initialPassengers; list edits go through
 * the Action cases and outward events through eventSubject.
 */
class NewRidePassengerOptionsViewModel(
    private val constraints: BookingConstraints,
    private val initialPassengers: List<Passenger>,
    private val shouldShowReferralPromptAction: FareEligibility,
    private val setReferralPromptShownAction: SetReferralPromptShownAction
) : PassengerOptionsViewModel() {

    /**
     * Every index here is a position in the current passengers list of the state.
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
     * Carries PassengersUpdated, ConstraintChangeEvent and NavigateToReferralsPrompt together;
     * each getter below picks out one class.
     */
    private val eventSubject = py.b_2.E0<Any>()

    private val store: mx.k_2<BookingPassengerState, Action> = mx.n_2.a<BookingPassengerState, Action, Any> {
        named("NewRidePassengerOptions")

        e {
            c(BookingPassengerState(initialPassengers))
        }

        c {
            e { change ->
                when (change) {
                    is Action.AddPassenger -> {
                        // The new passenger goes to the end, and the new size is sent for the
                        // referral check, e.g. 2 passengers plus one gives PassengerCount(3).
                        val passengers = this.passengers + change.passenger
                        a(copy(passengers = passengers))
                            .a(PassengerCount(passengers.size))
                    }
                    is Action.DeletePassenger -> {
                        // Drops only the entry at that index, e.g. [A, B, C] with index 1 gives
                        // [A, C]; an index outside the list leaves it unchanged. Deleting never
                        // triggers the referral check.
                        val passengers = this.passengers.filterIndexed { i, _ ->
                            i != change.index
                        }
                        a(copy(passengers = passengers))
                    }
                    is Action.GoBack -> {
                        // Publishes the current list without changing the state.
                        eventSubject.e(PassengersUpdated(passengers))
                        a(this)
                    }
                    is Action.ShowAddPassengerDialog -> {
                        val change = ConstraintChange.Add(constraints)
                        eventSubject.e(ConstraintChangeEvent(change))
                        a(this)
                    }
                    is Action.ReplacePassenger -> {
                        // The list keeps its size; an index outside the list replaces nothing.
                        val passengers = this.passengers.mapIndexed { index, passenger ->
                            if (index == change.index) change.passenger else passenger
                        }
                        a(copy(passengers = passengers))
                    }
                    is Action.ShowEditPassengerDialog -> {
                        // Inside this initializer, change still means the action, because the new
                        // local only shadows it after this statement. passengers[change.index]
                        // throws for an index outside the list.
                        val change = ConstraintChange.Edit(
                            constraints,
                            passengers[change.index],
                            change.index
                        )
                        eventSubject.e(ConstraintChangeEvent(change))
                        a(this)
                    }
                    // Both results are handled below: one sends the navigation event, the other
                    // records that the prompt was shown.
                    Action.ShowReferralPrompt -> {
                        d(this, OpenReferralPrompt)
                            .a(SaveReferralPromptShown)
                    }
                }
            }
        }

        a {
            // Each new passenger count is checked for the referral prompt; only a positive answer shows it
            a(mx.v_2(PassengerCount::class.java) {
                f00.f_2.d(
                    f00.f_2.b(this)
                        .map { shouldShowReferralPromptAction.isEligible(it.count) }
                        .filter { it }
                        .map { Action.ShowReferralPrompt },
                    xz.d1_2.d()
                )
            })

            b(mx.w_2(OpenReferralPrompt::class.java) {
                eventSubject.e(NavigateToReferralsPrompt)
            })

            b(mx.w_2(SaveReferralPromptShown::class.java) {
                setReferralPromptShownAction.run()
            })
        }
    }

    /**
     * Rebuilt from the state on every change.
     */
    private val passengerOptionsList: o_2<List<PassengerItem>> = store.state
        .U { it.passengers.toPassengerItems() }
        .u()

    // True while fewer passengers than the allowed maximum are selected
    private val canAddMorePassengers: o_2<Boolean> = store.state
        .U { it.passengers.size < constraints.maxPassengers }
        .u()

    /**
     * Only the add and edit dialog actions put ConstraintChangeEvent on eventSubject.
     */
    private val constraintChanges: o_2<ConstraintChange> = eventSubject.a0(ConstraintChangeEvent::class.java)
        .U { it.changeAction }

    private val snackbarMessages: o_2<TextRef> = o_2.X()

    private val dialogMessages: o_2<TextRef> = o_2.X()

    private val passengersUpdates: o_2<List<Passenger>> = eventSubject.a0(PassengersUpdated::class.java)
        .U { it.passengers }

    private val closeEvents: o_2<Unit> = o_2.X()

    private val loadingState: o_2<Optional<TextRef>> = o_2.X()

    private val passengerOptions: o_2<Boolean> = o_2.X()

    override fun attachParentFragment(hostFragment: Fragment) {
    }

    override fun getCloseEvents(): o_2<Unit> {
        return closeEvents
    }

    override fun getNavigationEvents(): o_2<Unit> {
        // Fires only for the referral prompt navigation sent by the OpenReferralPrompt handler.
        return eventSubject.a0(NavigateToReferralsPrompt::class.java).U { Unit }
    }

    override fun getPassengersUpdates(): o_2<List<Passenger>> {
        return passengersUpdates
    }

    override fun getPassengerOptions(): o_2<Boolean> {
        return passengerOptions
    }

    override fun getPassengerOptionsList(): o_2<List<PassengerItem>> {
        return passengerOptionsList
    }

    override fun getDialogMessages(): o_2<TextRef> {
        return dialogMessages
    }

    override fun getSnackbarMessages(): o_2<TextRef> {
        return snackbarMessages
    }

    override fun getFabVisibility(): o_2<ConstraintChange> {
        return constraintChanges
    }

    override fun getMenuTitle(): o_2<Boolean> {
        return canAddMorePassengers
    }

    override fun getLoadingState(): o_2<Optional<TextRef>> {
        return loadingState
    }

    override fun confirmPassengers() {
        store.g().accept(Action.GoBack)
    }

    override fun onBackRequested() {
        store.g().accept(Action.ShowAddPassengerDialog)
    }

    override fun onItemClicked(clickEvent: Effect) {
        when (clickEvent) {
            is PassengerEvent.RemovePassenger -> {
                store.g().accept(Action.DeletePassenger(clickEvent.index))
            }
            is PassengerEvent.EditPassenger -> {
                store.g().accept(Action.ShowEditPassengerDialog(clickEvent.index))
            }
        }
    }

    override fun onPassengerSelected(passenger: Passenger) {
        store.g().accept(Action.AddPassenger(passenger))
    }

    override fun updatePassenger(i: Int, modifiedPassenger: Passenger) {
        store.g().accept(Action.ReplacePassenger(i, modifiedPassenger))
    }
}
