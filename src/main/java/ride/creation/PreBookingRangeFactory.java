/*
 * Builds a product's allowed pre-booking window as a closed range of durations, from the threshold
 * minimum to its maximum, both given in seconds. It returns null unless the product is prebookable
 * and both bounds are present. The booking time check relies on that null to reject pre-booking.
 */
package ride.creation;

import com.dormeria.lib.api.models.ApiProduct;
import com.dormeria.lib.api.models.ApiRideOptions;
import com.dormeria.lib.api.models.ApiRideModelsKt;
import java.time.Duration;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.RangesKt;

public final class PreBookingRangeFactory {
   public static final ClosedRange preBookingRange(ApiProduct product) {
      return buildRange(product);
   }

   private static final ClosedRange<Duration> buildRange(ApiProduct product) {
      ApiRideOptions.PreBookingThreshold threshold = ApiRideModelsKt.getPreBookingThreshold(product.getRideOptions());
      Integer minimumSeconds;
      if (threshold != null) {
         minimumSeconds = threshold.getMinimum();
      } else {
         minimumSeconds = null;
      }

      ApiRideOptions.PreBookingThreshold maximumThreshold = ApiRideModelsKt.getPreBookingThreshold(product.getRideOptions());
      Integer maximumSeconds;
      if (maximumThreshold != null) {
         maximumSeconds = maximumThreshold.getMaximum();
      } else {
         maximumSeconds = null;
      }

      ClosedRange<Duration> range;
      if (product.getPrebookable() && minimumSeconds != null && maximumSeconds != null) {
         // Example: a minimum of 600 and a maximum of 86400 give the range 10 minutes to 1 day,
         // with both ends included.
         range = RangesKt.rangeTo(Duration.ofSeconds(minimumSeconds.intValue()), Duration.ofSeconds(maximumSeconds.intValue()));
      } else {
         range = null;
      }

      return range;
   }
}
