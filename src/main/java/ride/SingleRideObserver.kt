/*
 * Shares one ride's live state among many subscribers. Each signal from the ride change stream
 * triggers a fetch of the ride, and the result is pushed into a BehaviorSubject that every caller
 * of observeRide reads from. Fetching starts in a coroutine on Dispatchers.IO the first time
 * observeRide runs before any ride has arrived. A subscriber count stops the fetching and calls
 * onRideObserverDisposed once the last subscriber disposes. The object's lock guards rideJob and
 * rideDisposable against races between starting and tearing down.
 */
package ride

import app.api.PassengerApiService
import app.api.foldResult
import app.logging.LogLevel
import app.logging.Logger
import com.dormeria.lib.api.models.ApiRideResponse
import coroutine.utils.DelayedRetryException
import coroutine.utils.defaultFibonacciDelays
import coroutine.utils.fibonacciDelays
import coroutine.utils.throwingDelayedRetry
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.reactive.awaitFirst
import userauth.UserAuthRepository
import userauth.observeUserId
import java.util.concurrent.atomic.AtomicInteger

class SingleRideObserver(
    private val iokiService: PassengerApiService,
    private val userAuthRepository: UserAuthRepository,
    private val rideChangeDetector: RideChangeDetector,
    private val rideId: String,
    private val onRideObserverDisposed: () -> Unit
) {
    /**
     * Replays the latest ride to each new subscriber; while its value is still null, observeRide
     * starts fetching.
     */
    private val rideSubject: BehaviorSubject<ApiRideResponse> = BehaviorSubject.create()
    private val observerCount = AtomicInteger()
    private var rideDisposable: Disposable? = null
    private var rideJob: Job? = null

    /**
     * Wraps the rideChangeDetector: emits once on start and retries with delays whenever the change stream fails
     */
    private suspend fun getChanges(rideId: String): Flow<Unit> {
        // Suspends until the user id stream emits; the !! below throws if that first value is
        // null.
        val userId = userAuthRepository.observeUserId().awaitFirst()
        // attempt indexes this five-entry list, so from attempt 5 on getOrNull returns null and
        // the last delay is reused. For example, attempt 7 waits as long as attempt 4.
        val rideChangeRetryDelays = defaultFibonacciDelays().take(5).toList()
        return rideChangeDetector.observeChanges(userId!!, rideId)
            .onStart { this.emit(Unit) } // Emit on first observe
            .retryWhen { _, attempt ->
                delay(rideChangeRetryDelays.getOrNull(attempt.toInt()) ?: rideChangeRetryDelays.last())
                // Always returning true means upstream failures never end this flow; it keeps
                // resubscribing.
                true
            }
    }

    private fun disposeRideDisposable() {
        // The lock is reentrant, so calling this while observeRide already holds it does not
        // deadlock.
        synchronized(this) {
            rideJob?.cancel()
            rideDisposable?.dispose()
        }
    }

    fun observeRide(): Observable<ApiRideResponse> {
        // The null check runs before the lock, so every call made before the first ride arrives
        // cancels any earlier job and starts a new one.
        if (rideSubject.value == null) {
            synchronized(this) {
                disposeRideDisposable()
                rideJob = CoroutineScope(Dispatchers.IO).launch {
                    val disposable = subscribeToNewRideChanges()
                    synchronized(this@SingleRideObserver) {
                        // If the job was cancelled while subscribing, the fresh subscription is
                        // disposed at once instead of being stored, so no stream outlives its job.
                        if (isActive) rideDisposable = disposable else disposable.dispose()
                    }
                }
            }
        }
        return rideSubject
            .doOnSubscribe { observerCount.incrementAndGet() }
            .doOnDispose {
                // Only the disposal that brings the count, raised in doOnSubscribe, back to zero
                // stops fetching and reports the observer as disposed.
                if (observerCount.decrementAndGet() == 0) {
                    onRideObserverDisposed()
                    disposeRideDisposable()
                }
            }
    }

    private suspend fun subscribeToNewRideChanges(): Disposable {
        val disposable = getChanges(rideId)
            .mapLatest {
                // Every failure branch below throws DelayedRetryException, which is what this
                // wrapper, given ten Fibonacci delays, retries on.
                throwingDelayedRetry(delays = fibonacciDelays(10)) {
                    iokiService.getRide(rideId)
                        .let { result ->
                            result.foldResult(
                                onSuccess = { rideResponse -> rideResponse },
                                onApiError = { errorResponse ->
                                    if (Logger.isLoggable(LogLevel.WARN)) {
                                        Logger.warn(
                                            this@SingleRideObserver,
                                            "Failed to get ride: $rideId. ${errorResponse.errors.firstOrNull()?.message ?: errorResponse.httpStatusCode.toString()}",
                                            null
                                        )
                                    }
                                    throw DelayedRetryException()
                                },
                                onConnectivityError = { error ->
                                    val throwable = error.error
                                    if (Logger.isLoggable(LogLevel.WARN)) {
                                        Logger.warn(this@SingleRideObserver, "Failed to get ride: $rideId", throwable)
                                    }
                                    throw DelayedRetryException()
                                },
                                onGenericError = { error ->
                                    val throwable = error.error
                                    if (Logger.isLoggable(LogLevel.WARN)) {
                                        Logger.warn(this@SingleRideObserver, "Failed to get ride: $rideId", throwable)
                                    }
                                    throw DelayedRetryException()
                                }
                            )
                        }
                }
            }.asObservable(Dispatchers.IO)
            .subscribe({ rideSubject.onNext(it) }, { throwable ->
                if (Logger.isLoggable(LogLevel.WARN)) {
                    Logger.warn(this@SingleRideObserver, "Failed to observe ride: $rideId", throwable)
                }
            })

        return disposable
    }
}
