/*
 * Submits a captcha solution for a challenge id to the passenger API. It then turns the API
 * outcome into an AccountResult, which is either plain success or a failure that carries a text
 * reference describing the problem.
 */
package phoneverification

import app.api.PassengerApiService
import app.api.firstErrorCode
import app.api.foldResult
import app.resources3.ResourceIds
import com.dormeria.lib.api.models.ApiCaptchaRequest
import phoneverification.AccountChecker.AccountResult
import phoneverification.AccountChecker.AccountResult.AccountFailure
import phoneverification.AccountChecker.AccountResult.AccountSuccess
import text2.TextRef

class SendCaptchaSolutionAction(
    private val iokiService: PassengerApiService,
) : AccountChecker {

    override suspend fun verifyAccount(
        challengeId: String,
        solution: String,
    ): AccountResult {
        val apiResult = iokiService.verifyCaptcha(
            challengeId = challengeId,
            request = ApiCaptchaRequest(solution),
        )
        // Each of the four API outcomes maps to exactly one result. API errors keep the first
        // error code taken from the error, while connectivity and generic errors carry fixed
        // resource texts.
        return apiResult.foldResult(
            onSuccess = { AccountSuccess },
            onApiError = { AccountFailure(firstErrorCode = it.firstErrorCode) },
            onConnectivityError = { AccountFailure(firstErrorCode = TextRef.ofResource(ResourceIds.connectivity_problem)) },
            onGenericError = { AccountFailure(firstErrorCode = TextRef.ofResource(ResourceIds.generic_problem)) },
        )
    }
}
