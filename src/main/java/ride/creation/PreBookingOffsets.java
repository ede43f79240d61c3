package ride.creation;

import com.dormeria.lib.api.models.ApiProduct;
import com.dormeria.lib.api.models.ApiRideOptions;
import java.time.Duration;

/**
 * Turns a product's prebooking threshold into durations; both methods throw when the threshold or
 * the value they read is missing.
 */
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
      ApiRideOptions.PreBookingThreshold threshold = product.v().c();
      Integer seconds;
      if (threshold != null) {
         seconds = threshold.a();
      } else {
         seconds = null;
      }

      if (seconds == null) {
         throw new IllegalArgumentException("Cannot calculate pre booking offset. preBookingThreshold is null");
      }

      // Reads threshold.a() seconds, so 900 gives 15 minutes.
      return Duration.ofSeconds(seconds.intValue());
   }

   private static final Duration thresholdWithBuffer(ApiProduct product) {
      ApiRideOptions.PreBookingThreshold threshold = product.v().c();
      Integer seconds;
      if (threshold != null) {
         seconds = threshold.b();
      } else {
         seconds = null;
      }

      if (seconds == null) {
         throw new IllegalArgumentException("Cannot calculate pre booking offset. preBookingThreshold is null");
      }

      // Reads threshold.b() seconds and adds the five-minute buffer, so 600 seconds gives 15
      // minutes.
      return Duration.ofSeconds(seconds.intValue()).plus(DEFAULT_BUFFER);
   }

   public static final Duration getDefaultBuffer() {
      return DEFAULT_BUFFER;
   }

   public static final Duration getDefaultOffset() {
      return DEFAULT_OFFSET;
   }

   static {
      DEFAULT_BUFFER = Duration.ofMinutes(5L);
   }
}
