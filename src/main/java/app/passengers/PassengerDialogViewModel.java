/*
 * Holds the passenger dialog's state in a Knot store created from the initial items, names and
 * name-entry flag, and exposes that state as Rx streams derived from store.getState(). The update
 * and select methods push RegistrationAction values into store.getChange(), and the states that
 * result flow back through the same streams. The passenger list, the multiple-passenger check and
 * both names are Singles that take only the first mapped state, while icon options, extended mode,
 * summary and validity follow later states as well.
 */
package app.passengers;

import androidx.lifecycle.ViewModel;
import app.passengers.DialogItem.IconItem;
import app.passengers.DialogItem.PassengerItem;
import app.ride3.Passenger;
import app.ui.ext.FunctionAdapter54;
import java.util.List;
import de.halfbit.knot.Knot;
import io.reactivex.Observable;
import io.reactivex.Single;

public final class PassengerDialogViewModel extends ViewModel {
    private final Observable<Boolean> valid;
    private final Observable<Passenger> summary;
    private final Single<String> firstName;
    private final Single<String> lastName;
    private final Observable<Boolean> extendedMode;
    private final Observable<List<IconItem>> iconOptions;
    private final Single<List<PassengerItem>> passengers;
    private final Single<Boolean> multiplePassengers;
    /**
     * Owns all the mutable dialog state; each stream below subscribes to its state separately, and
     * every update goes through its change consumer.
     */
    private final Knot<PassengerSelectionState, RegistrationAction> store;

    public PassengerDialogViewModel(List<? extends DialogItem> initialItems,
                                    String initialFirstName,
                                    String initialLastName,
                                    boolean initialExtendedMode) {
        // The initial values seed the store here; nothing else in this class sets state directly.
        store = PassengerSelectionKt.createSelectionDialog(initialItems, initialFirstName, initialLastName,
                initialExtendedMode);

        // firstOrError takes the first mapped value and then ends, so later item changes never
        // reach this Single; if the state stream ends without emitting, the Single fails instead.
        passengers = store.getState()
                .map(new FunctionAdapter54(new PassengerFilter()))
                .distinctUntilChanged()
                .firstOrError();

        multiplePassengers = store.getState()
                .map(new FunctionAdapter54(new MultiplePassengersFilter()))
                .distinctUntilChanged()
                .firstOrError();

        // These Observables keep emitting, and distinctUntilChanged drops a state whose filtered
        // list or flag equals the previous one by the items' value equality.
        iconOptions = store.getState()
                .map(new FunctionAdapter54(new IconOptionsFilter()))
                .distinctUntilChanged();

        extendedMode = store.getState()
                .map(new FunctionAdapter54(new ExtendedModeMapper()))
                .distinctUntilChanged();

        // A null name reaches subscribers as an empty string through FirstNameMapper and
        // LastNameMapper.
        firstName = store.getState()
                .map(new FunctionAdapter54(new FirstNameMapper()))
                .distinctUntilChanged()
                .firstOrError();

        lastName = store.getState()
                .map(new FunctionAdapter54(new LastNameMapper()))
                .distinctUntilChanged()
                .firstOrError();

        var selectionMapper = SummaryMapper.INSTANCE;
        // summary and valid have no distinctUntilChanged, so they emit for every state, repeats
        // included.
        summary = store.getState().map((state) -> (Passenger)selectionMapper.invoke(state));

        var validityCheck = ValidityCheck.INSTANCE;
        valid = store.getState().map((state) -> (Boolean)validityCheck.invoke(state));
    }

    public Observable<Boolean> getValid() {
        return valid;
    }

    public Observable<Passenger> getSummary() {
        return summary;
    }

    public Single<String> getFirstName() {
        return firstName;
    }

    public Single<String> getLastName() {
        return lastName;
    }

    public Observable<Boolean> getExtendedMode() {
        return extendedMode;
    }

    public Observable<List<IconItem>> getIconOptions() {
        return iconOptions;
    }

    public Single<List<PassengerItem>> getPassengers() {
        return passengers;
    }

    public Single<Boolean> getMultiplePassengers() {
        return multiplePassengers;
    }

    /**
     * Edits reach only the streams that keep following state, such as summary and valid, not the
     * firstName or lastName Singles; the throws clause comes from the change consumer's accept.
     */
    public final void updateFirstName(String name) throws Exception {
        store.getChange().accept(new RegistrationAction.FirstNameChange(name));
    }

    public final void updateLastName(String name) throws Exception {
        store.getChange().accept(new RegistrationAction.LastNameChange(name));
    }

    /**
     * The index is passed on unchecked; what it selects depends on how the store handles
     * IconSelection.
     */
    public final void selectIcon(int index) throws Exception {
        store.getChange().accept(new RegistrationAction.IconSelection(index));
    }

    /**
     * Only the item's PassengerOption is sent, paired with the raw value; the item's icon and
     * texts are not part of the action.
     */
    public final void updateOption(IconItem option, Object value) throws Exception {
        store.getChange().accept(new RegistrationAction.OptionChange(option.getOption(), value));
    }
}
