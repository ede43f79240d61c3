package app.booking.passenger;

import androidx.fragment.app.Fragment;

import app.effects.Effect;
import app.passengers.ConstraintChange;
import app.ride3.Passenger;
import text2.TextRef;
import app.ui.base.ScopedViewModel;

import java.util.List;
import java.util.Optional;

import kotlin.Unit;

import nx.o_2;

/**
 * State and events for the passenger options screen. The fragment binds every stream getter in
 * onViewCreated and forwards user actions to the other methods.
 */
public abstract class PassengerOptionsViewModel extends ScopedViewModel {
    public abstract void onBackRequested();

    public abstract void onItemClicked(Effect effect);

    public abstract void onPassengerSelected(Passenger passenger);

    /**
     * index refers to a position in the current passenger list, as carried by
     * ConstraintChange.Edit.
     */
    public abstract void updatePassenger(int index, Passenger passenger);

    /**
     * Receives the fragment that hosts the confirm action.
     */
    public abstract void onConfirmClicked(Fragment fragment);

    public abstract void onAddPassengerClicked();

    public abstract o_2<Boolean> getLoadingState();

    public abstract o_2<Boolean> getFabVisibility();

    public abstract o_2<List<PassengerItem>> getPassengerOptions();

    public abstract o_2<Unit> getCloseEvents();

    public abstract o_2<TextRef> getDialogMessages();

    public abstract o_2<TextRef> getSnackbarMessages();

    public abstract o_2<Unit> getNavigationEvents();

    public abstract o_2<Optional<TextRef>> getMenuTitle();

    public abstract o_2<List<Passenger>> getPassengersUpdates();

    public abstract o_2<ConstraintChange> getOpenSelectionEvents();
}
