/*
 * Sends the user's marketing consent to the passenger API and adjusts the local marketing manager
 * only on success. setConsent picks the enable or disable endpoint, then folds the result. Success
 * returns Unit. API and generic errors are logged and map to a failure state. Connectivity errors
 * are logged as warnings and map to a connectivity state.
 */
package marketing2

import app.api.ApiResult
import app.api.PassengerApiService
import app.api.foldResult
import app.api.logApiError
import app.logging.logError
import app.logging.logWarning
import app.util.result.Result
import app.util.result.success
import com.dormeria.lib.api.models.ApiMarketingResponse
import connectivity.ConnectivityState
import marketing.MarketingManager

internal class DefaultSetMarketingForUserAction(
    private val iokiService: PassengerApiService,
    private val marketingManager: MarketingManager
) : MarketingConsentUpdater {

    private suspend fun requestMarketing(consent: Boolean): ApiResult<ApiMarketingResponse> {
        return if (consent) {
            iokiService.enableMarketing()
        } else {
            iokiService.disableMarketing()
        }
    }

    override suspend fun setConsent(consent: Boolean): Result<Unit, ConnectivityState> =
        requestMarketing(consent)
            .foldResult(
                onSuccess = {
                    if (consent) {
                        // Reached only after the server accepts the change: true consent stops the
                        // manager, false clears it, and any error leaves it untouched.
                        marketingManager.stop()
                    } else {
                        marketingManager.clear()
                    }
                    success(Unit)
                },
                onApiError = {
                    logApiError(it) {
                        "error while updating marketing"
                    }
                    ConnectivityState.failure()
                },
                onConnectivityError = {
                    logWarning(it.error)
                    ConnectivityState.connectivity()
                },
                onGenericError = {
                    logError(it.error)
                    ConnectivityState.failure()
                }
            )
}
