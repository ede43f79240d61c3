/*
 * Calls the passenger API's logout and turns the outcome into a Result. On success, the
 * environment resetter runs before success(Unit) is returned. Each failure kind is logged and
 * mapped to a ConnectivityState.
 */
package app.ride.concession

import app.api.PassengerApiService
import app.api.firstErrorCode
import app.api.foldResult
import app.api.logApiError
import app.logging.logError
import app.logging.logWarning
import app.session2.EnvironmentResetter
import app.util.result.Result
import app.util.result.success
import connectivity.ConnectivityState

class DefaultDeleteUserAction(
    private val iokiService: PassengerApiService,
    private val deletePreferencesAction: EnvironmentResetter,
) : ConcessionRemoteSource {

    /**
     * An API error becomes a known state built from its first error code, or an unknown failure if
     * there is no code. Connectivity errors are logged as warnings and generic errors as errors.
     */
    override suspend fun reload(): Result<Unit, ConnectivityState> =
        iokiService.logout().foldResult(
            onSuccess = {
                deletePreferencesAction.reset()
                success(Unit)
            },
            onApiError = { error ->
                logApiError(error) { "Failed when deleting user" }
                error.firstErrorCode()?.let { ConnectivityState.known(it) }
                    ?: ConnectivityState.unknownFailure()
            },
            onConnectivityError = { error ->
                logWarning(error.error)
                ConnectivityState.connectivityFailure()
            },
            onGenericError = { error ->
                logError(error.error)
                ConnectivityState.unknownFailure()
            },
        )
}
