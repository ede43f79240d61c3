/*
 * Loads the user's current ride from the API and reduces every outcome to an optional ride.
 * Unauthenticated users, filtered-out rides and every kind of failure yield Absent, so callers
 * never see an error. isCurrent decides whether a returned ride still counts as current, based on
 * its state and, for prebooked accepted rides, how near pickup is.
 */
package com.dormeria.plugins.ride

import com.dormeria.api.models.ApiBookingState
import com.dormeria.api.models.ApiRideResponse
import com.dormeria.api.service.IokiService
import com.dormeria.api.service.Result
import com.dormeria.api.service.logApiError
import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity
import com.dormeria.lib.logger.logError
import com.dormeria.lib.logger.logWarn
import com.dormeria.plugins.authorization.UserAuthRepository
import com.dormeria.utils.datetime.TimeProvider
import io.reactivex.Single
import java.time.Duration
import java.time.Instant
import se.gustavkarlsson.koptional.Absent
import se.gustavkarlsson.koptional.Optional
import se.gustavkarlsson.koptional.toOptional

internal class DefaultCurrentRideRepository(
    private val userAuthRepository: UserAuthRepository,
    private val iokiService: IokiService,
    private val timeProvider: TimeProvider,
    private val pickupSoonDuration: Duration
) : CurrentRideRepository {

    override fun getCurrentRide(): Single<Optional<ApiRideResponse>> {
        // Without an auth value no request is made at all.
        if (userAuthRepository.userAuthValue == null) {
            return Single.just(Absent)
        }
        // Each error variant is logged at its own severity and mapped to Absent.
        return iokiService.getCurrentRide().map { result ->
            when (result) {
                is Result.Success -> {
                    val ride = result.data
                    if (isCurrent(ride)) {
                        ride.toOptional()
                    } else {
                        Absent
                    }
                }
                is Result.Error.Api -> {
                    // A missing current ride is reported as 404 and is not an error
                    if (result.httpStatusCode != 404) {
                        logApiError(result) { "error on loading current ride" }
                    }
                    Absent
                }
                is Result.Error.Connectivity -> {
                    logWarn(result.error)
                    Absent
                }
                is Result.Error.Generic -> {
                    logError(result.error)
                    Absent
                }
            }
        }.onErrorReturn { error ->
            logError(error)
            Absent
        }
    }

    private fun isCurrent(ride: ApiRideResponse): Boolean = when {
        ride.state == ApiBookingState.CANCELLED -> false
        // A dropped-off ride stays current only while it can still be rated.
        ride.state == ApiBookingState.DROPPED_OFF -> ride.rateable
        // With pickupSoonDuration of 30 minutes, a prebooked accepted ride picking up in 20
        // minutes is current; one in 40 minutes is not.
        ride.state == ApiBookingState.DRIVER_ACCEPTED && ride.prebooked -> run {
            val pickupTime = ride.pickup?.time
            if (pickupTime == null) {
                if (Logger.isLoggable(Severity.WARN)) {
                    Logger.logWarn(
                        ride,
                        "Pickup time must not be null, rideId: ${ride.id}, pickup: ${ride.pickup}",
                        null
                    )
                }
                // A missing pickup time makes the ride not current rather than failing.
                return@run false
            }
            pickupIsSoon(pickupTime)
        }
        else -> true
    }

    /**
     * Strict comparison: a pickup exactly now plus pickupSoonDuration is not soon.
     */
    private fun pickupIsSoon(pickupTime: Instant): Boolean = pickupTime < timeProvider.now() + pickupSoonDuration
}
