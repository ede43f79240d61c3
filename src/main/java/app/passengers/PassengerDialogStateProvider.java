package app.passengers;

import java.util.List;
import java.util.Set;
import dagger.internal.Preconditions;

public final class PassengerDialogStateProvider implements dagger.internal.Factory<PassengerDialogViewModel> {
    /**
     * Every call builds a new view model from the given item lists.
     */
    public static PassengerDialogViewModel provideState(PassengerDialogMapper mapper, Set<List<DialogItem>> items) {
        return Preconditions.checkNotNullFromProvides(mapper.buildState(items));
    }
}
