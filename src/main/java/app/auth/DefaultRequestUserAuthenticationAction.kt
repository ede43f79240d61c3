/*
 * Works out whether the current user is registered. It fetches the current user and, only on
 * success, loads bootstrap data. It then folds the user result into a registered, not-registered,
 * failure or interrupted outcome. A bootstrap failure turns a successful user lookup into a
 * generic error. Failed user requests skip bootstrap and are mapped by error kind, with
 * intercepted calls reported as Interrupted rather than Failure.
 */
package app.auth

import app.api.ApiResult
import app.api.PassengerApiService
import app.api.foldResult
import app.api.logApiError
import app.bootstrap.BootstrapSource.BootstrapResult
import app.bootstrap.BootstrapSource
import app.logging.logError
import app.logging.logWarning
import app.resources3.ResourceIds
import text2.TextRef
import app.auth.RequestUserAuthenticationAction.AuthenticationResult
import app.auth.RegisteredState.INSTANCE as RegisteredState
import app.auth.NotRegisteredState.INSTANCE as NotRegisteredState

/**
 * Both dependencies are suspending sources, called in sequence and never in parallel.
 */
class DefaultRequestUserAuthenticationAction(
    private val iokiService: PassengerApiService,
    private val bootstrapRepository: BootstrapSource
) : RequestUserAuthenticationAction {
    override suspend fun requestAuthentication(): AuthenticationResult {
        val result = iokiService.getCurrentUser()
        // A successful user request also needs the bootstrap data to be loaded
        if (result is ApiResult.Success) {
            // The bootstrap fetch is a gate. Its failure returns before the user result is folded,
            // so the caller sees a generic error, not a registration state.
            when (val bootstrapResult = bootstrapRepository.fetchBootstrap()) {
                is BootstrapResult.Failure -> return AuthenticationResult.Failure(
                    TextRef.fromResource(ResourceIds.genericErrorMessage)
                )
                is BootstrapResult.Success -> bootstrapResult.bootstrap
            }
        }
        // Reaching this fold means either the user request failed, or it succeeded and bootstrap
        // loaded too. Connectivity errors get their own message, while API and generic errors
        // share the generic one.
        return result.foldResult(
            onSuccess = {
                if (it.isRegistered) {
                    RegisteredState
                } else {
                    NotRegisteredState
                }
            },
            onApiError = {
                logApiError(it) { "error on requesting user authentication" }
                AuthenticationResult.Failure(
                    TextRef.fromResource(ResourceIds.genericErrorMessage)
                )
            },
            onConnectivityError = {
                logWarning(it.error)
                AuthenticationResult.Failure(
                    TextRef.fromResource(ResourceIds.connectivityErrorMessage)
                )
            },
            onGenericError = {
                logError(it.error)
                AuthenticationResult.Failure(
                    TextRef.fromResource(ResourceIds.genericErrorMessage)
                )
            },
            onIntercepted = {
                logApiError(it) { "error on requesting user authentication" }
                AuthenticationResult.Interrupted
            }
        )
    }
}
