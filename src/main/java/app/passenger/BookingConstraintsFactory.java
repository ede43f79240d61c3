/*
 * Hands the BookingConstraints stored in a BookingConstraintsHolder to the ride component, and
 * throws rather than passing on a null value.
 */
package app.passenger;

import app.booking2.BookingConstraints;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingConstraintsFactory {
  public static BookingConstraints provideBookingConstraints(BookingConstraintsHolder instance) {
    return Preconditions.checkNotNullFromProvides(instance.getBookingConstraints());
  }
}
