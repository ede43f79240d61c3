/*
 * Fetches a ride's version number as an RxJava Single by running the suspending API call on the IO
 * dispatcher through rxSingle. foldResult sends the response to one of four handlers: a mapper
 * that reads the version on success, or one of three failure handlers. Every failure handler logs
 * and then throws, so every failure reaches subscribers as a Single error. The coroutine scope is
 * passed to the handlers only for their logging calls.
 */
package app.payment2

import app.api.ApiResult
import app.api.PassengerApiService
import app.api.foldResult
import app.api.logApiError
import app.logging.LogLevel
import app.logging.Logger
import com.dormeria.lib.api.models.ApiRideResponse
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

internal fun fetchRideVersion(passengerApiService: PassengerApiService, rideId: String): Single<Int> {
    // The block's return value becomes the Single's single success value, and any exception thrown
    // inside it becomes the Single's error.
    return rxSingle(Dispatchers.IO) {
        passengerApiService.getRide(rideId)
            .foldResult(
                RideVersionMapper,
                RideFailureHandler(this, rideId),
                ConnectivityErrorHandler(this),
                RideFetchErrorHandler(this)
            )
    }
}

private object RideVersionMapper : (ApiRideResponse) -> Int {
    override fun invoke(result: ApiRideResponse): Int = result.version
}

private class RideFailureHandler(
    private val scope: CoroutineScope,
    private val rideId: String
) : (ApiResult.Failure.ApiFailure) -> Int {
    override fun invoke(result: ApiResult.Failure.ApiFailure): Int {
        logApiError(scope, result) { "error when loading rideId: $rideId" }
        // Throws a bare Exception with no message or cause, so the API failure details reach the
        // log only, not the subscriber.
        throw Exception()
    }
}

private class ConnectivityErrorHandler(private val scope: CoroutineScope) : (ApiResult.Failure.Connectivity) -> Int {
    override fun invoke(result: ApiResult.Failure.Connectivity): Int {
        val error = result.error
        if (Logger.isEnabled(LogLevel.WARN)) {
            Logger.warn(scope, "Connectivity error. Failed to fetch ride", error)
        }
        // Rethrows the original connectivity error so subscribers can check its type.
        throw result.error
    }
}

private class RideFetchErrorHandler(private val scope: CoroutineScope) : (ApiResult.Failure.GenericError) -> Int {
    override fun invoke(result: ApiResult.Failure.GenericError): Int {
        val error = result.error
        if (Logger.isEnabled(LogLevel.ERROR)) {
            Logger.error(scope, "Failed to fetch ride", error)
        }
        // Rethrows the underlying error, which was logged at ERROR level rather than WARN as in
        // the connectivity case.
        throw result.error
    }
}
