package app.passenger

import androidx.fragment.app.Fragment
import app.booking.passenger.PassengerItem
import app.passengers.ConstraintChange
import app.ride3.Passenger
import app.ui.list.ClickEvent
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import text2.TextRef
import java.util.Optional

/**
 * The form the passenger options of an existing ride are written in: streams as properties and
 * the user's actions under their own names. [ExistingRidePassengerOptions] shows it on the
 * passenger options screen.
 */
abstract class RidePassengerOptionsModel {

    /**
     * Subscriptions that live as long as the model; cleared by [clear].
     */
    protected val disposables = CompositeDisposable()

    /** The passengers handed back to a new booking; an existing ride has none. */
    abstract val noPassengers: Observable<List<Passenger>>

    /** Opens the referral prompt. */
    abstract val closeEvents: Observable<Unit>

    /** Goes back from the passenger options. */
    abstract val navigationEvents: Observable<Unit>

    abstract val dialogMessages: Observable<TextRef>

    abstract val snackbarMessages: Observable<TextRef>

    /** Opens the passenger selection for an added or edited passenger. */
    abstract val fabVisibility: Observable<ConstraintChange>

    /** Whether another passenger may be added. */
    abstract val menuTitle: Observable<Boolean>

    /** The price change the edited passengers bring, if any. */
    abstract val loadingState: Observable<Optional<TextRef>>

    /** Whether the screen is loading. */
    abstract val passengerOptions: Observable<Boolean>

    abstract val passengerItems: Observable<List<PassengerItem>>

    abstract fun onPassengerSelected(passenger: Passenger)

    /** Adds a passenger. */
    abstract fun confirmPassengers()

    abstract fun onBackRequested()

    abstract fun onItemClicked(clickEvent: ClickEvent)

    /** Confirms the passengers; the fragment hosts the payment the update may need. */
    abstract fun attachParentFragment(hostFragment: Fragment)

    abstract fun updatePassenger(index: Int, modifiedPassenger: Passenger)

    fun clear() {
        disposables.clear()
    }
}
