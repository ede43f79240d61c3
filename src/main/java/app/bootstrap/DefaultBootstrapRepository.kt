/*
 * Serves the bootstrap response from an in-memory cache and loads it from the passenger API only
 * when the cache is empty. On a miss, callers queue on a mutex and re-check the cache, so
 * concurrent misses share one load. A load first waits for the user id, and only successful
 * results are cached. Logout clears the cache, so the next fetch reloads.
 */
package app.bootstrap

import app.api.ApiResult
import app.api.PassengerApiService
import app.api.firstErrorCode
import app.api.foldResult
import app.api.logApiError
import app.logging.logError
import app.logging.logWarning
import com.dormeria.lib.api.models.ApiBootstrapResponse
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import userauth.UserAuthRepository
import userauth.observeUserId
import java.util.concurrent.atomic.AtomicReference

class DefaultBootstrapRepository(
    iokiService: PassengerApiService,
    private val bootstrapCache: AtomicReference<ApiBootstrapResponse?> = AtomicReference(),
    logoutListener: LogoutHandler,
    private val userAuthRepository: UserAuthRepository
) : BootstrapSource {

    private val service: PassengerApiService = iokiService

    init {
        // Clearing the cache on logout makes the next fetchBootstrap call go back to the network.
        logoutListener.logoutAction = { storeResponse(null) }
    }

    /**
     * Each read wraps the cached response in a new Success, or gives null while nothing is cached.
     */
    private val bootstrap: BootstrapSource.BootstrapResult.Success?
        get() = bootstrapCache.get()?.let { BootstrapSource.BootstrapResult.Success(it) }

    private fun storeResponse(response: ApiBootstrapResponse?) {
        bootstrapCache.set(response)
    }

    // Only successful results are cached.
    private fun storeIfSuccess(result: BootstrapSource.BootstrapResult) {
        if (result is BootstrapSource.BootstrapResult.Success)
            storeResponse(result.bootstrap)
    }

    private val mutex = Mutex()

    private suspend fun network(): BootstrapSource.BootstrapResult {
        // Suspends until the user id source emits its first value, so no request goes out before
        // that.
        userAuthRepository.observeUserId().awaitFirst()
        return service.getBootstrap().toResult().also {
            storeIfSuccess(it)
        }
    }

    /**
     * This first check takes no lock, so cache hits never wait on a load in progress.
     */
    override suspend fun fetchBootstrap(): BootstrapSource.BootstrapResult = bootstrap
        ?: mutex.withLock {
        // another request might have already successfully updated the bootstrap
        // while this one was waiting for the lock.
        bootstrap ?: network()
    }

    /**
     * Every failure is logged before it is mapped. API errors keep their first error code, and
     * intercepted ones keep the HTTP status.
     */
    private fun ApiResult<ApiBootstrapResponse>.toResult(): BootstrapSource.BootstrapResult = foldResult(
        { BootstrapSource.BootstrapResult.Success(it) },
        {
            logApiError(it) { "loading bootstrap failed" }
            BootstrapSource.BootstrapResult.Failure.ApiError(it.firstErrorCode())
        },
        {
            logWarning(it.error)
            BootstrapSource.BootstrapResult.Failure.Connectivity.INSTANCE
        },
        {
            logError(it.error)
            BootstrapSource.BootstrapResult.Failure.Generic.INSTANCE
        },
        {
            logApiError(it) { "loading bootstrap failed" }
            BootstrapSource.BootstrapResult.Failure.ApiError.Intercepted(it.httpStatusCode)
        }
    )
}
