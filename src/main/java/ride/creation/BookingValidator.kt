/*
 * Declares a check of whether a booking time is allowed for a product, answering Ok or one of five
 * reasons for failure.
 */
package ride.creation

import app.ride3.BookingTime
import com.dormeria.lib.api.models.ApiProduct

interface BookingValidator {
    fun checkBookingPossible(bookingTime: BookingTime, product: ApiProduct): BookingCheckResult

    sealed class BookingCheckResult {
        data object Ok : BookingCheckResult()
        /**
         * Failures share one sealed parent, so callers can treat any failure alike or branch on
         * each reason.
         */
        sealed class BookingCheckFailure : BookingCheckResult() {
            data object AdHocNotPossible : BookingCheckFailure()
            data object PrebookingNotPossible : BookingCheckFailure()
            data object InPast : BookingCheckFailure()
            data object TooEarly : BookingCheckFailure()
            data object TooLate : BookingCheckFailure()
        }
    }
}
