/*
 * Immutable state of the passenger selection dialog: the dialog items, a boolean flag and the
 * optional first and last name. Reducers never alter an instance; they derive the next state
 * through copy$default. Equality over all four fields lets unchanged states compare equal.
 */
package app.passengers;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

final class PassengerSelectionState {
    private final List<DialogItem> items;
    /**
     * Both reducers store their submit decision here: InitialStateReducer's canSubmit and
     * ChangeReducer's canSubmitChange result.
     */
    private final boolean showNameInputFields;
    private final String firstName;
    private final String lastName;

    public PassengerSelectionState(List<? extends DialogItem> items, boolean showNameInputFields, String str, String str2) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = (List<DialogItem>) items;
        this.showNameInputFields = showNameInputFields;
        this.firstName = str;
        this.lastName = str2;
    }

    /**
     * Each set bit in i keeps the old field instead of the passed value: 1 for items, 2 for the
     * flag, 4 for the first name and 8 for the last name. For example, i = 11 (1 + 2 + 8) keeps
     * the items, the flag and the last name and takes the new first name; obj is not read.
     */
    public static PassengerSelectionState copy$default(PassengerSelectionState passengerSelectionState, List list, boolean z, String str, String str2, int i, Object obj) {
        if ((i & 1) != 0) {
            list = passengerSelectionState.items;
        }
        if ((i & 2) != 0) {
            z = passengerSelectionState.showNameInputFields;
        }
        if ((i & 4) != 0) {
            str = passengerSelectionState.firstName;
        }
        if ((i & 8) != 0) {
            str2 = passengerSelectionState.lastName;
        }
        return passengerSelectionState.copy(list, z, str, str2);
    }

    public final PassengerSelectionState copy(List<? extends DialogItem> items, boolean showNameInputFields, String str, String str2) {
        Intrinsics.checkNotNullParameter(items, "items");
        return new PassengerSelectionState(items, showNameInputFields, str, str2);
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final List<DialogItem> getItems() {
        return this.items;
    }

    public final String getLastName() {
        return this.lastName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PassengerSelectionState)) {
                return false;
            }
            PassengerSelectionState passengerSelectionState = (PassengerSelectionState) obj;
            if (!Intrinsics.areEqual(this.items, passengerSelectionState.items) || this.showNameInputFields != passengerSelectionState.showNameInputFields || !Intrinsics.areEqual(this.firstName, passengerSelectionState.firstName) || !Intrinsics.areEqual(this.lastName, passengerSelectionState.lastName)) {
                return false;
            }
        }
        return true;
    }

    public final boolean getShowNameInputFields() {
        return this.showNameInputFields;
    }

    @Override
    public int hashCode() {
        // Multiplies by 31 before adding each next field, and a null name contributes 0, so a
        // state with both names null hashes as (items * 31 + flag) * 31 * 31.
        int result = (this.items.hashCode() * 31) + Boolean.hashCode(this.showNameInputFields);
        int i = 0;
        int result2 = result * 31;
        String str = this.firstName;
        int result3 = (result2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.lastName;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return result3 + i;
    }

    public String toString() {
        return "State(items=" + this.items + ", showNameInputFields=" + this.showNameInputFields + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ")";
    }
}
