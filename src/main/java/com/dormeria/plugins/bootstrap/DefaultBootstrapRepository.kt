/*
 * Serves the bootstrap data from an in-memory cache and fetches it from the service only when the
 * cache is empty. getBootstrap tries the cache first and falls back to a request that waits for a
 * present user auth value and then stores its result. The logout listener's action clears the
 * cache, so the next call fetches again.
 */
package com.dormeria.plugins.bootstrap

import com.dormeria.api.models.ApiBootstrap
import com.dormeria.api.service.IokiService
import com.dormeria.api.service.mapResultOrError
import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity
import com.dormeria.plugins.authorization.UserAuthRepository
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicReference

internal class DefaultBootstrapRepository(
    iokiService: IokiService,
    private val bootstrapCache: AtomicReference<ApiBootstrap?> = AtomicReference(),
    logoutListener: BootstrapRepositoryLogoutListener,
    userAuthRepository: UserAuthRepository
) : BootstrapRepository {
    init {
        logoutListener.setLogoutAction { setBootstrap(null) }
    }

    /**
     * Each subscription waits for the first present auth value and sends a new request, and only a
     * successful result is written to the cache.
     */
    private val network: Single<ApiBootstrap> =
        userAuthRepository.userAuth
            .filter { it.isPresent }
            .firstOrError()
            .flatMap {
                iokiService.getBootstrap()
            }
            .mapResultOrError()
            .doOnSuccess { setBootstrap(it) }

    private val cache: Maybe<ApiBootstrap> =
        Maybe.create {
            // Runs again for each subscriber, so every getBootstrap call reads the current cache,
            // and a null value completes empty so that concat moves on to network.
            bootstrapCache.get()?.let { bootstrap -> it.onSuccess(bootstrap) } ?: it.onComplete()
        }

    /**
     * concat subscribes to network only after cache completes empty, and errors are logged at WARN
     * and still passed on to the caller.
     */
    override fun getBootstrap(): Single<ApiBootstrap> =
        Maybe.concat(cache, network.toMaybe())
            .firstOrError()
            .doOnError {
                if (Logger.isLoggable(Severity.WARN)) {
                    Logger.logWarn(this, "Bootstrap failed", it)
                }
            }

    private fun setBootstrap(bootstrap: ApiBootstrap?) {
        bootstrapCache.set(bootstrap)
    }
}
