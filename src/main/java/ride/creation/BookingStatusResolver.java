/*
 * Derives a time picker configuration from a product, a chosen booking time and a ride series.
 */
package ride.creation;

import app.booking.state.RideSeries;
import app.booking.state.TimePickerConfig;
import app.ride3.BookingTime;
import com.dormeria.lib.api.models.ApiProduct;

public interface BookingStatusResolver {
   TimePickerConfig resolveStatus(ApiProduct product, BookingTime bookingTime, RideSeries rideSeries);
}
