/*
 * Builds the rating bars for a ride: it loads the ride to get its product id, finds that product
 * among all fetched products, and turns the product's rating criteria into bars. Ride lookup
 * errors become RatingsResult.Error, and any other failure ends in the general error text.
 */
package rating

import app.logging.LogLevel
import app.logging.Logger
import app.products.di.ProductsRepository
import app.resources3.ResourceIds
import app.services2.GetRideAction
import rating.RideRatingsRepository.RatingsResult
import text2.TextRef
import app.util.result.dataOrNull
import kotlin.coroutines.cancellation.CancellationException

internal class DefaultGetRatingCriteriaAction(
    private val getRideAction: GetRideAction,
    private val getAllProductsAction: ProductsRepository
) : RideRatingsRepository {

    override suspend fun loadRatings(rideId: String): RatingsResult {
        try {
            val productId = when (val result = getRideAction.getRide(rideId)) {
                is GetRideAction.RideResult.Success -> result.ride.productId
                is GetRideAction.RideResult.UnknownError -> return RatingsResult.Error(result.message)
                GetRideAction.RideResult.ConnectivityError -> return RatingsResult.Error(
                    TextRef.fromResource(ResourceIds.TEXT_RIDES_CONNECTIVITY_ERROR)
                )
            }

            // A failed fetch gives null here; that, a product id with no match, or null
            // ratingCriteria all leave ratingBarList null and give the general error.
            val allProductsResults = getAllProductsAction.fetchProducts().dataOrNull()
            val currentProduct = allProductsResults?.find { it.id == productId }

            val ratingBarList = currentProduct
                ?.ratingCriteria
                ?.mapNotNull { criteria ->
                    toRatingCriteria(criteria)
                        ?.let { RatingBarData(it, 0, true) }
                }

            return if (ratingBarList != null) {
                RatingsResult.Success(ratingBarList)
            } else {
                RatingsResult.Error(TextRef.fromResource(ResourceIds.TEXT_RIDES_GENERAL_ERROR))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (Logger.isEnabled(LogLevel.ERROR)) {
                Logger.error(this, "error on getting rating criteria", e)
            }
            return RatingsResult.Error(
                TextRef.fromResource(ResourceIds.TEXT_RIDES_GENERAL_ERROR)
            )
        }
    }
}
