/*
 * Pulls the RideReference out of a CancelArgsHolder; if getArgs returned null, Dagger's check
 * throws NullPointerException.
 */
package cancellation;

import app.ride3.RideReference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CancelArgsExtractor {
    public static RideReference extractArgs(CancelArgsHolder instance) {
        return Preconditions.checkNotNullFromProvides(instance.getArgs());
    }
}
