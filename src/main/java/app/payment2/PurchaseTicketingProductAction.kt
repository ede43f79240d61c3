/*
 * Buys a ticketing product through the shared payment flow and turns the outcome into a
 * TicketResult. The option and attribute maps become lists of key-value options in the request,
 * and the call runs on the IO dispatcher. The resulting TipResult is awaited and mapped to a
 * success with the purchased id or to an error text.
 */
package app.payment2

import androidx.fragment.app.Fragment
import app.api.PassengerApiService
import app.resources3.ResourceIds
import app.payment2.TicketRequester.TicketResult
import com.dormeria.lib.api.models.ApiPurchaseTicketingProductRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle
import payment.toRequest
import payment2.PaymentMethod
import text2.TextRef

class DefaultPurchaseTicketingProductAction(
    private val purchaseAction: PurchaseAction,
    private val iokiService: PassengerApiService,
) : TicketRequester {
    /**
     * ticketId is sent as ticketVendorId, and productId goes into the request body.
     */
    override suspend fun requestTicket(
        ticketId: String,
        productId: String,
        hostFragment: Fragment,
        products: Map<String, Any>,
        additionalAttributes: Map<String, Any>,
        paymentMethod: PaymentMethod
    ): TicketResult {
        return purchaseAction.runPaymentFlow(
            hostFragment = hostFragment,
            paymentMethod = paymentMethod
        ) { secureElement ->
            val ticketRequest = ApiPurchaseTicketingProductRequest(
                productId = productId,
                selectedOptions = products.map { ApiPurchaseTicketingProductRequest.Option(it.key, it.value) },
                customAttributes = additionalAttributes.map { ApiPurchaseTicketingProductRequest.Option(it.key, it.value) },
                paymentMethod = paymentMethod.toRequest(),
                secureElement = secureElement
            )

            rxSingle(Dispatchers.IO) {
                iokiService.purchaseTicketingProduct(
                    ticketVendorId = ticketId,
                    ticketRequest = ticketRequest
                ).mapPurchaseResult()
            }
        }
            .await()
            .let {
                // Covers ConnectivityError, Success and UnknownError. An UnknownError with no
                // message, such as one from a generic error, falls back to the
                // something-went-wrong resource.
                when (it) {
                    TipResult.ConnectivityError -> TicketResult.TicketError(TextRef.ofResource(ResourceIds.connectivityError))
                    is TipResult.Success -> TicketResult.TicketSuccess(it.value.id)
                    is TipResult.UnknownError -> TicketResult.TicketError(it.message ?: TextRef.ofResource(ResourceIds.somethingWentWrongError))
                }
            }
    }
}
