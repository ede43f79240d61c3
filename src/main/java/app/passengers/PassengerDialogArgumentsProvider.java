/*
 * Hands out the mapper's ConstraintChange arguments and fails through checkNotNullFromProvides
 * when they are null.
 */
package app.passengers;

import dagger.internal.Preconditions;

public final class PassengerDialogArgumentsProvider {
    public static ConstraintChange provideArguments(PassengerDialogMapper mapper) {
        return Preconditions.checkNotNullFromProvides(mapper.getArguments());
    }
}
