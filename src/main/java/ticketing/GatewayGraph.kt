package ticketing

import app.payment.initial.GetTicketingProductsAction
import app.payment.initial.InitialData
import app.payment.initial.InitialDataSource
import app.payment.initial.PaymentMethodsProvider
import app.util.result.Result
import kotlinx.coroutines.flow.first
import text2.TextRef

/**
 * The ticket shop's initial data: the purchasable products (filtered by the key the shop was
 * opened with, the ride id when it has one) with the current payment methods and the preferred one.
 */
class GatewayGraph(
    private val getTicketingProducts: GetTicketingProductsAction,
    private val paymentMethods: PaymentMethodsProvider,
) : InitialDataSource {

    override suspend fun loadInitialData(filter: String?): Result<InitialData, TextRef> =
        when (val products = getTicketingProducts(filter)) {
            is GetTicketingProductsAction.Result.Failure -> Result.Failure(products.message)
            is GetTicketingProductsAction.Result.Success -> {
                val methods = paymentMethods.observeResult().first()
                Result.Success(InitialData(products.ticketingProducts, methods.paymentMethods, methods.preferredPaymentMethod))
            }
        }
}
