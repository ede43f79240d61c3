/*
 * Asks the API to repeat an existing ride on a list of dates and turns the outcome into either a
 * success carrying the new series id or one shared failure value.
 */
package ride.creation

import app.api.PassengerApiService
import app.api.foldResult
import com.dormeria.lib.api.models.ApiRideSeriesRequest
import java.time.LocalDate

class CreateRideSeriesAction(
    private val iokiService: PassengerApiService
) : RideSeriesCreator {

    override suspend fun createRideSeries(rideId: String, dates: List<LocalDate>): RideSeriesCreator.RideSeriesResult {
        // Each date is sent as LocalDate.toString text in ISO yyyy-MM-dd form, in the order given.
        val request = ApiRideSeriesRequest(dates.map { it.toString() })
        // API, connectivity and generic errors all give the same Failure.INSTANCE, so callers
        // cannot tell them apart.
        return iokiService.createRideSeries(rideId, request).foldResult(
            onSuccess = {
                RideSeriesCreator.RideSeriesResult.Success(it.id)
            },
            onApiError = {
                RideSeriesCreator.RideSeriesResult.Failure.INSTANCE
            },
            onConnectivityError = {
                RideSeriesCreator.RideSeriesResult.Failure.INSTANCE
            },
            onGenericError = {
                RideSeriesCreator.RideSeriesResult.Failure.INSTANCE
            }
        )
    }
}
