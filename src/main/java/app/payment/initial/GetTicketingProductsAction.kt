package app.payment.initial

import calrivik.TicketingProduct
import text2.TextRef

/** Loads the ticketing products the shop offers (all pages), optionally narrowed by a filter. */
interface GetTicketingProductsAction {

    suspend operator fun invoke(filter: String?): Result

    sealed interface Result {
        data class Success(val ticketingProducts: List<TicketingProduct>) : Result
        data class Failure(val message: TextRef) : Result
    }
}
