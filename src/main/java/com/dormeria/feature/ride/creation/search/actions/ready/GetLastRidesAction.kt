/*
 * Loads the passenger's past rides from the passenger API and turns each ride's destination into a
 * LastRide for the search screen. API, connectivity and generic errors are logged at different
 * levels, and each becomes a singleton result. An intercepted call is reported as an API error
 * without logging.
 */
package com.dormeria.feature.ride.creation.search.actions.ready

import app.api.PassengerApiService
import app.api.foldResult
import app.api.logApiError
import app.logging.logError
import app.logging.logWarning
import model.RideFilterType
import ride.search.ready.LastRide
import ride.search.ready.LastRidesLoader
import ride.search.ready.toLocation

class DefaultGetLastRidesAction(
    private val iokiService: PassengerApiService,
) : LastRidesLoader {
    override suspend fun load(): LastRidesLoader.LastRidesResult {
        // Only a successful response yields Success, with one LastRide per returned ride in the
        // same order, so repeated destinations stay repeated.
        return iokiService.listRides(RideFilterType.PAST, 0)
            .foldResult(
                onSuccess = {
                    LastRidesLoader.LastRidesResult.Success(it.map { LastRide(it.destination.toLocation()) })
                },
                onApiError = {
                    logApiError(it) { "Error on loading last rides" }
                    LastRidesLoader.LastRidesResult.ApiError.INSTANCE
                },
                onConnectivityError = {
                    logWarning(it.error)
                    LastRidesLoader.LastRidesResult.ConnectionError.INSTANCE
                },
                onGenericError = {
                    logError(it.error)
                    LastRidesLoader.LastRidesResult.GenericError.INSTANCE
                },
                onIntercepted = { LastRidesLoader.LastRidesResult.ApiError.INSTANCE },
            )
    }
}
