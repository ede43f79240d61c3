/*
 * Requests the authenticated user and sorts the response into registered, not registered, a
 * failure with display text, or interrupted. A successful user response first waits for the
 * bootstrap to load. Success is therefore reported only once that cache is primed, and a bootstrap
 * error turns the whole response into a generic error. Every error branch is logged before it is
 * mapped.
 */
package com.dormeria.lib.user.pincode.actions

import com.dormeria.api.models.ApiAuthenticatedUser
import com.dormeria.api.service.IokiService
import com.dormeria.api.service.Result
import com.dormeria.api.service.logApiError
import com.dormeria.lib.logger.logError
import com.dormeria.lib.logger.logWarn
import com.dormeria.lib.user.pincode.R
import com.dormeria.plugins.bootstrap.BootstrapRepository
import com.dormeria.textref.TextRef
import io.reactivex.Single

internal class DefaultRequestUserAuthenticationAction(
    private val iokiService: IokiService,
    private val bootstrapRepository: BootstrapRepository
) : RequestUserAuthenticationAction {

    /**
     * primeBootstrapCache runs before map, so a bootstrap failure reaches map as
     * Result.Error.Generic and ends in the generic failure text.
     */
    override fun invoke(): Single<RequestUserAuthenticationAction.Result> =
        iokiService.user.primeBootstrapCache()
            .map {
                when (it) {
                    is Result.Success -> {
                        val user = it.data
                        // Both registered and unregistered users count as success; the flag only
                        // picks which one.
                        if (user.registered) {
                            RequestUserAuthenticationAction.Result.Success.Registered
                        } else {
                            RequestUserAuthenticationAction.Result.Success.NotRegistered
                        }
                    }
                    is Result.Error.Connectivity -> {
                        logWarn(it.error)
                        RequestUserAuthenticationAction.Result.Failure(TextRef.stringRes(R.string.common_no_connection))
                    }
                    is Result.Error.Api -> {
                        logApiError(it) { "Failed to request user" }
                        // An intercepted API error becomes Interrupted, which carries no text,
                        // rather than a Failure with the generic message.
                        if (it.intercepted) {
                            RequestUserAuthenticationAction.Result.Interrupted
                        } else {
                            RequestUserAuthenticationAction.Result.Failure(TextRef.stringRes(R.string.common_error_generic))
                        }
                    }
                    is Result.Error.Generic -> {
                        logError(it.error)
                        RequestUserAuthenticationAction.Result.Failure(TextRef.stringRes(R.string.common_error_generic))
                    }
                }
            }

    // On a successful user result, loads the bootstrap first; a bootstrap failure becomes a generic error
    private fun Single<Result<ApiAuthenticatedUser>>.primeBootstrapCache(): Single<Result<ApiAuthenticatedUser>> =
        flatMap { userResult ->
            if (userResult is Result.Success) {
                // The loaded bootstrap value is discarded; only whether it loads matters, and the
                // original user result is passed on.
                bootstrapRepository.getBootstrap()
                    .map<Result<ApiAuthenticatedUser>> { userResult }
                    .onErrorReturn { Result.Error.Generic(it) }
            } else {
                // Non-success results skip the bootstrap load and pass through unchanged.
                Single.just(userResult)
            }
        }
}
