/*
 * Updates the signed-in user's profile through the passenger API and turns the outcome into either
 * a UserProfile or a ConnectivityState failure. updateUser runs the call inside
 * Retryable.suspendRetryOnConflict with maxRetries = 1. An HTTP 409 reply throws
 * ConflictException, and refreshRequestVersion then reads the current user to take its version.
 * Other errors are logged and mapped to failure states.
 */
package app.user

import app.api.PassengerApiService
import app.api.Retryable
import app.api.firstErrorCode
import app.api.foldResult
import app.api.logApiError
import connectivity.ConnectivityState
import app.logging.LogLevel
import app.logging.Logger
import app.userprofile.UserProfile
import app.userprofile.toUserProfile
import app.util.result.Result
import app.util.result.success
import com.dormeria.lib.api.models.ApiUpdateUserRequest

class DefaultUserUpdater(
    private val iokiService: PassengerApiService
): UpdateUserUseCase {
    /**
     * The first lambda supplies the initial request, and refreshRequestVersion builds any
     * replacement request. An API error that carries an error code becomes ConnectivityState.known
     * with that code; one without a code becomes unknownFailure.
     */
    override suspend fun updateUser(updatedUser: ApiUpdateUserRequest): Result<UserProfile, ConnectivityState> =
        Retryable.suspendRetryOnConflict(
            { updatedUser },
            refreshRequestVersion = { refreshRequestVersion(updatedUser) },
            operation = { request ->
                iokiService.updateUser(request).foldResult(
                    onSuccess = { success(it.toUserProfile()) },
                    onApiError = {
                        // A conflict is retried with a refreshed request version
                        if (it.httpStatusCode == 409) {
                            // Throwing, rather than returning a failure state, is how a conflict
                            // leaves foldResult, and it skips the failure logging below.
                            throw Retryable.ConflictException
                        }

                        logApiError(it) { "Failed to update user" }
                        it.firstErrorCode()?.let { errorCode -> ConnectivityState.known(errorCode) }
                            ?: ConnectivityState.unknownFailure()
                    },
                    onConnectivityError = {
                        if (Logger.isLoggable(LogLevel.WARN)) {
                            Logger.logWarning(this@DefaultUserUpdater, "Failed to update user due to connectivity issues", it.error)
                        }
                        ConnectivityState.connectivity()
                    },
                    onGenericError = {
                        if (Logger.isLoggable(LogLevel.ERROR)) {
                            Logger.logError(this@DefaultUserUpdater, "Failed to update user", it.error)
                        }
                        ConnectivityState.unknownFailure()
                    }
                )
            },
            onFinalFailure = {
                if (Logger.isLoggable(LogLevel.WARN)) {
                    // Whatever throwable ends the retries is only logged, and the result is always
                    // unknownFailure, not a known or connectivity state.
                    Logger.logWarning(this@DefaultUserUpdater, "Failed to update user after retries", it)
                }
                ConnectivityState.unknownFailure()
            },
            maxRetries = 1
        )

    /**
     * Only the version comes from the fetched user, and every other field of the request is kept
     * as passed in. Each failure branch throws instead of returning, so a failed refresh never
     * produces a request.
     */
    private suspend fun refreshRequestVersion(request: ApiUpdateUserRequest): ApiUpdateUserRequest =
        iokiService.getCurrentUser().foldResult(
            onSuccess = { request.copy(version = it.version) },
            onApiError = {
                logApiError(it) { "Failed to update user" }
                throw Exception()
            },
            onConnectivityError = {
                if (Logger.isLoggable(LogLevel.WARN)) {
                    // The original connectivity error is rethrown, so it reaches the retry helper
                    // unchanged.
                    Logger.logWarning(this@DefaultUserUpdater, "Failed to update user due to connectivity issues", it.error)
                }
                throw it.error
            },
            onGenericError = {
                if (Logger.isLoggable(LogLevel.ERROR)) {
                    Logger.logError(this@DefaultUserUpdater, "Failed to update user", it.error)
                }
                throw it.error
            }
        )
}
