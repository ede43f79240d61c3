/*
 * Turns the passenger API's client info call into a terms result. On success it returns the terms
 * of service, privacy policy and imprint URLs. An API failure becomes UnknownError carrying its
 * first error code, and a connectivity failure becomes the ConnectivityError singleton. Any other
 * error becomes UnknownError with no code. foldResult picks one of four stateless mapper objects
 * for each outcome.
 */
package app.result2

import app.api.ApiResult.Failure.ApiFailure
import app.api.ApiResult.Failure.Connectivity
import app.api.ApiResult.Failure.GenericError
import app.api.PassengerApiService
import app.api.firstErrorCode
import app.api.foldResult
import app.result2.TermsSource.TermsResult
import app.result2.TermsSource.TermsResult.Success as TermsSuccess
import com.dormeria.lib.api.models.ApiClientInfoResponse

internal class DefaultGetUrlsAction(private val iokiService: PassengerApiService) : TermsSource {
    // Maps each outcome of the client info request to a terms result.
    override suspend fun getTerms(): TermsResult =
        iokiService
            .getClientInfo()
            .foldResult(
                onSuccess = ClientInfoMapper,
                onApiError = SuccessMapper,
                onConnectivityError = InvalidNumberMapper,
                onGenericError = GenericErrorMapper,
            )

    private object ClientInfoMapper : (ApiClientInfoResponse) -> TermsResult {
        // TermsSuccess takes its arguments by position, so this order must match its constructor.
        override fun invoke(clientInfo: ApiClientInfoResponse): TermsResult = TermsSuccess(
            clientInfo.termsOfServiceUrl,
            clientInfo.privacyPolicyUrl,
            clientInfo.imprintUrl
        )
    }

    private object SuccessMapper : (ApiFailure) -> TermsResult {
        /**
         * Passes on the first error code from the failure so the caller can tell API errors apart.
         */
        override fun invoke(it: ApiFailure) = UnknownError(it.firstErrorCode)
    }

    private object InvalidNumberMapper : (Connectivity) -> TermsResult {
        override fun invoke(it: Connectivity) = ConnectivityError.INSTANCE
    }

    private object GenericErrorMapper : (GenericError) -> TermsResult {
        /**
         * A generic error carries no code here, so null marks it as unidentified.
         */
        override fun invoke(it: GenericError) = UnknownError(null)
    }
}
