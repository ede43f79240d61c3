/*
 * Turns change notifications for one ride series into a stream of freshly fetched RideSeries
 * values. The user id is read once, and the SeriesRepository change stream is prefixed with one
 * synthetic event so the series loads immediately. Each event then triggers a getRideSeries call
 * whose failures are retried, while the change stream itself is resubscribed up to five times.
 */
package app.ride.series

import app.api.PassengerApiService
import app.api.foldResult
import app.api.logApiError
import app.logging.logError
import app.logging.logWarning
import app.ride3.RideSeries
import app.ride3.toRideSeries
import coroutine.utils.DelayedRetryException
import coroutine.utils.fibonacciDelays
import coroutine.utils.fibonacciSequence
import coroutine.utils.throwingDelayedRetry
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.reactive.awaitFirst
import userauth.UserAuthRepository
import userauth.UserAuthRepositoryKt.observeUserId

/**
 * Converts [SeriesRepository] change events into [RideSeries] updates for the app domain layer.
 */
class DefaultRideSeriesObserver(
    private val iokiService: PassengerApiService,
    private val userAuthRepository: UserAuthRepository,
    private val rideSeriesChangeDetector: SeriesRepository,
) : UserSeriesRepository {

    @OptIn(ExperimentalCoroutinesApi::class)
    private suspend fun changes(seriesId: String): Flow<Unit> {
        // Suspends until the first user id arrives; later user changes do not affect this flow.
        val userId: String = observeUserId(userAuthRepository).awaitFirst()
        val delaysForRetries: List<Long> = fibonacciSequence().take(5).toList()
        // Because retryWhen sits after onStart, each resubscription emits Unit again and forces a
        // refetch. Attempt 0 waits the first delay in milliseconds; attempt 5 finds no entry, so
        // the error propagates.
        return rideSeriesChangeDetector.fetchSeries(userId, seriesId)
            .onStart { emit(Unit) }
            .retryWhen { _, attempt: Long ->
                val delayToWait: Long = delaysForRetries.getOrNull(attempt.toInt()) ?: return@retryWhen false
                delay(delayToWait)
                true
            }
    }

    private suspend fun observeChanges(seriesId: String): Flow<RideSeries> = changes(seriesId).map {
        throwingDelayedRetry(delays = fibonacciDelays(10)) {
            iokiService.getRideSeries(seriesId).foldResult(
                onSuccess = { it.toRideSeries() },
                onApiError = { logApiError(it) { "" }; throw DelayedRetryException() },
                onConnectivityError = { logWarning(it.error); throw DelayedRetryException() },
                onGenericError = { logError(it.error); throw DelayedRetryException() }
            )
        }
    }

    override suspend fun fetchUserSeries(seriesId: String): Flow<RideSeries> = observeChanges(seriesId)
}
