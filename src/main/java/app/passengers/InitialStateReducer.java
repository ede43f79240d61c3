/*
 * Function passed to the knot's state block that sets the dialog's first state from the given
 * items and names. The submit flag starts true only when showNameInputFields is on and at least
 * one item passes isPassengerValid; otherwise, including for an empty item list, it is false.
 */
package app.passengers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

final class InitialStateReducer extends Lambda implements Function1 {
    final boolean showNameInputFields;
    final List<DialogItem> items;
    final String firstName;
    final String lastName;

    InitialStateReducer(boolean showNameInputFields, List<? extends DialogItem> items, String str, String str2) {
        super(1);
        this.showNameInputFields = showNameInputFields;
        this.items = (List<DialogItem>) items;
        this.firstName = str;
        this.lastName = str2;
    }

    public final void initState(de.halfbit.knot.StateBuilder<PassengerSelectionState> state) {
        Intrinsics.checkNotNullParameter(state, "$this$state");
        boolean canSubmit = false;
        if (this.showNameInputFields) {
            Iterator it = this.items.iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    DialogItem item = (DialogItem) next;
                    // The loop stops at the first passing item, so one IconItem whose option is an
                    // empty public transport ticket is enough.
                    if (!PassengerSelectionKt.isPassengerValid(item)) {
                        continue;
                    } else {
                        canSubmit = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        // The computed flag goes into the state's second field, named showNameInputFields.
        state.setInitial(new PassengerSelectionState(this.items, canSubmit, this.firstName, this.lastName));
    }

    @Override
    public Object invoke(Object o) {
        initState((de.halfbit.knot.StateBuilder) o);
        return Unit.INSTANCE;
    }
}
