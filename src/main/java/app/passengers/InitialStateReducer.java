package app.passengers;

import ez.l_2;
import fz.s_2;
import fz.t_2;
import java.util.Iterator;
import java.util.List;
import sy.j0_2;

/**
 * Builds the dialog's first state from the items and the names passed in.
 */
final class InitialStateReducer extends t_2 implements l_2 {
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

    public final void initState(mx.t_2<PassengerSelectionState> state) {
        s_2.g(state, "$this$state");
        // Stays false when name input fields are hidden, when the item list is empty, or when no
        // item passes isPassengerValid. The scan stops at the first valid item.
        boolean canSubmit = false;
        if (this.showNameInputFields) {
            Iterator it = this.items.iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    DialogItem item = (DialogItem) next;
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
        // canSubmit goes into the state's second field.
        state.c(new PassengerSelectionState(this.items, canSubmit, this.firstName, this.lastName));
    }

    @Override
    public Object invoke(Object o) {
        initState((mx.t_2) o);
        return j0_2.a;
    }
}
