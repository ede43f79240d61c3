/*
 * Builds display text from a booking time, a time zone and the ride series dates.
 */
package ride.creation;

import app.ride3.BookingTime;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import text2.TextRef;

public interface RideSeriesLabelFormatter {
   TextRef format(BookingTime bookingTime, ZoneId timeZone, List<LocalDate> rideSeriesDates);
}
