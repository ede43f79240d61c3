/*
 * Turns a booking time into display text. An immediate ride shows the ad hoc ride-time text. An
 * exact time shows a departure or arrival prefix, followed by the instant formatted as day and
 * time in the given zone. When ride series dates are present, a second text with their count is
 * appended after an em dash.
 */
package ride.creation;

import app.resources3.R;
import app.ride3.BookingTime;
import app.ride3.DepartureOrArrival;
import app.time.TimeFormatter;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import text2.TextRef;

public final class BookingTimeLabelFormatter implements RideSeriesLabelFormatter {
   private final TimeFormatter timeFormatter;

   public BookingTimeLabelFormatter(TimeFormatter timeFormatter) {
      this.timeFormatter = timeFormatter;
   }

   // Null when the ride is not part of a series.
   private final TextRef buildSeriesLabel(List<LocalDate> rideSeriesDates) {
      TextRef seriesLabel;
      if (!rideSeriesDates.isEmpty()) {
         // The date count is passed as the resource's formatting argument.
         seriesLabel = TextRef.CREATOR.ofResource(R.string.ride3__ride_series_bottom_sheet_title__description_prebooking_ride_series, rideSeriesDates.size());
      } else {
         seriesLabel = null;
      }

      return seriesLabel;
   }

   @Override
   public TextRef format(BookingTime bookingTime, ZoneId timeZone, List<LocalDate> rideSeriesDates) {
      TextRef seriesLabel = this.buildSeriesLabel(rideSeriesDates);
      TextRef label;
      // Only the Now singleton and Exact times are handled; any other booking time subtype throws
      // NoWhenBranchMatchedException.
      if (Intrinsics.areEqual(bookingTime, BookingTime.Now.INSTANCE)) {
         TextRef.CREATOR creator = TextRef.CREATOR;
         label = creator.ofResource(R.string.common__ride_time_adhoc);
         if (seriesLabel != null) {
            label = creator.ofString("%s — %s", label, seriesLabel);
         }
      } else {
         if (!(bookingTime instanceof BookingTime.Exact)) {
            throw new NoWhenBranchMatchedException();
         }

         DepartureOrArrival departureOrArrival = ((BookingTime.Exact) bookingTime).getDepartureOrArrival();
         int prefixRes;
         switch (departureOrArrival) {
            case Departure:
               prefixRes = R.string.common__ride_time_departure;
               break;
            case Arrival:
               prefixRes = R.string.common__ride_time_arrival;
               break;
            default:
               throw new NoWhenBranchMatchedException();
         }

         TextRef.CREATOR creator = TextRef.CREATOR;
         label = creator.ofString("%s %s", creator.ofResource(prefixRes), this.timeFormatter.format2(((BookingTime.Exact) bookingTime).getInstant(), timeZone, TimeFormatter.TimeFormat.DAY_TIME));
         // Example: an Exact departure with two series dates becomes the departure prefix and the
         // formatted instant, then an em dash, then the series text built for the count 2.
         if (seriesLabel != null) {
            label = creator.ofString("%s — %s", label, seriesLabel);
         }
      }

      return label;
   }
}
