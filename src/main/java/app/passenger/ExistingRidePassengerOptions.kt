package app.passenger

import androidx.fragment.app.Fragment
import app.booking.passenger.PassengerItem
import app.booking.passenger.PassengerOptionsViewModel
import app.passengers.ConstraintChange
import app.ride3.Passenger
import effect.Effect
import io.reactivex.Observable
import text2.TextRef
import java.util.Optional

/**
 * The passenger options screen's view model for an existing ride: each member of
 * [PassengerOptionsViewModel] is answered by the matching member of [model], which is cleared
 * with this view model.
 */
class ExistingRidePassengerOptions(private val model: RidePassengerOptionsModel) : PassengerOptionsViewModel() {

    override fun onBackRequested() = model.onBackRequested()

    override fun onItemClicked(effect: Effect) = model.onItemClicked(effect)

    override fun onPassengerSelected(passenger: Passenger) = model.onPassengerSelected(passenger)

    override fun updatePassenger(index: Int, passenger: Passenger) = model.updatePassenger(index, passenger)

    override fun onConfirmClicked(fragment: Fragment) = model.attachParentFragment(fragment)

    override fun onAddPassengerClicked() = model.confirmPassengers()

    override fun getLoadingState(): Observable<Boolean> = model.passengerOptions

    override fun getFabVisibility(): Observable<Boolean> = model.menuTitle

    override fun getPassengerOptions(): Observable<List<PassengerItem>> = model.passengerItems

    /** The screen closes when the model goes back. */
    override fun getCloseEvents(): Observable<Unit> = model.navigationEvents

    override fun getDialogMessages(): Observable<TextRef> = model.dialogMessages

    override fun getSnackbarMessages(): Observable<TextRef> = model.snackbarMessages

    /** The screen opens the referral prompt when the model says so (its closeEvents). */
    override fun getNavigationEvents(): Observable<Unit> = model.closeEvents

    override fun getMenuTitle(): Observable<Optional<TextRef>> = model.loadingState

    override fun getPassengersUpdates(): Observable<List<Passenger>> = model.noPassengers

    override fun getOpenSelectionEvents(): Observable<ConstraintChange> = model.fabVisibility

    override fun onCleared() {
        model.clear()
        super.onCleared()
    }
}
