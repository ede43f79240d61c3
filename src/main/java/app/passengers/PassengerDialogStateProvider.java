/*
 * Builds the view model with mapper.buildState from the item lists and fails through
 * checkNotNullFromProvides on a null result.
 */
package app.passengers;

import java.util.List;
import java.util.Set;
import dagger.internal.Preconditions;

public final class PassengerDialogStateProvider {
    public static PassengerDialogViewModel provideState(PassengerDialogMapper mapper, Set<List<DialogItem>> items) {
        return Preconditions.checkNotNullFromProvides(mapper.buildState(items));
    }
}
