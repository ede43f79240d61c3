package phoneverification

import app.api.PassengerApiService
import app.logging.LogLevel
import com.dormeria.lib.api.models.ApiCaptchaRequest
import text2.TextRef

/*
 * Kotlin forms of the phone-verification results and calls: the Java singletons as values, the
 * failure built with its named argument, the captcha call with named arguments, and the logger as
 * a value.
 */

internal val AccountCreationFailure: AccountCreator.AccountCreationResult.AccountCreationFailure
    get() = AccountCreator.AccountCreationResult.AccountCreationFailure.INSTANCE

internal val AccountCreationSuccess: AccountCreator.AccountCreationResult.AccountCreationSuccess
    get() = AccountCreator.AccountCreationResult.AccountCreationSuccess.INSTANCE

internal val AccountSuccess: AccountChecker.AccountResult.AccountSuccess
    get() = AccountChecker.AccountResult.AccountSuccess.INSTANCE

internal fun AccountFailure(firstErrorCode: TextRef?) = AccountChecker.AccountResult.AccountFailure(firstErrorCode)

internal suspend fun PassengerApiService.verifyCaptcha(challengeId: String, request: ApiCaptchaRequest) =
    verifyCaptcha(challengeId, request)

/** The static app.logging.Logger as a value. */
internal val Logger = LoggerValue

internal object LoggerValue {
    fun isEnabled(level: LogLevel) = app.logging.Logger.isEnabled(level)

    fun warn(tag: Any, message: String, throwable: Throwable?) = app.logging.Logger.warn(tag, message, throwable)

    fun error(tag: Any, message: String, throwable: Throwable?) = app.logging.Logger.error(tag, message, throwable)
}

/** The data of a successful API result under the name this package reads. */
internal val <T> app.api.ApiResult.Success<T>.value: T
    get() = data

/** A new random nonce for each client challenge. */
internal fun generateNonce(): String = RandomTokenGenerator.generate()
