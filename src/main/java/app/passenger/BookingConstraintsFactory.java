package app.passenger;

import app.booking2.BookingConstraints;
import lx.e_2;
import lx.i_2;

/**
 * Supplies the held booking constraints to the ride component.
 */
public final class BookingConstraintsFactory implements e_2<BookingConstraints> {
  /**
   * RideComponentImpl calls this statically for each view model it builds.
   */
  public static BookingConstraints provideBookingConstraints(BookingConstraintsHolder instance) {
    return i_2.e(instance.getBookingConstraints());
  }
}
