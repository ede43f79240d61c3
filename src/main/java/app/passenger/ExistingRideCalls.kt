@file:JvmName("ExistingRideCalls")

package app.passenger

import androidx.fragment.app.Fragment
import app.payment2.FormatMoneyAction
import app.products.di.ProductsRepository
import app.resources.R
import app.ride3.Passenger
import com.dormeria.lib.api.models.ApiProduct
import fare.FareEligibility
import fare.FareQuoter
import fare.RideRequester
import payment2.Money
import text2.TextRef

// The calls ExistingRidePassengerOptionsViewModel makes on the actions it is given, in the form it
// makes them.

/** The ride's fare with [passengers] instead of its current ones. */
internal suspend operator fun FareQuoter.invoke(rideId: String, passengers: List<Passenger>) =
    quote(rideId, passengers)

internal suspend operator fun FareEligibility.invoke(passengerCount: Int) = isEligible(passengerCount)

/**
 * Updates the ride's passengers; [fragment] hosts a payment the added passengers may need.
 */
internal suspend operator fun RideRequester.invoke(
    fragment: Fragment,
    rideId: String,
    passengers: List<Passenger>,
    seatCount: Int,
    fareVersion: Int,
) = requestRide(fragment, rideId, passengers, seatCount, fareVersion)

internal suspend operator fun ProductsRepository.invoke() = fetchProducts()

internal operator fun FormatMoneyAction.invoke(money: Money, isEstimate: Boolean) = format(money, isEstimate)

/**
 * A product with several passenger types or with passenger options lets the user pick an added
 * passenger; otherwise a default one is added at once.
 */
internal fun requiresPassengerSelection(product: ApiProduct) = ProductsFilters.isSharedProduct(product)

/** Shown when the passengers could not be updated. */
internal fun updateFailedText() = TextRef.fromResource(R.string.error_generic)

/** Shown when the server turned the update down without a message of its own. */
internal fun updateRejectedText() = TextRef.fromResource(R.string.generic_error)
