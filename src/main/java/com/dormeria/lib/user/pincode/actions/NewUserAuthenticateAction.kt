/*
 * Exchanges a phone number and PIN for an API token, saves the returned token and user id, then
 * runs the follow-up authentication request and reports its outcome. Each failure kind from the
 * token request becomes its own AuthenticateResult and is logged at its own severity. The
 * marketing login hook runs last, and only when the final result is Success.
 */
package com.dormeria.lib.user.pincode.actions

import com.dormeria.api.ApiErrorCode
import com.dormeria.api.models.ApiRequestTokenRequest
import com.dormeria.api.service.IokiService
import com.dormeria.api.service.Result
import com.dormeria.api.service.hasErrorCode
import com.dormeria.api.service.logApiError
import com.dormeria.api.service.userErrorMessage
import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity
import com.dormeria.marketing.MarketingManager
import com.dormeria.plugins.authorization.UserAuth
import com.dormeria.plugins.authorization.UserAuthRepository
import io.reactivex.Single

class NewUserAuthenticateAction(
    private val iokiService: IokiService,
    private val userAuthRepository: UserAuthRepository,
    private val requestUserAuthenticationAction: RequestUserAuthenticationAction,
    private val marketingManager: MarketingManager
) : AuthenticateAction {

    override fun invoke(phone: String, pin: String): Single<AuthenticateAction.AuthenticateResult> {
        return iokiService.requestApiToken(ApiRequestTokenRequest(phone, pin)).flatMap {
            when (it) {
                is Result.Success -> {
                    val successResponse = it.data
                    // The credentials are saved before the follow-up request runs, and nothing
                    // here clears them, so they stay saved even if that request then fails.
                    userAuthRepository.set(UserAuth(successResponse.token, successResponse.userId))
                    // From here on, the result comes from the follow-up request rather than the
                    // token request, so a token can be issued yet the outcome still be a failure.
                    requestUserAuthenticationAction.invoke().mapToAuthenticateResult()
                }
                is Result.Error.Api -> {
                    // A taken number is an expected case, so it only warns and gets a dedicated
                    // result. Every other API error goes through logApiError and passes its
                    // user-facing message to the caller.
                    if (it.hasErrorCode(ApiErrorCode.PHONE_NUMBER_IN_USE)) {
                        if (Logger.isLoggable(Severity.WARN)) {
                            Logger.logWarn(this, "Failed to request API token: Phone number taken", null)
                        }
                        Single.just(AuthenticateAction.AuthenticateResult.PhoneNumberTaken)
                    } else {
                        logApiError(it) { "Failed to request API token" }
                        Single.just(AuthenticateAction.AuthenticateResult.UnknownError(it.userErrorMessage))
                    }
                }
                is Result.Error.Connectivity -> {
                    // Connectivity problems log at WARN rather than ERROR, and the caller gets no
                    // message to show.
                    if (Logger.isLoggable(Severity.WARN)) {
                        Logger.logWarn(this, "Failed to request API token: Connectivity error", it.error)
                    }
                    Single.just(AuthenticateAction.AuthenticateResult.ConnectivityError)
                }
                is Result.Error.Generic -> {
                    if (Logger.isLoggable(Severity.ERROR)) {
                        Logger.logError(this, "Failed to request API token", it.error)
                    }
                    // Unexpected failures pass a null message, so the caller has no server text to
                    // show.
                    Single.just(AuthenticateAction.AuthenticateResult.UnknownError(null))
                }
            }
        }.doOnSuccess {
            // doOnSuccess fires for every emitted result, error results included, so this type
            // check keeps the hook to real logins.
            if (it is AuthenticateAction.AuthenticateResult.Success) {
                marketingManager.onUserLogin()
            }
        }
    }
}
