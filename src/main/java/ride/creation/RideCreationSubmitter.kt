/*
 * Declares ride submission as a suspend call that takes a request id, a booking time, an origin, a
 * destination and options. It returns a sealed BookingResult that is either a ride id or one of
 * five Failure kinds. The nested Result object only adds alias names for those same classes, so
 * code using either set of names matches identical types.
 */
package ride.creation

import app.booking.state.BookingOptions
import app.poi.Location2.Address2 as Address
import app.ride3.BookingTime
import text2.TextRef

public interface RideCreationSubmitter {
    public suspend fun submit(
        requestId: String,
        bookingTime: BookingTime,
        origin: Address,
        destination: Address,
        options: BookingOptions
    ): BookingResult

    public sealed class BookingResult {
        public data class Success(val rideId: String) : BookingResult()
        public sealed class Failure : BookingResult() {
            public data object Connectivity : Failure()
            public data object NoMessage : Failure()

            public data class Default(
                val error: TextRef?
            ) : Failure()

            public data object OutstandingPayments : Failure()
            public data object UserEmailMissing : Failure()
        }
    }

    /** The result names the options delegate reads. */
    public object Result {
        public typealias Success = BookingResult.Success

        public object Failure {
            public typealias Api = BookingResult.Failure.Default
            /**
             * The aliases do not follow the failure names: Unknown is NoMessage and Unexpected is
             * Connectivity.
             */
            public typealias Unknown = BookingResult.Failure.NoMessage
            public typealias OutstandingPayments = BookingResult.Failure.OutstandingPayments
            public typealias MissingEmail = BookingResult.Failure.UserEmailMissing
            public typealias Unexpected = BookingResult.Failure.Connectivity
        }
    }
}
