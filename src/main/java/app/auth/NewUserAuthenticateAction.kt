/*
 * Registers a new user by phone number: it requests API credentials, saves them, then runs the
 * user authentication step and returns a RegistrationResult. Each kind of API failure maps
 * straight to a result, and only a successful request goes on to authentication. The startup
 * notifier fires whenever the final status is a ClearanceStatus.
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
import auth.session.StartupNotifier
import com.dormeria.lib.api.models.ApiRequestTokenRequest
import userauth.UserAuth
import userauth.UserAuthRepository
import app.auth.RegistrationAction.RegistrationResult

class NewUserAuthenticateAction(
    private val iokiService: PassengerApiService,
    private val userAuthRepository: UserAuthRepository,
    private val requestUserAuthenticationAction: RequestUserAuthenticationAction,
    private val loginNotifier: StartupNotifier,
) : RegistrationAction {
    override suspend fun register(phoneNumber: String, countryCode: String): RegistrationResult {
        // Null here means the token request succeeded and its username and password were saved.
        // Any non-null value is a failure result that skips authentication.
        val apiRequestSuccess = iokiService.requestToken(
            ApiRequestTokenRequest(
                phoneNumber = phoneNumber,
                countryCode = countryCode,
            ),
        ).foldResult(
            onSuccess = {
                userAuthRepository.saveUserAuth(
                    UserAuth(
                        it.username,
                        it.password,
                    ),
                )
                null
            },
            onApiError = {
                if (it.hasErrorCode(ApiErrorCode.PHONE_NUMBER_IN_USE)) {
                    // A taken number is logged only at warn level and gets its own result, not the
                    // full API error log used for other codes.
                    if (Logger.isLoggable(LogLevel.WARN)) {
                        Logger.warn(this, "Failed to request API token: Phone number taken", null)
                    }
                    RegistrationResult.PhoneNumberTaken
                } else {
                    logApiError(it) { "Failed to request API token" }
                    // Other API errors keep their first error code; the generic branch below
                    // passes null instead.
                    RegistrationResult.UnknownError(it.firstErrorCode())
                }
            },
            onConnectivityError = {
                if (Logger.isLoggable(LogLevel.WARN)) {
                    Logger.warn(this, "Failed to request API token: Connectivity error", it.error)
                }
                RegistrationResult.ConnectivityError
            },
            onGenericError = {
                if (Logger.isLoggable(LogLevel.ERROR)) {
                    Logger.error(this, "Failed to request API token", it.error)
                }
                RegistrationResult.UnknownError(null)
            },
        )
        // Authentication starts only after the credentials above are saved, because it runs just
        // when the fold returned null.
        val authenticationStatus =
            apiRequestSuccess ?: requestUserAuthenticationAction.requestAuthentication()
                .toRegistrationStatus()

        // The check applies to both the API outcome and the authentication outcome.
        if (authenticationStatus is RegistrationResult.ClearanceStatus) {
            loginNotifier.notifyStartup()
        }

        return authenticationStatus
    }
}
