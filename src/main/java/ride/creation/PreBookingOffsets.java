/*
 * Derives booking time offsets from a product's pre-booking threshold and exposes two fixed
 * five-minute durations. The plain offset is the threshold maximum in seconds. The buffered offset
 * is the threshold minimum plus the default buffer. Both throw IllegalArgumentException when the
 * product has no threshold or the needed bound is missing.
 */
package ride.creation;

import com.dormeria.lib.api.models.ApiProduct;
import com.dormeria.lib.api.models.ApiRideOptions;
import com.dormeria.lib.api.models.ApiRideModelsKt;
import java.time.Duration;

public final class PreBookingOffsets {
   private static final Duration DEFAULT_OFFSET = Duration.ofMinutes(5L);
   private static final Duration DEFAULT_BUFFER;

   public static final Duration preBookingOffset(ApiProduct product) {
      return thresholdSeconds(product);
   }

   public static final Duration preBookingOffsetWithBuffer(ApiProduct product) {
      return thresholdWithBuffer(product);
   }

   private static final Duration thresholdSeconds(ApiProduct product) {
      ApiRideOptions.PreBookingThreshold threshold = ApiRideModelsKt.getPreBookingThreshold(product.getRideOptions());
      Integer seconds;
      if (threshold != null) {
         seconds = threshold.getMaximum();
      } else {
         seconds = null;
      }

      if (seconds == null) {
         throw new IllegalArgumentException("Cannot calculate pre booking offset. preBookingThreshold is null");
      }

      return Duration.ofSeconds(seconds.intValue());
   }

   private static final Duration thresholdWithBuffer(ApiProduct product) {
      ApiRideOptions.PreBookingThreshold threshold = ApiRideModelsKt.getPreBookingThreshold(product.getRideOptions());
      Integer seconds;
      if (threshold != null) {
         seconds = threshold.getMinimum();
      } else {
         seconds = null;
      }

      if (seconds == null) {
         throw new IllegalArgumentException("Cannot calculate pre booking offset. preBookingThreshold is null");
      }

      // Example: a minimum of 900 seconds gives 15 minutes plus the 5-minute buffer, 20 minutes in
      // all.
      return Duration.ofSeconds(seconds.intValue()).plus(DEFAULT_BUFFER);
   }

   /**
    * Each default has two accessors that return the same constant.
    */
   public static final Duration getDefaultBuffer() {
      return DEFAULT_BUFFER;
   }

   // The names the time picker (TimePickerConfigurator) calls.
   public static final Duration defaultBuffer() {
      return DEFAULT_BUFFER;
   }

   public static final Duration defaultOffset() {
      return DEFAULT_OFFSET;
   }

   public static final Duration getDefaultOffset() {
      return DEFAULT_OFFSET;
   }

   static {
      // Assigned in the static initializer after DEFAULT_OFFSET's field initializer has run; both
      // hold five minutes.
      DEFAULT_BUFFER = Duration.ofMinutes(5L);
   }
}
