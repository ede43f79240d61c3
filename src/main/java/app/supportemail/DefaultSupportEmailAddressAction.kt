/*
 * Fetches client info from the passenger API and reduces the outcome to a support email result.
 * Only a non-null, non-blank support email gives Success. The third foldResult branch is logged as
 * a warning and gives ConnectivityError. The other error branches log and give Failure.
 */
package app.supportemail

import app.api.PassengerApiService
import app.api.foldResult
import app.api.logApiError
import app.logging.LogLevel
import app.logging.LogUtils
import app.logging.Logger
import app.supportemail.SupportEmailAddressAction.SupportEmailAddressResult

internal class DefaultSupportEmailAddressAction(
    private val iokiService: PassengerApiService
) : SupportEmailAddressAction {

    override suspend fun getSupportEmailAddress(): SupportEmailAddressResult {
        return iokiService.getClientInfo().foldResult(
            { clientInfo ->
                val email = clientInfo.supportEmail
                // A blank address is treated the same as a missing one.
                if (email.isNullOrBlank()) {
                    if (Logger.isLoggable(LogLevel.ERROR)) {
                        Logger.logError(this, "Support Email is missing for this product", null)
                    }
                    SupportEmailAddressResult.Failure
                } else {
                    SupportEmailAddressResult.Success(email)
                }
            },
            { error ->
                logApiError(this, error) { "error while getting support email" }
                SupportEmailAddressResult.Failure
            },
            { error ->
                LogUtils.logWarning(this, error.error)
                // Unlike the other failures, this one is logged at warning level and keeps a
                // distinct result.
                SupportEmailAddressResult.ConnectivityError
            },
            { error ->
                LogUtils.logError(this, error.error)
                SupportEmailAddressResult.Failure
            }
        )
    }
}
