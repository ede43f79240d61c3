/*
 * Loads the user's personal promotion discounts and pairs each one with the promo code that
 * redeemed it. fetchRedeemedCodes first fetches the redeemed codes and then the personal
 * discounts. It keeps only PROMOTION discounts and passes each one, with its matched code, to the
 * DiscountMapper. Both service calls fold their results the same way. An API error becomes a known
 * state carrying the first error code, or a generic message resource if there is none. A
 * connectivity error becomes a connectivity failure, and any other error becomes a generic
 * failure.
 */
package app.promo

import app.api.PassengerApiService
import app.api.firstErrorCode
import app.api.foldResult
import app.api.logApiError
import app.logging.logError
import app.logging.logWarning
import app.resources3.ResourceIds
import app.util.result.Result
import app.util.result.success
import app.util.result.unwrap
import com.dormeria.lib.api.models.ApiWelsaVikResponse
import com.dormeria.lib.api.models.ApiRedeemedPromoCodeResponse
import connectivity.ConnectivityState
import text2.TextRef

/**
 * Implements RedeemedPromoRepository on the passenger API service and leaves the conversion of
 * each discount to the injected DiscountMapper.
 */
internal class DefaultPromoCodeLoadAction(
    private val iokiService: PassengerApiService,
    private val formatPromoCodeAction: DiscountMapper,
) : RedeemedPromoRepository {

    override suspend fun fetchRedeemedCodes(): Result<List<RedeemedPromoCode>, ConnectivityState> {
        // The redeemed codes are awaited before the discount list is requested, because matching
        // needs them. The unwrapped value reaches getPromoDiscounts typed as a possibly null list.
        val redeemedCodes = getRedeemedPromoCodes().unwrap()
        return getPromoDiscounts(redeemedCodes)
    }

    private suspend fun getPromoDiscounts(
        redeemedCodes: List<ApiRedeemedPromoCodeResponse>?
    ): Result<List<RedeemedPromoCode>, ConnectivityState> {
        // Only PROMOTION discounts survive the filter, in the order the service returned them.
        // Other discount types are dropped before mapping.
        return iokiService.listPersonalDiscounts().foldResult(
            onSuccess = { discounts ->
                val promoDiscounts = discounts
                    .filter { it.type == ApiWelsaVikResponse.Type.PROMOTION }
                    .map { discount ->
                        val promoCodeId = redeemedCodes?.firstOrNull { it.welsaVikId == discount.id }
                        // The first redeemed code whose welsaVikId matches wins, so
                        // duplicates after it are ignored. With no match, or no redeemed list at
                        // all, the code is null.
                        val promoCode = promoCodeId?.code
                        // For example, a discount whose id equals a redeemed entry's welsaVikId
                        // gets that entry's code. An unmatched discount is still mapped, with a
                        // null code.
                        formatPromoCodeAction.map(discount, promoCode)
                    }
                success(promoDiscounts)
            },
            onApiError = {
                logApiError(it) { "error on redeeming promo code" }
                val text = it.firstErrorCode()
                    ?: TextRef.ofResource(ResourceIds.errorMessage)
                ConnectivityState.known(text)
            },
            onConnectivityError = {
                logWarning(it.error)
                ConnectivityState.connectivityFailure()
            },
            onGenericError = {
                logError(it.error)
                ConnectivityState.genericFailure()
            },
        )
    }

    private suspend fun getRedeemedPromoCodes(): Result<List<ApiRedeemedPromoCodeResponse>, ConnectivityState> {
        // Uses the same error mapping as getPromoDiscounts. An intercepted response is also logged
        // as an API error and reported as a generic failure.
        return iokiService.listRedeemedPromoCodes().foldResult(
            onSuccess = { promoCodes ->
                success(promoCodes)
            },
            onApiError = {
                logApiError(it) { "error on redeeming promo code" }
                val text = it.firstErrorCode()
                    ?: TextRef.ofResource(ResourceIds.errorMessage)
                ConnectivityState.known(text)
            },
            onConnectivityError = {
                logWarning(it.error)
                ConnectivityState.connectivityFailure()
            },
            onGenericError = {
                logError(it.error)
                ConnectivityState.genericFailure()
            },
            onIntercepted = {
                logApiError(it) { "error on redeeming promo code" }
                ConnectivityState.genericFailure()
            },
        )
    }
}
