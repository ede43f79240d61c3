/*
 * Changes the account's phone number through the API, then runs the user authentication step and
 * returns the outcome as a RegistrationResult. Failures map to results as in the new-user flow,
 * but no credentials are saved and no startup notification is sent.
 */
package app.auth

import app.api.ApiErrorCode
import app.api.PassengerApiService
import app.api.firstErrorCode
import app.api.foldResult
import app.api.hasErrorCode
import app.api.logApiError
import app.logging.LogLevel
import app.logging.Logger
import com.dormeria.lib.api.models.ApiUpdatePhoneNumberRequest
import app.auth.RegistrationAction.RegistrationResult

class UpdateUserAuthenticateAction(
    private val iokiService: PassengerApiService,
    private val requestUserAuthenticationAction: RequestUserAuthenticationAction,
) : RegistrationAction {
    override suspend fun register(phoneNumber: String, countryCode: String): RegistrationResult {
        // Success folds to null, and only that case goes on to authentication. Each failure kind
        // maps to its own RegistrationResult.
        val apiRequestSuccess = iokiService.updatePhoneNumber(
            ApiUpdatePhoneNumberRequest(
                phoneNumber = phoneNumber,
                countryCode = countryCode,
            ),
        ).foldResult(
            onSuccess = { null },
            onApiError = {
                if (it.hasErrorCode(ApiErrorCode.PHONE_NUMBER_IN_USE)) {
                    // A number already in use gets a warn-level log and its own result instead of
                    // the general API error log.
                    if (Logger.isLoggable(LogLevel.WARN)) {
                        Logger.warn(this, "Failed to update phone number: Phone number taken", null)
                    }
                    RegistrationResult.PhoneNumberTaken
                } else {
                    logApiError(it) { "Failed to update phone number" }
                    // The result keeps the API's first error code; the generic branch below passes
                    // null.
                    RegistrationResult.UnknownError(it.firstErrorCode())
                }
            },
            onConnectivityError = {
                if (Logger.isLoggable(LogLevel.WARN)) {
                    Logger.warn(this, "Failed to update phone number: Connectivity error", it.error)
                }
                RegistrationResult.ConnectivityError
            },
            onGenericError = {
                if (Logger.isLoggable(LogLevel.ERROR)) {
                    Logger.error(this, "Failed to update phone number", it.error)
                }
                RegistrationResult.UnknownError(null)
            },
        )

        // For example, a connectivity failure returns ConnectivityError here, and
        // requestAuthentication is never called.
        return if (apiRequestSuccess != null) {
            apiRequestSuccess
        } else {
            val authenticationStatus = requestUserAuthenticationAction.requestAuthentication()
                .toRegistrationStatus()

            authenticationStatus
        }
    }
}
