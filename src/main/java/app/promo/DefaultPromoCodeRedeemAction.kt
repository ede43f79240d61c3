/*
 * Redeems a promo code through the passenger API and turns each outcome of the call into a Result
 * whose failure side is a ConnectivityState. Success becomes success(Unit). An API error keeps its
 * first error code, or falls back to a generic message resource when it has none. Connectivity,
 * generic and intercepted errors are logged and mapped to fixed states.
 */
package app.promo

import app.api.PassengerApiService
import app.api.firstErrorCode
import app.api.foldResult
import app.api.logApiError
import app.api.throwable
import app.logging.logError
import app.logging.logWarning
import app.resources3.ResourceIds
import app.util.result.Result
import app.util.result.success
import com.dormeria.lib.api.models.ApiRedeemPromoCodeRequest
import connectivity.ConnectivityState
import promotions.PromoType
import text2.TextRef

class DefaultPromoCodeRedeemAction(
    private val iokiService: PassengerApiService
) : PromoCodeRedeemer {

    override suspend fun redeem(code: String, promoType: PromoType): Result<Unit, ConnectivityState> {
        // Each handler logs at its own level before it returns. API and intercepted errors share
        // one log message, but only API errors carry a server-supplied code into the state.
        return iokiService.redeemPromoCode(ApiRedeemPromoCodeRequest(code = code, promoType = promoType))
            .foldResult(
                onSuccess = {
                    success(Unit)
                },
                onApiError = { error ->
                    logApiError(error) { "error on redeeming promo code" }
                    ConnectivityState.known(
                        error.firstErrorCode() ?: TextRef.fromResource(ResourceIds.genericErrorMessage)
                    )
                },
                onConnectivityError = { error ->
                    logWarning(error.throwable)
                    ConnectivityState.connectivity()
                },
                onGenericError = { error ->
                    logError(error.throwable)
                    ConnectivityState.genericError()
                },
                onIntercepted = { error ->
                    logApiError(error) { "error on redeeming promo code" }
                    ConnectivityState.genericError()
                }
            )
    }
}
