package app.payment.initial

import app.api.PassengerApiService
import calrivik.Option
import calrivik.TicketingProduct
import model.TicketingRegion
import payment2.Money
import java.time.Instant

// The Kotlin forms DefaultGetTicketingProductsAction calls the Java API service and shop model by
// (Java members take no named arguments).

/** One page of the ticketing products of [region], narrowed to an organisation by [filter]. */
internal suspend fun PassengerApiService.listTicketingProducts(region: TicketingRegion, filter: String?, page: Int) =
    listTicketingProducts(region, filter, page)

/** A shop product; an empty description where the API has none. */
internal fun TicketingProduct(
    id: String,
    slug: String,
    name: String,
    description: String?,
    purchasable: Boolean,
    purchasableFrom: Instant?,
    purchasableUntil: Instant?,
    priceType: TicketingProduct.PriceType?,
    basePrice: Money?,
    purchaseOptions: List<Option>,
    redemptionOptions: List<Option>,
) = TicketingProduct(id, slug, name, description.orEmpty(), purchasable, purchasableFrom, purchasableUntil, priceType, basePrice,
    purchaseOptions, redemptionOptions)
