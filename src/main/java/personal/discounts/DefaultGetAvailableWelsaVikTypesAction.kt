/*
 * Loads the available discount types from the passenger API and maps every outcome to a Result. On
 * success the list passes through unchanged. Each failure branch logs first and then returns a
 * LoadFailure singleton: API and generic errors become GenericFailure, connectivity errors become
 * ConnectivityFailure, and intercepted calls become InterruptedFailure.
 */
package personal.discounts

import app.api.PassengerApiService
import app.api.foldResult
import app.api.logApiError
import app.logging.logError
import app.logging.logWarning
import app.util.result.Result
import app.util.result.failure
import app.util.result.success
import com.dormeria.lib.api.models.ApiWelsaVikTypeResponse

class DefaultGetAvailableWelsaVikTypesAction(
    private val iokiService: PassengerApiService,
) : WelsaVikSource {

    override suspend fun fetchDiscountTypes(): Result<List<ApiWelsaVikTypeResponse>, WelsaVikSource.LoadFailure> {
        val result = iokiService.listWelsaVikTypes()
        return result.foldResult(
            onSuccess = { success(it) },
            onApiError = {
                logApiError(it) { "error on getting available personal discount types" }
                failure(WelsaVikSource.LoadFailure.GenericFailure.INSTANCE)
            },
            onConnectivityError = {
                logWarning(it.error)
                failure(WelsaVikSource.LoadFailure.ConnectivityFailure.INSTANCE)
            },
            onGenericError = {
                logError(it.error)
                failure(WelsaVikSource.LoadFailure.GenericFailure.INSTANCE)
            },
            onIntercepted =
            {
                logApiError(it) { "error on getting available personal discount types" }
                failure(WelsaVikSource.LoadFailure.InterruptedFailure.INSTANCE)
            },
        )
    }
}
