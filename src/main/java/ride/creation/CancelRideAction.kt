/*
 * Reads a ride's version from the passenger API, logging failures and throwing instead of
 * returning them, so callers receive either the version number or an exception.
 */
package ride.creation

import app.api.PassengerApiService
import app.api.foldResult
import app.api.logApiError
import app.logging.LogLevel
import app.logging.Logger

/**
 * API errors become a bare Exception; connectivity and generic errors are rethrown unchanged.
 */
suspend fun PassengerApiService.fetchRideVersion(rideId: String): Int =
    getRide(rideId).foldResult(
        onSuccess = { it.version },
        onApiError = {
            logApiError(it) { "error when loading rideId: $rideId" }
            throw Exception()
        },
        onConnectivityError = {
            if (Logger.isLoggable(LogLevel.WARN)) {
                Logger.warn(this, "Connectivity error. Failed to fetch ride", it.error)
            }
            throw it.error
        },
        onGenericError = {
            if (Logger.isLoggable(LogLevel.ERROR)) {
                Logger.error(this, "Failed to fetch ride", it.error)
            }
            throw it.error
        },
    )
