/*
 * Builds a ride request from the chosen product, booking time, pickup and destination addresses
 * and booking options, sends it through the passenger API service and turns the outcome into a
 * BookingResult. submit assembles the request and hands it to the private createRide, which calls
 * the service and folds the reply into one case per outcome kind. A success carries the new ride's
 * id, and every other outcome maps to a Failure variant. The class keeps no state besides the
 * injected service, so separate submit calls do not affect each other.
 */
package ride.creation

import app.api.ApiErrorCode
import app.api.PassengerApiService
import app.api.firstErrorCode
import app.api.foldResult
import app.api.hasErrorCode
import app.api.logApiError
import app.api.throwable
import app.booking.state.BookingOptions
import app.journey.step.findLoungeTime
import app.journey.step.toApiLocation
import app.logging.Logger
import app.logging.logError
import app.logging.logWarning
import app.poi.Location2
import app.ride3.BookingTime
import app.ride3.DepartureOrArrival
import app.ride3.toApiOptions
import app.ride3.toApiPassengerSelectionRequest
import com.dormeria.lib.api.models.ApiRideRequest

class DefaultCreateRideAction(
    private val iokiService: PassengerApiService,
) : RideCreationSubmitter {
    
    override suspend fun submit(
        productId: String,
        bookingTime: BookingTime,
        pickupLocation: Location2.Address2,
        destinationLocation: Location2.Address2,
        bookingOptions: BookingOptions,
    ): RideCreationSubmitter.BookingResult {
        
        // Passengers and ride options are converted element by element, so an empty passenger list
        // gives an empty list in the request rather than an error here.
        val request = ApiRideRequest(
            productId,
            bookingOptions.passengers.map { it.toApiPassengerSelectionRequest() },
            bookingOptions.rideOptions.toApiOptions(),
            pickupLocation.toApiLocation(bookingTime.findLoungeTime(DepartureOrArrival.Departure)),
            destinationLocation.toApiLocation(bookingTime.findLoungeTime(DepartureOrArrival.Arrival)),
        )

        return createRide(request)
    }

    private suspend fun createRide(
        request: ApiRideRequest
    ): RideCreationSubmitter.BookingResult {

        val result = iokiService.createRide(request)
        // Each handler returns a BookingResult, and that value becomes createRide's result; an
        // intercepted call maps to NoMessage and is not logged.
        return result.foldResult(
            onSuccess = { ride ->
                RideCreationSubmitter.BookingResult.Success(ride.id)
            },
            onApiError = { error ->
                when {
                    // Branches are tested in order, so an error that carries both the
                    // missing-email code and the failed-payments code is reported as
                    // UserEmailMissing.
                    error.hasErrorCode(ApiErrorCode.USER_EMAIL_MISSING) -> {
                        Logger.logWarning(this) { "Could not create ride because user email is missing" }
                        RideCreationSubmitter.BookingResult.Failure.UserEmailMissing
                    }

                    // Failed payments get their own variant, OutstandingPayments, and are logged
                    // only as a warning.
                    error.hasErrorCode(ApiErrorCode.CANNOT_CREATE_RIDE_DUE_TO_FAILED_PAYMENTS) -> {
                        Logger.logWarning(this) { "Could not create ride due to failed payments" }
                        RideCreationSubmitter.BookingResult.Failure.OutstandingPayments
                    }

                    else -> {
                        logApiError(this, error) { "error on creating ride" }
                        // Any other API error is logged in full and passes on only its first error
                        // code, while a generic error also ends as Default but with a null code.
                        RideCreationSubmitter.BookingResult.Failure.Default(
                            error = error.firstErrorCode(),
                        )
                    }
                }
            },
            onConnectivityError = {
                logWarning(this, it.throwable)
                RideCreationSubmitter.BookingResult.Failure.Connectivity
            },
            onGenericError = {
                logError(this, it.throwable)
                RideCreationSubmitter.BookingResult.Failure.Default(
                    error = null,
                )
            },
            onIntercepted = {
                RideCreationSubmitter.BookingResult.Failure.NoMessage
            },
        )
    }
}
