package app.ride.concession

import app.api.PassengerApiService
import api.firstErrorCode
import api.foldResult
import api.logApiError
import logging.logError
import logging.logWarning
import app.session2.EnvironmentResetter
import result.Result
import result.success
import connectivity.ConnectivityState

class DefaultDeleteUserAction(
    private val iokiService: PassengerApiService,
    private val deletePreferencesAction: EnvironmentResetter,
) : ConcessionRemoteSource {

    /**
     * Preferences reset only after the server call succeeds. API errors carry the first error code
     * as the message, or an unknown failure when there is none.
     */
    override suspend fun reload(): Result<Unit, ConnectivityState> =
        iokiService.logout().foldResult(
            onSuccess = {
                deletePreferencesAction.reset()
                success(Unit)
            },
            onApiError = { error ->
                logApiError(error) { "Failed when deleting user" }
                error.firstErrorCode()?.let { ConnectivityState.failureWithMessage(it) }
                    ?: ConnectivityState.unknownFailure()
            },
            onNoConnectivity = { error ->
                logWarning(error.error)
                ConnectivityState.connectivityFailure()
            },
            onTechnicalError = { error ->
                logError(error.error)
                ConnectivityState.unknownFailure()
            },
        )
}
