package app.result2

import app.api.ApiResult.Error.ApiFailure
import app.api.ApiResult.Error.Connectivity
import app.api.ApiResult.Error.GenericError
import app.api.PassengerApiService
import app.api.firstErrorCode
import app.api.foldResult
import app.result2.TermsSource.TermsResult
import app.result2.TermsSource.TermsResult.TermsSuccess
import com.dormeria.lib.api.models.ApiClientInfoResponse

/**
 * Every outcome of the client info request, success or any error kind, is turned into a
 * TermsResult, so callers never see an ApiResult error.
 */
internal class DefaultGetUrlsAction(private val iokiService: PassengerApiService) : TermsSource {
    // Maps each outcome of the client info request to a terms result.
    override suspend fun getTerms(): TermsResult =
        iokiService
            .getClientInfo()
            .foldResult(
                success = ClientInfoMapper,
                failure = SuccessMapper,
                invalidNumber = InvalidNumberMapper,
                genericError = GenericErrorMapper,
            )

    /**
     * Copies the three terms fields of the response into TermsSuccess unchanged.
     */
    private object ClientInfoMapper : (ApiClientInfoResponse) -> TermsResult {
        override fun invoke(clientInfo: ApiClientInfoResponse): TermsResult = TermsSuccess(
            tosUrl = clientInfo.tosUrl,
            analyticsConsentTextTemplate = clientInfo.analyticsConsentTextTemplate,
            marketingConsentTextTemplate = clientInfo.marketingConsentTextTemplate
        )
    }

    /**
     * Despite its name, this handles API failures: the first error code becomes the status code.
     */
    private object SuccessMapper : (ApiFailure) -> TermsResult {
        override fun invoke(it: ApiFailure) = UnknownError(statusCode = it.firstErrorCode)
    }

    /**
     * Connectivity errors always map to ConnectivityError; the error's contents are not read.
     */
    private object InvalidNumberMapper : (Connectivity) -> TermsResult {
        override fun invoke(it: Connectivity) = ConnectivityError
    }

    private object GenericErrorMapper : (GenericError) -> TermsResult {
        /**
         * Generic errors carry no status code, so null is passed.
         */
        override fun invoke(it: GenericError) = UnknownError(null)
    }
}
