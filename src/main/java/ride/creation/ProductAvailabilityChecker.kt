/*
 * Declares the contract for asking whether a product can be booked for a selection. The answer is
 * either an Inquiry carrying the area, optional constraints and assistance, or one of three
 * AvailabilityError cases. BookingSelection grows from a time alone, to a time plus an origin, to
 * a time plus an origin and a destination.
 */
package ride.creation

import app.booking.state.Assistance
import app.booking2.BookingConstraints
import app.poi.Location2.Address2 as Address
import app.ride3.BookingTime
import app.util.result.Result
import com.dormeria.lib.api.models.ApiArea
import com.dormeria.lib.api.models.ApiProduct
import java.time.Instant
import text2.TextRef

public interface ProductAvailabilityChecker {
    public suspend fun checkAvailability(
        product: ApiProduct,
        selection: BookingSelection,
    ): Result<Inquiry, AvailabilityError>

    public sealed interface AvailabilityError {
        public data object ConnectivityError : AvailabilityError
        // message is nullable, so callers must handle an error that has no text.
        public data class UnknownError(val message: TextRef?) : AvailabilityError

        public data class Invalid(
            val nextAvailability: Instant?,
            val assistance: Assistance?,
        ) : AvailabilityError
    }

    public data class Inquiry(
        val area: ApiArea,
        val constraints: BookingConstraints?,
        val assistance: Assistance?,
    )

    public sealed class BookingSelection {
        /**
         * Every selection carries a booking time, so callers can read it without matching on the
         * subtype.
         */
        public abstract val bookingTime: BookingTime

        public data class Time(override val bookingTime: BookingTime) : BookingSelection()

        public data class Origin(
            override val bookingTime: BookingTime,
            val origin: Address,
        ) : BookingSelection()

        public data class Destination(
            override val bookingTime: BookingTime,
            val origin: Address,
            val destination: Address,
        ) : BookingSelection()
    }
}
