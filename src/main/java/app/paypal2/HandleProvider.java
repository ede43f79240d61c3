/*
 * Unwraps the holder's SavedStateHandle, and Dagger's Preconditions throws if that handle is null.
 */
package app.paypal2;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HandleProvider {
    public static SavedStateHandle fromHolder(HandleHolder instance) {
        return Preconditions.checkNotNullFromProvides(instance.getHandle());
    }
}
