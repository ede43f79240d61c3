/*
 * Decides whether booking options match the given booking constraints.
 */
package ride.creation;

import app.booking.state.BookingOptions;
import app.booking2.BookingConstraints;

public interface ProductAreaMatcher {
   boolean matches(BookingConstraints constraints, BookingOptions options);
}
