/*
 * Unwraps the string from a RideId for the ride component, and throws if the stored id is null.
 */
package app.passenger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RideIdFactory {
  public static String provideRideId(RideId instance) {
    return Preconditions.checkNotNullFromProvides(instance.getRideId());
  }
}
