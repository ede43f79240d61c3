/*
 * Sends a new phone number with its PIN to update the signed-in user's number. On success it
 * reruns the follow-up authentication request, and that request's mapped result is what the caller
 * gets. Failures are sorted into the same AuthenticateResult kinds as at login. No token is saved
 * and no marketing hook runs.
 */
package com.dormeria.lib.user.pincode.actions

import com.dormeria.api.ApiErrorCode
import com.dormeria.api.models.ApiUpdatePhoneNumberRequest
import com.dormeria.api.service.IokiService
import com.dormeria.api.service.Result
import com.dormeria.api.service.hasErrorCode
import com.dormeria.api.service.logApiError
import com.dormeria.api.service.userErrorMessage
import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity
import io.reactivex.Single

class UpdateUserAuthenticateAction(
    private val iokiService: IokiService,
    private val requestUserAuthenticationAction: RequestUserAuthenticationAction
) : AuthenticateAction {

    override fun invoke(phone: String, pin: String): Single<AuthenticateAction.AuthenticateResult> {
        return iokiService.updatePhoneNumber(ApiUpdatePhoneNumberRequest(phone, pin)).flatMap {
            when (it) {
                is Result.Success -> requestUserAuthenticationAction.invoke().mapToAuthenticateResult()
                is Result.Error.Api -> {
                    // A number already owned by another account only warns. All other API errors
                    // are logged through logApiError and carry their user-facing message.
                    if (it.hasErrorCode(ApiErrorCode.PHONE_NUMBER_IN_USE)) {
                        if (Logger.isLoggable(Severity.WARN)) {
                            Logger.logWarn(this, "Failed to update phone number: Phone number taken", null)
                        }
                        Single.just(AuthenticateAction.AuthenticateResult.PhoneNumberTaken)
                    } else {
                        logApiError(it) { "Failed to update phone number" }
                        Single.just(AuthenticateAction.AuthenticateResult.UnknownError(it.userErrorMessage))
                    }
                }
                is Result.Error.Connectivity -> {
                    // Network failures warn and map to ConnectivityError with no message attached.
                    if (Logger.isLoggable(Severity.WARN)) {
                        Logger.logWarn(this, "Failed to update phone number: Connectivity error", it.error)
                    }
                    Single.just(AuthenticateAction.AuthenticateResult.ConnectivityError)
                }
                is Result.Error.Generic -> {
                    if (Logger.isLoggable(Severity.ERROR)) {
                        Logger.logError(this, "Failed to update phone number", it.error)
                    }
                    // Generic errors log at ERROR and return UnknownError with a null message,
                    // unlike API errors, which supply one.
                    Single.just(AuthenticateAction.AuthenticateResult.UnknownError(null))
                }
            }
        }
    }
}
