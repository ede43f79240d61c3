/*
 * Asks the passenger API whether a product can serve a booking selection and maps the answer into
 * a Result. checkAvailability builds an inquiry request from the selection's departure and arrival
 * points plus their lounge times, sends it, and folds the outcome. A response without errors
 * becomes an Inquiry, one listing errors becomes an Invalid failure, and transport or API failures
 * become connectivity or unknown errors. The private helpers only convert between API models and
 * domain types for that method.
 */
package ride.creation

import app.api.PassengerApiService
import app.api.firstErrorCode
import app.api.foldResult
import app.api.logApiError
import app.booking.state.Assistance
import app.journey.step.findLoungeTime
import app.logging.LogLevel
import app.logging.Logger
import app.poi.Location2
import app.ride3.DepartureOrArrival
import app.ride3.toProduct
import app.util.result.Result
import app.util.result.failure
import app.util.result.success
import com.dormeria.lib.api.models.ApiProduct
import com.dormeria.lib.api.models.ApiRideInquiryRequest
import com.dormeria.lib.api.models.ApiRideInquiryResponse
import java.time.Instant
import ride.creation.ProductAvailabilityChecker.AvailabilityError
import ride.creation.ProductAvailabilityChecker.BookingSelection
import ride.creation.ProductAvailabilityChecker.Inquiry

internal class DefaultInquireRideAction(
    private val iokiService: PassengerApiService,
) : ProductAvailabilityChecker {

    override suspend fun checkAvailability(
        product: ApiProduct,
        selection: BookingSelection,
    ): Result<Inquiry, AvailabilityError> {
        // Departure is the origin for Origin and Destination selections, and arrival is set only
        // for Destination, so a Time selection sends both locations with every address field null.
        val request = ApiRideInquiryRequest(
            product.id,
            buildLocation(selection.getDeparturePoint(), selection.bookingTime.findLoungeTime(DepartureOrArrival.Departure)),
            buildLocation(selection.getArrivalPoint(), selection.bookingTime.findLoungeTime(DepartureOrArrival.Arrival)),
        )

        // API errors keep the first error code, while generic errors lose it and map to
        // UnknownError(null).
        return iokiService.createRideInquiry(request).foldResult(
            onSuccess = { response ->
                if (response.errors.isEmpty()) {
                    // A reply counts as available only when its errors list is empty.
                    success(createRideInquiry(response, product))
                } else {
                    failure(createFailureWithAssistance(response))
                }
            },
            onApiError = {
                logApiError(it) { "Ride inquiry failed" }
                failure(AvailabilityError.UnknownError(it.firstErrorCode()))
            },
            onConnectivityError = {
                if (Logger.isLoggable(LogLevel.WARN)) {
                    Logger.warn(this, "Ride inquiry failed", it.error)
                }
                failure(AvailabilityError.ConnectivityError)
            },
            onGenericError = {
                if (Logger.isLoggable(LogLevel.ERROR)) {
                    Logger.error(this, "Ride inquiry failed", it.error)
                }
                failure(AvailabilityError.UnknownError(null))
            },
        )
    }

    /**
     * No constraint is produced when the response omits maxPassengers.
     */
    private fun buildProductConstraint(product: ApiProduct, maxPassengers: Int?) =
        if (maxPassengers != null) product.toProduct(maxPassengers) else null

    /**
     * A null address yields a location carrying only the time, and useNearest is always sent as
     * null.
     */
    private fun buildLocation(address: Location2.Address2?, bookingTime: Instant?) = ApiRideInquiryRequest.Location(
        latitude = address?.point?.latitude,
        longitude = address?.point?.longitude,
        street = address?.streetName,
        houseNumber = address?.streetNumber,
        useNearest = null,
        zipCode = address?.postalCode,
        city = address?.city,
        state = address?.county,
        country = address?.country,
        time = bookingTime,
    )

    private fun BookingSelection.getArrivalPoint() = when (this) {
        is BookingSelection.Time -> null
        is BookingSelection.Origin -> null
        is BookingSelection.Destination -> destination
    }

    private fun BookingSelection.getDeparturePoint() = when (this) {
        is BookingSelection.Time -> null
        is BookingSelection.Origin -> origin
        is BookingSelection.Destination -> origin
    }

    /**
     * Copies title, text and href positionally into Assistance.
     */
    private fun ApiRideInquiryResponse.Assistance.toAssistanceInfo() = Assistance(
        title,
        text,
        href,
    )

    /**
     * requireNotNull throws IllegalArgumentException when the response has no area, and only the
     * first assistance entry is kept.
     */
    private fun createRideInquiry(
        response: ApiRideInquiryResponse,
        product: ApiProduct,
    ) = Inquiry(
        area = requireNotNull(response.constraints.area) { "area missing from response: ${response.constraints}" },
        constraints = buildProductConstraint(product, response.constraints.maxPassengers),
        assistance = response.assistances.firstOrNull()?.toAssistanceInfo(),
    )

    /**
     * Wraps the response's next availability and its first assistance entry, if any.
     */
    private fun createFailureWithAssistance(response: ApiRideInquiryResponse) =
        AvailabilityError.Invalid(
            nextAvailability = response.availability.nextAvailability,
            assistance = response.assistances.firstOrNull()?.toAssistanceInfo(),
        )
}
