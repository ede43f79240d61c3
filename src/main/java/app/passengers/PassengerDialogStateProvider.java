package app.passengers;

import java.util.List;
import java.util.Set;
import lx.i_2;

public final class PassengerDialogStateProvider implements lx.e_2<PassengerDialogViewModel> {
    /**
     * Every call builds a new view model from the given item lists.
     */
    public static PassengerDialogViewModel provideState(PassengerDialogMapper mapper, Set<List<DialogItem>> items) {
        return i_2.e(mapper.buildState(items));
    }
}
