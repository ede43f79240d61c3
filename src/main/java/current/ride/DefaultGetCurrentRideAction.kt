/*
 * Looks up the passenger's current ride, but only when user auth is stored; without it, it returns
 * null and makes no network call. A fetched ride is kept only if isRelevant accepts it. Every
 * failure path returns null after logging by kind, so callers get null both when there is no ride
 * and when there is an error.
 */
package current.ride

import app.api.PassengerApiService
import app.api.foldResult
import app.api.logApiError
import app.logging.LogLevel
import app.logging.Logger
import app.logging.logError
import app.logging.logWarning
import app.time.TimeProvider
import com.dormeria.lib.api.models.ApiRideResponse
import java.time.Duration
import java.time.Instant
import com.dormeria.lib.api.models.ApiRideState as RideState
import userauth.UserAuthRepository

internal class DefaultGetCurrentRideAction(
    private val userAuthRepository: UserAuthRepository,
    private val iokiService: PassengerApiService,
    private val timeProvider: TimeProvider,
    private val pickupSoonDuration: Duration,
) : RideApi {

    override suspend fun fetchRide(): ApiRideResponse? =
        if (userAuthRepository.getUserAuth() == null) {
            null
        } else {
            iokiService.getCurrentRide().foldResult(
                onSuccess = { ride ->
                    if (ride.isRelevant()) {
                        ride
                    } else {
                        null
                    }
                },
                onApiError = { httpFailure ->
                    if (httpFailure.httpStatusCode != 404) {
                        // A 404 also ends in null but is not logged, while other HTTP failures
                        // are.
                        logApiError(httpFailure) { "error on loading current ride" }
                    }
                    null
                },
                onConnectivityError = {
                    logWarning(it.error)
                    null
                },
                onGenericError = {
                    logError(it.error)
                    null
                },
            )
        }

    // A prebooked, accepted ride only counts as current once its pickup is soon.
    private fun ApiRideResponse.isRelevant(): Boolean {
        if (state == RideState.CANCELLED) return false
        // A dropped-off ride stays current only while its visibleAfterDropOff flag is set.
        if (state == RideState.DROPPED_OFF && !visibleAfterDropOff) return false
        if (state == RideState.DRIVER_ACCEPTED && prebooked) {
            // This return leaves isRelevant itself, since let is inline; a prebooked accepted ride
            // with no pickup time falls through to the warning and counts as not current.
            pickup?.time?.let { return it.isPickupSoon() }
            if (Logger.isLoggable(LogLevel.WARN)) {
                Logger.warn(this, "Pickup time must not be null, rideId: $id, pickup: $pickup", null)
            }
            return false
        }
        return true
    }

    /**
     * The pickup must be strictly before now plus pickupSoonDuration: with a 30-minute duration, a
     * pickup 20 minutes away is soon, while one 30 or 45 minutes away is not.
     */
    private fun Instant.isPickupSoon() = this < timeProvider.now().plus(pickupSoonDuration)
}
