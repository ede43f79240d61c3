package app.passengers;

import ez.l_2;
import fz.s_2;
import fz.t_2;
import sy.j0_2;

/**
 * Registers the ChangeReducer and hands it the changes builder, which the reducer uses to wrap
 * every new state.
 */
final class ChangesObserver extends t_2 implements l_2 {
    final boolean showNameInputFields;

    ChangesObserver(boolean showNameInputFields) {
        super(1);
        this.showNameInputFields = showNameInputFields;
    }

    public final void configureChanges(mx.l_2.a_2<PassengerSelectionState, RegistrationAction, Void> changes) {
        s_2.g(changes, "$this$changes");
        changes.e(new ChangeReducer(changes, this.showNameInputFields));
    }

    @Override
    public Object invoke(Object o) {
        configureChanges((mx.l_2.a_2) o);
        return j0_2.a;
    }
}
