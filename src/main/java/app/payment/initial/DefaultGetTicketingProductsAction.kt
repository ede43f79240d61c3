/*
 * Loads the purchasable ticketing products from the passenger API one page at a time and converts
 * each API response into the app's product model. invoke starts at page 1 with an empty list.
 * loadAllPages then calls getNextPageResult again and again, adding up products until a page
 * reports that it is the last one. getNextPageResult turns each API outcome into either a page of
 * products or an error text. mapProduct converts each product and hands option conversion to
 * mapOption and price type conversion to mapPriceType; options whose data type is not matched are
 * dropped.
 */
package app.payment.initial

import app.api.ApiResult
import app.api.PassengerApiService
import app.api.firstErrorCode
import app.api.logApiError
import app.logging.logError
import app.logging.logWarning
import app.resources3.ResourceIds
import app.time.TimeProvider
import com.dormeria.lib.api.models.ApiTicketingProductResponse
import payment2.Money
import model.TicketingRegion
import text2.TextRef
import calrivik.Option
import calrivik.TicketingProduct

internal class DefaultGetTicketingProductsAction(
    private val timeProvider: TimeProvider,
    private val iokiService: PassengerApiService,
) : GetTicketingProductsAction {
    /**
     * Returns a Success holding every loaded product. It returns a Failure with an error text only
     * if the loop fails before any product has been collected. The filter is passed unchanged to
     * every page request.
     */
    override suspend operator fun invoke(
        filter: String?
    ): GetTicketingProductsAction.Result {
        // Passing getNextPageResult as fetchPage keeps the paging loop separate from the API call
        // itself.
        return loadAllPages(
            page = 1,
            filter = filter,
            products = emptyList(),
            fetchPage = ::getNextPageResult,
        )
    }

    /**
     * Requests one page of products limited to the purchasable region and maps the outcome. Each
     * failure kind becomes an Error that carries the text to show.
     */
    private suspend fun getNextPageResult(
        page: Int,
        filter: String?,
    ): InitialDataState =
        when (val result = iokiService.listTicketingProducts(
            region = TicketingRegion.PURCHASABLE,
            filter = filter,
            page = page,
        )) {
            is ApiResult.Success -> {
                // If the response has no paging meta, the page counts as the last one, so an
                // unpaged response ends the loop after a single request.
                InitialDataState.Success(
                    result.data.map(::mapProduct),
                    result.meta?.isLastPage() ?: true,
                )
            }

            is ApiResult.Failure.ApiFailure.Generic -> {
                // Only this failure kind is logged through logApiError; the intercepted branch
                // below gives the same text without logging.
                logApiError(result) { "error loading ticketing shop products" }
                // The response's first error code is preferred, and the generic error text is used
                // only when there is none.
                InitialDataState.Error(result.firstErrorCode()
                    ?: TextRef.fromResource(ResourceIds.GENERIC_ERROR))
            }

            is ApiResult.Failure.ApiFailure.Intercepted -> {
                InitialDataState.Error(result.firstErrorCode()
                    ?: TextRef.fromResource(ResourceIds.GENERIC_ERROR))
            }

            is ApiResult.Failure.Connectivity -> {
                // Connectivity failures get their own resource text, separate from the generic
                // error used for the other failures.
                logWarning(result.error)
                InitialDataState.Error(TextRef.fromResource(ResourceIds.CONNECTIVITY_ERROR))
            }

            is ApiResult.Failure.GenericError -> {
                logWarning(result.error)
                InitialDataState.Error(TextRef.fromResource(ResourceIds.GENERIC_ERROR))
            }
        }

    /**
     * page and products set the starting point, so the loop could resume after pages that are
     * already loaded; invoke always starts at page 1 with no products.
     */
    private suspend fun loadAllPages(
        page: Int,
        filter: String?,
        products: List<TicketingProduct>,
        fetchPage: suspend (Int, String?) -> InitialDataState,
    ): GetTicketingProductsAction.Result {
        // Fetches pages until the last one; on an error, what was already loaded is returned
        tailrec suspend fun inner(
            page: Int,
            products: List<TicketingProduct>,
        ): GetTicketingProductsAction.Result = when (val pageResult = fetchPage(page, filter)) {
            is InitialDataState.Success -> {
                // Example: pages 1 and 2 report that they are not last and page 3 reports that it
                // is last; the result holds the products of all three pages in request order.
                if (!pageResult.lastPage) {
                    // This self-call is in tail position, so tailrec runs it as a loop and a long
                    // chain of pages does not grow the stack.
                    inner(
                        page = page + 1,
                        products = products + pageResult.ticketingProducts,
                    )
                } else {
                    GetTicketingProductsAction.Result.Success(products + pageResult.ticketingProducts)
                }
            }

            is InitialDataState.Error -> {
                // Example: if page 3 fails after pages 1 and 2 loaded products, those products
                // come back as a Success and the error message is discarded.
                if (products.isNotEmpty()) {
                    GetTicketingProductsAction.Result.Success(products)
                } else {
                    // A Failure happens only when no product has been collected yet, for example
                    // when page 1 fails, or when page 1 was empty and page 2 fails.
                    GetTicketingProductsAction.Result.Failure(pageResult.message)
                }
            }

            else -> {
                // Any other state from fetchPage is reported as the generic error, even when
                // products were already collected.
                GetTicketingProductsAction.Result.Failure(
                    TextRef.fromResource(ResourceIds.GENERIC_ERROR)
                )
            }
        }

        return inner(
            page = page,
            products = products,
        )
    }

    /**
     * Copies the product fields one to one. The price becomes Money only when present; otherwise
     * basePrice is null.
     */
    private fun mapProduct(ticketingProduct: ApiTicketingProductResponse) = TicketingProduct(
        id = ticketingProduct.id,
        slug = ticketingProduct.slug,
        name = ticketingProduct.name,
        description = ticketingProduct.description,
        purchasable = ticketingProduct.purchasable,
        purchasableFrom = ticketingProduct.purchasableFrom,
        purchasableUntil = ticketingProduct.purchasableUntil,
        priceType = mapPriceType(ticketingProduct.priceType),
        basePrice = ticketingProduct.price?.let { Money(it.amount, it.currency) },
        purchaseOptions = buildList {
            // Options that mapOption cannot map come back as null and are left out, so these lists
            // can be shorter than the API lists. Purchase and redemption options each carry their
            // own type tag.
            ticketingProduct.purchaseOptions.forEach { option ->
                mapOption(option, Option.OptionType.PURCHASE)?.let(::add)
            }
        },
        redemptionOptions = buildList {
            ticketingProduct.redemptionOptions.forEach { option ->
                mapOption(option, Option.OptionType.REDEMPTION)?.let(::add)
            }
        },
    )

    /**
     * The branches are checked from top to bottom, so for STRING the date and date-time formats
     * win over an enum, and an enum wins over a plain string. Example: a STRING option with format
     * DATE and enum items becomes a DateOption, not a dropdown.
     */
    private fun mapOption(
        option: ApiTicketingProductResponse.Option,
        type: Option.OptionType,
    ): Option? {
        return when {
            option.dataType == ApiTicketingProductResponse.DataType.BOOLEAN -> Option.BooleanOption(
                slug = option.slug,
                name = option.name,
                description = option.description,
                isRequired = option.isRequired,
                type = type,
            )

            option.dataType == ApiTicketingProductResponse.DataType.INTEGER -> Option.IntegerOption(
                slug = option.slug,
                name = option.name,
                description = option.description,
                isRequired = option.isRequired,
                type = type,
            )

            option.dataType == ApiTicketingProductResponse.DataType.NUMBER -> Option.NumberOption(
                slug = option.slug,
                name = option.name,
                description = option.description,
                isRequired = option.isRequired,
                type = type,
            )

            // Date and date-time options take the time provider's zone at the moment of mapping.
            option.dataType == ApiTicketingProductResponse.DataType.STRING && option.format == ApiTicketingProductResponse.Format.DATE -> {
                Option.DateOption(
                    slug = option.slug,
                    name = option.name,
                    description = option.description,
                    isRequired = option.isRequired,
                    type = type,
                    zone = timeProvider.zone,
                )
            }

            option.dataType == ApiTicketingProductResponse.DataType.STRING && option.format == ApiTicketingProductResponse.Format.DATETIME -> {
                Option.DateTimeOption(
                    slug = option.slug,
                    name = option.name,
                    description = option.description,
                    isRequired = option.isRequired,
                    type = type,
                    zone = timeProvider.zone,
                )
            }

            // Each enum item becomes a dropdown item with its slug, name, description and image
            // URL.
            option.dataType == ApiTicketingProductResponse.DataType.STRING && option.isEnum -> Option.DropdownOption(
                slug = option.slug,
                name = option.name,
                description = option.description,
                isRequired = option.isRequired,
                items = option.enumItems.map { it.mapEnumItem() },
                type = type,
            )

            option.dataType == ApiTicketingProductResponse.DataType.STRING -> Option.StringOption(
                slug = option.slug,
                name = option.name,
                description = option.description,
                isRequired = option.isRequired,
                type = type,
            )

            else -> {
                // Any data type not matched above is logged and mapped to null, which makes
                // mapProduct drop the option.
                option.logWarning { "Unsupported DataType from backend for '$option'" }
                null
            }
        }
    }

    private fun ApiTicketingProductResponse.EnumItem.mapEnumItem() =
        Option.DropdownOption.DropdownItem(
            slug = slug,
            name = name,
            description = description,
            imageUrl = imageUrl,
        )

    /**
     * Unsupported price types are logged as errors and map to null, so such a product gets a null
     * priceType.
     */
    private fun mapPriceType(priceType: ApiTicketingProductResponse.PriceType) = when (priceType) {
        ApiTicketingProductResponse.PriceType.EXACT -> TicketingProduct.PriceType.EXACT
        ApiTicketingProductResponse.PriceType.MIN -> TicketingProduct.PriceType.MIN
        ApiTicketingProductResponse.PriceType.UNSUPPORTED -> {
            priceType.logError { "Unsupported price type encountered for ticketing product: $priceType" }
            null
        }
    }
}
