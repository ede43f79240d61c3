/*
 * Decides whether a ride can be booked for a given booking time and product. An immediate booking
 * depends only on the product's ad hoc flag. An exact time must fall inside the product's
 * pre-booking window, measured from the current time. On failure, the result names which check
 * failed.
 */
package ride.creation;

import app.ride3.BookingTime;
import app.time.TimeProvider;
import com.dormeria.lib.api.models.ApiProduct;
import java.time.Instant;
import java.time.temporal.TemporalAmount;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedRange;

public final class BookingTimeStatusResolver implements BookingValidator {
   private final TimeProvider timeProvider;

   public BookingTimeStatusResolver(TimeProvider timeProvider) {
      this.timeProvider = timeProvider;
   }

   @Override
   public BookingCheckResult checkBookingPossible(BookingTime bookingTime, ApiProduct product) {
      BookingCheckResult result;
      if (Intrinsics.areEqual(bookingTime, BookingTime.Now.INSTANCE)) {
         if (product.getAdHocBookable()) {
            result = BookingCheckResult.Ok.INSTANCE;
         } else {
            result = BookingCheckResult.BookingCheckFailure.AdHocNotPossible.INSTANCE;
         }
      } else {
         if (!(bookingTime instanceof BookingTime.Exact)) {
            throw new NoWhenBranchMatchedException();
         }

         Instant now = this.timeProvider.getNow();
         Instant time = ((BookingTime.Exact) bookingTime).getInstant();
         // The range is already null unless the product is prebookable and has both threshold
         // bounds, so either missing condition leads to PrebookingNotPossible.
         ClosedRange range = PreBookingRangeFactory.preBookingRange(product);
         if (product.getPrebookable() && range != null) {
            // The checks run in this order and both bounds are inclusive. Example: with a window
            // of 15 minutes to 30 days and now at 10:00, 9:59 is InPast, 10:10 is TooEarly and
            // 10:15 is Ok.
            if (time.compareTo(now) < 0) {
               result = BookingCheckResult.BookingCheckFailure.InPast.INSTANCE;
            } else if (time.compareTo(now.plus((TemporalAmount) range.getStart())) < 0) {
               result = BookingCheckResult.BookingCheckFailure.TooEarly.INSTANCE;
            } else if (time.compareTo(now.plus((TemporalAmount) range.getEndInclusive())) > 0) {
               result = BookingCheckResult.BookingCheckFailure.TooLate.INSTANCE;
            } else {
               result = BookingCheckResult.Ok.INSTANCE;
            }
         } else {
            result = BookingCheckResult.BookingCheckFailure.PrebookingNotPossible.INSTANCE;
         }
      }

      return result;
   }
}
