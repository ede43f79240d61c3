package app.passenger;

import lx.e_2;
import lx.i_2;

/**
 * Supplies the ride id string held by a RideId to the ride component.
 */
public final class RideIdFactory implements e_2<String> {
  /**
   * RideComponentImpl calls this statically for each view model it builds.
   */
  public static String provideRideId(RideId instance) {
    return i_2.e(instance.getRideId());
  }
}
