/*
 * Declares the contract the fragment drives: input methods for back, item taps, selection results,
 * add and confirm, plus Observable streams that the fragment binds to update the list, FAB, menu,
 * progress bar, messages and navigation. Instances come from PassengerOptionsViewModelFactory,
 * which returns either the referral component's or the ride component's implementation.
 */
package app.booking.passenger;

import androidx.fragment.app.Fragment;

import effect.Effect;
import app.passengers.ConstraintChange;
import app.ride3.Passenger;
import text2.TextRef;
import app.ui.base.ScopedViewModel;

import java.util.List;
import java.util.Optional;

import kotlin.Unit;

import io.reactivex.Observable;

public abstract class PassengerOptionsViewModel extends ScopedViewModel {
    public abstract void onBackRequested();

    public abstract void onItemClicked(Effect effect);

    public abstract void onPassengerSelected(Passenger passenger);

    /**
     * The index comes from a ConstraintChange.Edit and names the passenger slot that the new
     * passenger replaces.
     */
    public abstract void updatePassenger(int index, Passenger passenger);

    /**
     * The fragment passes itself here when the confirm menu item is tapped.
     */
    public abstract void onConfirmClicked(Fragment fragment);

    public abstract void onAddPassengerClicked();

    public abstract Observable<Boolean> getLoadingState();

    public abstract Observable<Boolean> getFabVisibility();

    public abstract Observable<List<PassengerItem>> getPassengerOptions();

    public abstract Observable<Unit> getCloseEvents();

    public abstract Observable<TextRef> getDialogMessages();

    public abstract Observable<TextRef> getSnackbarMessages();

    public abstract Observable<Unit> getNavigationEvents();

    public abstract Observable<Optional<TextRef>> getMenuTitle();

    /**
     * The fragment publishes each emitted list as its fragment result and then navigates back.
     */
    public abstract Observable<List<Passenger>> getPassengersUpdates();

    public abstract Observable<ConstraintChange> getOpenSelectionEvents();
}
