/*
 * Formats the phone number for the resolved country, asks the API to send a verification code, and
 * maps the reply to a Result whose success value is the phone number from the response. A
 * non-success API result is mapped to a failure according to its error kind. On success, any
 * client challenge is first passed to the AccountCreator, and the captcha field is examined only
 * after that succeeds. A captcha image is downloaded through the OkHttpClient on the IO dispatcher
 * and returned inside a CaptchaRequired failure.
 */
package phoneverification

import app.api.ApiResult
import app.api.PassengerApiService
import app.api.foldResult
import app.api.logApiError
import app.captcha.CaptchaChallenge
import com.dormeria.lib.api.models.ApiPhoneVerificationRequest
import com.dormeria.lib.api.models.ApiPhoneVerificationResponse
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.LogLevel
import app.logging.Logger
import app.logging.logError
import app.logging.logWarning
import okhttp3.OkHttpClient
import okhttp3.Request
import phoneverification.AccountCreator.AccountCreationResult
import phoneverification.AccountCreator.AccountCreationResult.AccountCreationFailure
import phoneverification.AccountCreator.AccountCreationResult.AccountCreationSuccess
import phoneverification.PhoneVerificationAction.ApprovalStatus
import phoneverification.PhoneVerificationAction.VerificationResult as PhoneVerificationResult
import phoneverification.PhoneVerificationAction.VerificationResult.CaptchaRequired
import phoneverification.PhoneVerificationAction.VerificationResult.Generic
import phoneverification.PhoneVerificationAction.VerificationResult.Interrupted
import phoneverification.PhoneVerificationAction.VerificationResult.NoConnection
import phoneverification.PhoneVerificationAction.VerificationResult.PhoneNumberInvalid
import app.util.result.Result
import app.util.result.failure
import app.util.result.success

/**
 * Requests via API that a new phone-verification-code is sent.
 */
class DefaultRequestPhoneVerificationCodeAction(
    private val iokiService: PassengerApiService,
    private val phoneNumberFormatter: PhoneNumberFormatter,
    private val countries: CountryResolver,
    private val solveClientChallengeAction: AccountCreator,
    private val okHttpClient: OkHttpClient
) :
    PhoneVerificationAction {

    /**
     * Secondary constructor that creates a new OkHttpClient of its own for downloading captcha
     * images.
     */
    constructor(
        iokiService: PassengerApiService,
        phoneNumberFormatter: PhoneNumberFormatter,
        countries: CountryResolver,
        solveClientChallengeAction: AccountCreator,
    ) : this(
        iokiService,
        phoneNumberFormatter,
        countries,
        solveClientChallengeAction,
        OkHttpClient()
    )

    /**
     * countries.code resolves the SIM country only on its first access and reuses that value
     * afterwards.
     */
    override suspend fun verifyPhone(
        phoneNumber: String,
        approvalStatus: ApprovalStatus
    ) =
        when (val newNumber = phoneNumberFormatter.formatNumber(phoneNumber, countries.code)) {
            // A null from formatNumber means the number is unusable, and no API request is made.
            null -> failure(PhoneNumberInvalid)
            else -> performPhoneVerificationRequest(newNumber, approvalStatus)
        }

    private suspend fun performPhoneVerificationRequest(
        phoneNumber: String,
        approvalStatus: ApprovalStatus
    ): Result<String, PhoneVerificationResult> {
        val apiResult = iokiService.verifyPhoneNumber(ApiPhoneVerificationRequest(phoneNumber, approvalStatus.toBoolean()))
        if (apiResult !is ApiResult.Success) {
            // Each error kind maps to its own failure: connectivity errors to NoConnection,
            // interception to Interrupted, and all the rest to Generic, each being logged first.
            return apiResult.foldResult(
                onSuccess = {
                    failure(Generic)
                },
                onApiError = {
                    logApiError(it) { "error on requesting phone verification code" }
                    failure(Generic)
                },
                onConnectivityError = {
                    logWarning(it.error)
                    failure(NoConnection)
                },
                onGenericError = {
                    logError(it.error)
                    failure(Generic)
                },
                onIntercepted = {
                    logApiError(it) { "error on requesting phone verification code" }
                    failure(Interrupted)
                }
            )
        }
        // After the smart cast, value is the ApiPhoneVerificationResponse, and its clientChallenge
        // may be null.
        val challenge = apiResult.value.clientChallenge

        val result = solveClientChallenge(challenge)
        // A failed challenge ends the request as Generic without looking at any captcha in the
        // response.
        return when (result) {
            is AccountCreationFailure -> failure(Generic)
            is AccountCreationSuccess -> handleCaptchaResponse(apiResult.value)
        }
    }

    /**
     * A missing challenge counts as success, so such responses go straight on to the captcha
     * check.
     */
    private suspend fun solveClientChallenge(challenge: ApiPhoneVerificationResponse.ClientChallenge?): AccountCreationResult {
        return if (challenge != null) {
            solveClientChallengeAction.createAccount(challenge.data, challenge.type)
        } else {
            AccountCreationSuccess
        }
    }

    /**
     * Reached only when the captcha has an image URL; question decides between a plain image
     * captcha and an image-with-question captcha.
     */
    private suspend fun createResult(
        captcha: ApiPhoneVerificationResponse.Captcha,
        phoneNumber: String,
        imageUrl: String,
        question: String?
    ): Result<String, PhoneVerificationResult> {
        // A null body from downloadImage (HTTP error, exception or missing body) turns the whole
        // request into a Generic failure.
        val body = downloadImage(imageUrl)
        return if (body != null) {
            if (question == null) {
                failure(CaptchaRequired(phoneNumber, CaptchaChallenge.ImageCaptcha(captcha.id, body)))
            } else {
                failure(CaptchaRequired(phoneNumber, CaptchaChallenge.ImageQuestionCaptcha(captcha.id, body, question)))
            }
        } else {
            if (Logger.isEnabled(LogLevel.WARN)) {
                Logger.warn(captcha, "Couldn't download captcha image", null)
            }
            failure(Generic)
        }
    }

    /**
     * Runs the blocking OkHttp execute call on Dispatchers.IO. On success it returns the body's
     * source without closing the response, so the open stream is handed on to the
     * CaptchaChallenge.
     */
    private suspend fun downloadImage(url: String) = withContext(Dispatchers.IO) {
        try {
            // URL(url) throws for a malformed string, which the catch below turns into null like
            // any other failure.
            val request = Request.Builder().url(URL(url)).get().build()
            val response = okHttpClient.newCall(request).execute()
            // A non-2xx response is closed here so that its connection is released, and it yields
            // null.
            if (!response.isSuccessful) {
                response.close()
                return@withContext null
            }
            response.body?.source()
        } catch (e: Exception) {
            if (Logger.isEnabled(LogLevel.WARN)) {
                Logger.warn(this, "Can't download captcha image", e)
            }
            null
        }
    }

    /**
     * The order of checks matters. For example, a captcha with both an image and a question takes
     * the image branch and becomes an ImageQuestionCaptcha, not a QuestionCaptcha.
     */
    private suspend fun handleCaptchaResponse(response: ApiPhoneVerificationResponse): Result<String, PhoneVerificationResult> {
        val captcha = response.captcha

        val imageUrl = captcha?.image
        val question = captcha?.question

        return when {
            // With no captcha, verification proceeds, and the phone number from the response
            // becomes the success value.
            captcha == null -> success(response.phoneNumber)
            imageUrl != null -> createResult(captcha, response.phoneNumber, imageUrl, question)
            // A question without an image needs no download and fails straight away with a
            // QuestionCaptcha.
            question != null -> failure(CaptchaRequired(response.phoneNumber, CaptchaChallenge.QuestionCaptcha(captcha.id, question)))
            else -> {
                // A captcha with neither an image nor a question cannot be presented, so it is
                // logged at ERROR and reported as Generic.
                if (Logger.isEnabled(LogLevel.ERROR)) {
                    Logger.error(
                        response,
                        "Unsupported captcha. Captcha is not null, but does not include 'image' nor 'question'!" +
                            "User can't sign in. Backend should roll back until we support it",
                        null
                    )
                }
                failure(Generic)
            }
        }
    }
}
