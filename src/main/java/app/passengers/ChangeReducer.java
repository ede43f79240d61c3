/*
 * Reduces each RegistrationAction of the passenger selection dialog into a new
 * PassengerSelectionState. ChangesObserver registers it and passes in the changes builder and the
 * showNameInputFields switch. Each branch that does not throw returns its state through
 * changes.getOnly. Nothing is mutated: items are rebuilt into new lists, and the state is copied
 * with a bit mask that chooses which fields keep their old value.
 */
package app.passengers;

import app.booking2.PassengerOptionKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.List;
import de.halfbit.knot.Effect;
import de.halfbit.knot.KnotBuilder;
import kotlin.NoWhenBranchMatchedException;

final class ChangeReducer extends Lambda<Effect<PassengerSelectionState, Void>> implements Function2<PassengerSelectionState, RegistrationAction, Effect<PassengerSelectionState, Void>> {
    final KnotBuilder.ChangesBuilder<PassengerSelectionState, RegistrationAction, Void> changes;
    /**
     * When false, an error change on a public transport ticket always sets the submit flag to
     * false.
     */
    final boolean showNameInputFields;

    ChangeReducer(KnotBuilder.ChangesBuilder<PassengerSelectionState, RegistrationAction, Void> changesBuilder, boolean z) {
        super(2);
        this.changes = changesBuilder;
        this.showNameInputFields = z;
    }

    @Override
    public final Effect<PassengerSelectionState, Void> invoke(PassengerSelectionState $this$reduce, RegistrationAction change) {
        boolean canSubmit;
        Intrinsics.checkNotNullParameter($this$reduce, "$this$reduce");
        Intrinsics.checkNotNullParameter(change, "change");
        if (change instanceof RegistrationAction.SelectPassenger) {
            // The action's index points into the full item list, which also holds non-passenger
            // rows; an index past its end throws IndexOutOfBoundsException.
            DialogItem selectedItem = $this$reduce.getItems().get(((RegistrationAction.SelectPassenger) change).getIndex());
            List<DialogItem> items = $this$reduce.getItems();
            List dialogItems = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
            for (DialogItem item : items) {
                if (item instanceof DialogItem.PassengerItem) {
                    // Mask 15 keeps the first four fields and rewrites only the selected flag:
                    // true where the item equals the chosen one, false elsewhere, so selecting
                    // index 2 clears any earlier selection.
                    item = DialogItem.PassengerItem.copy$default((DialogItem.PassengerItem) item, null, 0, null, null, Intrinsics.areEqual(item, selectedItem), 15, null);
                }
                dialogItems.add(item);
            }
            // Mask 14 replaces only the items; the submit flag and both names stay as they were.
            return this.changes.getOnly(PassengerSelectionState.copy$default($this$reduce, dialogItems, false, null, null, 14, null));
        } else if (change instanceof RegistrationAction.ErrorChange) {
            RegistrationAction.ErrorChange errorChange = (RegistrationAction.ErrorChange) change;
            List<DialogItem> items = $this$reduce.getItems();
            List dialogItems = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
            for (DialogItem item : items) {
                if (item instanceof DialogItem.IconItem) {
                    DialogItem.IconItem iconItem = (DialogItem.IconItem) item;
                    // Items are matched by option id, not by equality, so the row whose option has
                    // the same id takes the action's value.
                    if (Intrinsics.areEqual(iconItem.getOption().getId(), errorChange.getOption().getId())) {
                        if (iconItem instanceof DialogItem.IconItem.SimpleItem) {
                            // Mask 6 keeps the item's second and third fields and swaps in the
                            // option carrying the new value; the ExtendedItem branch does the same
                            // with mask 30, keeping fields two to five.
                            item = DialogItem.IconItem.SimpleItem.copy$default((DialogItem.IconItem.SimpleItem) item, PassengerOptionKt.withValue(iconItem.getOption(), errorChange.getValue()), 0, null, 6, null);
                        } else if (iconItem instanceof DialogItem.IconItem.ExtendedItem) {
                            item = DialogItem.IconItem.ExtendedItem.copy$default((DialogItem.IconItem.ExtendedItem) item, PassengerOptionKt.withValue(iconItem.getOption(), errorChange.getValue()), 0, null, null, null, 30, null);
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                }
                dialogItems.add(item);
            }
            // Only a public transport ticket change recomputes the submit flag. Mask 12 then
            // replaces both the items and that flag, while other options use mask 14 and keep the
            // previous flag.
            if (PassengerOptionKt.isPublicTransportTicket(errorChange.getOption())) {
                if (this.showNameInputFields) {
                    canSubmit = PassengerSelectionKt.canSubmitChange((RegistrationAction.ErrorChange) change);
                } else {
                    canSubmit = false;
                }
                return this.changes.getOnly(PassengerSelectionState.copy$default($this$reduce, dialogItems, canSubmit, null, null, 12, null));
            }
            return this.changes.getOnly(PassengerSelectionState.copy$default($this$reduce, dialogItems, false, null, null, 14, null));
        } else if (change instanceof RegistrationAction.FirstNameChange) {
            // Mask 11 keeps the items, the flag and the last name, replacing only the first name;
            // the last name branch uses mask 7 in the same way.
            return this.changes.getOnly(PassengerSelectionState.copy$default($this$reduce, null, false, ((RegistrationAction.FirstNameChange) change).getFirstName(), null, 11, null));
        } else {
            if (change instanceof RegistrationAction.LastNameChange) {
                return this.changes.getOnly(PassengerSelectionState.copy$default($this$reduce, null, false, null, ((RegistrationAction.LastNameChange) change).getLastName(), 7, null));
            }
            throw new NoWhenBranchMatchedException();
        }
    }
}
