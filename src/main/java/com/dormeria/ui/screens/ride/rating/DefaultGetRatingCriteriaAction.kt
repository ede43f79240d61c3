/*
 * Builds the rating criteria for a ride by loading the ride, finding its product among all
 * products and turning that product's ride rating criteria into rating bar entries. Each failure
 * ends in a Result.Error carrying display text. Other exceptions are logged and reported as a
 * generic error, while coroutine cancellation is rethrown.
 */
package com.dormeria.ui.screens.ride.rating

import com.dormeria.R
import com.dormeria.domain.ride.actions.GetRideAction
import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity
import com.dormeria.lib.product.GetAllProductsAction
import com.dormeria.textref.TextRef

import kotlinx.coroutines.rx2.await

import java.util.concurrent.CancellationException

import javax.inject.Inject

class DefaultGetRatingCriteriaAction @Inject constructor(
  private val getRideAction: GetRideAction,
  private val getAllProductsAction: GetAllProductsAction,
) : GetRatingCriteriaAction {
  override suspend operator fun invoke(rideId: String): GetRatingCriteriaAction.Result {
    return try {
      val rideResult = getRideAction(rideId)
      // The early returns leave invoke at once with an error, so only Success carries a product id
      // forward.
      val productId = when (rideResult) {
        is GetRideAction.Result.Success -> rideResult.ride.productId
        is GetRideAction.Result.UnknownError -> {
          return GetRatingCriteriaAction.Result.Error(rideResult.message)
        }
        GetRideAction.Result.ConnectivityError -> {
          return GetRatingCriteriaAction.Result.Error(
            TextRef.stringRes(R.string.common_no_connection),
          )
        }
      }

      // await suspends until the Rx Single completes; a failed product load gives null, the same
      // as when no product id matches.
      val productResult = when (val allProductsResult = getAllProductsAction().await()) {
        is GetAllProductsAction.Result.Success ->
          allProductsResult.products.firstOrNull { it.id == productId }
        GetAllProductsAction.Result.Error -> null
      }
      // Criteria that toRatingCriteria maps to null are dropped; for example, three criteria with
      // one unmapped give two bars, and an empty criteria list gives Success with no bars.
      val products = productResult?.rideRatingCriteria?.mapNotNull { criteria ->
        criteria.toRatingCriteria()?.let { RatingBarData(it, 0, true) }
      }
      // null here means the product or its criteria were missing, which is reported as the generic
      // error.
      if (products != null) {
        GetRatingCriteriaAction.Result.Success(products)
      } else {
        GetRatingCriteriaAction.Result.Error(
          TextRef.stringRes(R.string.common_error_generic),
        )
      }
    } catch (e: CancellationException) {
      // Rethrown so that cancellation reaches the coroutine instead of being logged and turned
      // into an error below.
      throw e
    } catch (e: Exception) {
      if (Logger.isLoggable(Severity.ERROR)) {
        Logger.logError(this@DefaultGetRatingCriteriaAction, "error on getting rating criteria", e)
      }
      GetRatingCriteriaAction.Result.Error(
        TextRef.stringRes(R.string.common_error_generic),
      )
    }
  }
}
