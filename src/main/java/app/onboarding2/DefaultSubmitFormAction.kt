/*
 * Sends a SelvaTec customer form to the passenger API and turns the folded result into a
 * SubmitResult: the returned URL on success, or a text message on failure.
 */
package app.onboarding2

import app.api.PassengerApiService
import app.api.firstErrorCode
import app.api.foldResult
import app.api.logApiError
import app.logging.logError
import app.resources3.ResourceIds
import text2.TextRef

class DefaultSubmitFormAction(
  private val iokiService: PassengerApiService,
) : SubmitFormAction {

  override suspend fun submit(form: SubmitFormAction.SelvaTecForm): SubmitFormAction.SubmitResult {
    val result = iokiService.createSelvaTecAccount(form.toApiRequest())
    // An API error shows its first error code when there is one, else the generic message;
    // connectivity errors use the server message and are the only failure not logged.
    return result.foldResult(
      onSuccess = { SubmitFormAction.SubmitResult.Success(it.url) },
      onApiError = {
        logApiError(this, it) { "Failure when submitting SelvaTec customer form" }
        SubmitFormAction.SubmitResult.Failure(it.firstErrorCode() ?: TextRef.fromResource(ResourceIds.genericError))
      },
      onConnectivityError = { SubmitFormAction.SubmitResult.Failure(TextRef.fromResource(ResourceIds.serverError)) },
      onGenericError = {
        logError(it.error)
        SubmitFormAction.SubmitResult.Failure(TextRef.fromResource(ResourceIds.genericError))
      },
    )
  }
}
