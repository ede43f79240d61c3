/*
 * Builds the passenger selection dialog as a Knot and turns its final items into a Passenger.
 * createSelectionDialog wires InitialStateReducer and ChangesObserver into a knot with reducer
 * logging. createSelection later reads the resulting items: the primary passenger's type, the
 * non-empty options and, unless a public transport ticket is among them, the entered name.
 * canSubmitChange and isPassengerValid share one rule, isValidEntry, which the reducers use for
 * the submit flag.
 */
package app.passengers;

import app.booking2.PassengerOption;
import app.booking2.PassengerOptionKt;
import app.booking2.PassengerType;
import app.ride3.Passenger;
import app.rx.StoreLoggingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import de.halfbit.knot.Knot;
import de.halfbit.knot.KnotBuilderKt;
import kotlin.Unit;

public final class PassengerSelectionKt {
    public static final Passenger createSelection(List items, String str, String str2) {
        return buildSelection(items, str, str2);
    }

    public static final Knot createSelectionDialog(
            List items,
            String str, String str2,
            boolean showInputFields
    ) {
        return buildDialog(items, str, str2, showInputFields);
    }

    public static final boolean canSubmitChange(RegistrationAction.ErrorChange change) {
        return isChangeValid(change);
    }

    public static final boolean isPassengerValid(DialogItem dialogItem) {
        return isPassengerEntryValid(dialogItem);
    }

    /**
     * Expects at least one PassengerItem in items; with none, findPrimaryPassenger fails on an
     * empty list.
     */
    private static final Passenger buildSelection(List<? extends DialogItem> items, String str, String str2) {
        List selectedPassengers = new ArrayList();
        Iterator<? extends DialogItem> it = items.iterator();
        while (true) {
            if (it.hasNext()) {
                DialogItem next = it.next();
                if (next instanceof DialogItem.PassengerItem) {
                    selectedPassengers.add(next);
                }
            } else {
                break;
            }
        }
        // Only the type of the primary passenger is used; the items themselves are not changed.
        PassengerType primaryType = findPrimaryPassenger(selectedPassengers).getType();
        List selectedOptions = new ArrayList();
        Iterator<? extends DialogItem> it2 = items.iterator();
        while (true) {
            if (it2.hasNext()) {
                DialogItem next2 = it2.next();
                if (next2 instanceof DialogItem.IconItem) {
                    selectedOptions.add(next2);
                }
            } else {
                break;
            }
        }
        List options = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(selectedOptions, 10));
        for (Object item : selectedOptions) {
            options.add(((DialogItem.IconItem) item).getOption());
        }
        // Options reported empty by isEmptyOption are dropped before both the ticket check and the
        // returned Passenger.
        List chosenOptions = new ArrayList();
        for (Object option : options) {
            if (!PassengerOptionKt.isEmptyOption((PassengerOption) option)) {
                chosenOptions.add(option);
            }
        }
        // Finds the first chosen option that is a public transport ticket; obj stays null when
        // none is, which lets createNameInput take the name over.
        Iterator it3 = chosenOptions.iterator();
        Object obj;
        while (true) {
            if (it3.hasNext()) {
                obj = it3.next();
                if (PassengerOptionKt.isPublicTransportTicket((PassengerOption) obj)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        Passenger.PassengerName passengerName = createNameInput(obj != null, str, str2);
        // The name may be null: with a selected passenger and a non-empty ticket option, both
        // typed names are ignored.
        return new Passenger(passengerName, primaryType, chosenOptions);
    }

    private static final Knot<PassengerSelectionState, RegistrationAction> buildDialog(
            List<? extends DialogItem> list,
            String str, String str2,
            boolean z
    ) {
        // Sets up logging, the initial state and the change handling of the dialog's knot.
        final class DialogConfigurer extends Lambda implements Function1 {
            DialogConfigurer() {
                super(1);
            }

            /**
             * The same flag z goes to both the initial state and the change reducer, so both apply
             * the same submit rule.
             */
            public final void configure(de.halfbit.knot.KnotBuilder<PassengerSelectionState, RegistrationAction, Void> knot) {
                Intrinsics.checkNotNullParameter(knot, "$this$knot");
                StoreLoggingKt.attachReducerLogging(knot, "PassengerSelectionDialog");
                knot.state(new InitialStateReducer(z, list, str, str2));
                knot.changes(new ChangesObserver(z));
            }

            @Override
            public Object invoke(Object o) {
                configure((de.halfbit.knot.KnotBuilder) o);
                return Unit.INSTANCE;
            }
        }
        // KnotBuilderKt.knot applies the configurer above and returns the finished Knot.
        return KnotBuilderKt.knot(new DialogConfigurer());
    }

    private static final DialogItem.PassengerItem findPrimaryPassenger(List<DialogItem.PassengerItem> list) {
        DialogItem.PassengerItem passengerItem;
        Iterator<DialogItem.PassengerItem> it = list.iterator();
        while (true) {
            if (it.hasNext()) {
                DialogItem.PassengerItem next = it.next();
                if (next.getSelected()) {
                    passengerItem = next;
                    break;
                }
            } else {
                passengerItem = null;
                break;
            }
        }
        DialogItem.PassengerItem passengerItem2 = passengerItem;
        // With no selected item, the first passenger in the list is copied with selected set to
        // true (mask 15 changes only that flag). The copy is not written back to the list, and an
        // empty list makes first throw NoSuchElementException.
        if (passengerItem2 == null) {
            // Nothing selected: the last passenger becomes the selected one.
            return DialogItem.PassengerItem.copy$default((DialogItem.PassengerItem) kotlin.collections.CollectionsKt.first(list), null, 0, null, null, true, 15, null);
        }
        return passengerItem2;
    }

    private static final boolean isChangeValid(RegistrationAction.ErrorChange state) {
        return isValidEntry(state.getOption());
    }

    private static final boolean isPassengerEntryValid(DialogItem dialogItem) {
        if (dialogItem instanceof DialogItem.IconItem) {
            return isValidEntry(((DialogItem.IconItem) dialogItem).getOption());
        }
        return false;
    }

    /**
     * True only when the option is a public transport ticket that isEmptyOption reports as empty;
     * any other option, and any non-IconItem in isPassengerEntryValid, counts as not valid.
     */
    private static final boolean isValidEntry(PassengerOption option) {
        return PassengerOptionKt.isPublicTransportTicket(option) && PassengerOptionKt.isEmptyOption(option);
    }

    // A name is only taken over when both parts are filled and no public transport ticket was chosen.
    private static final Passenger.PassengerName createNameInput(boolean hasPublicTransportTicket, String firstName, String lastName) {
        // Blank means empty or only whitespace; a null first or last name also gives no name.
        String str = firstName;
        if (str != null) {
            if (!kotlin.text.StringsKt.isBlank(str)) {
                String str2 = lastName;
                if (str2 != null) {
                    if ((!kotlin.text.StringsKt.isBlank(str2)) && !hasPublicTransportTicket) {
                        return new Passenger.PassengerName(firstName, lastName);
                    }
                }
            }
        }
        return null;
    }

}
