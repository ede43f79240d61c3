/*
 * Updates the passengers on an existing ride. It loads the current ride, maps the ride's payment
 * method and the passengers into request forms, then starts the purchase through the aliased
 * RideRequester and awaits its Rx result. The purchase outcome is translated into a
 * RideRequestResult. A ride lookup other than Success, or any thrown exception, becomes a
 * GenericError without a message, while cancellation is rethrown.
 */
package fare

import androidx.fragment.app.Fragment
import kotlinx.coroutines.rx2.await
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import app.ride3.Passenger
import app.ride3.toApiPassengerSelectionRequest
import payment.SelvaTecRedirection as PaymentMethodMapper
import app.payment2.RideRequester as PurchaseAdditionalPassengersAction
import app.payment2.TipResult
import app.services2.GetRideAction
import fare.RideRequester.RideRequestResult

internal class DefaultUpdatePassengersOnRideAction(
    private val purchaseAdditionalPassengersAction: PurchaseAdditionalPassengersAction,
    private val getRideAction: GetRideAction
) : RideRequester {

    override suspend fun requestRide(
        paymentFragment: Fragment,
        currentRideId: String,
        passengers: List<Passenger>,
        paymentVersion: Int,
        paymentId: Int
    ) = coroutineScope {
        try {
            when (val rideResult = getRideAction.getRide(currentRideId)) {
                is GetRideAction.RideResult.Success -> {
                    // A ride without a payment method passes null as currentPaymentMethod.
                    val currentPaymentMethod = rideResult.ride.paymentMethod?.let {
                        PaymentMethodMapper.toPaymentMethod(it)
                    }
                    val passengerInfo = passengers.map { passenger ->
                        passenger.toApiPassengerSelectionRequest()
                    }
                    // await suspends until the Rx source emits; an error it signals is thrown here
                    // and caught below as GenericError.
                    when (val result = purchaseAdditionalPassengersAction.createRide(
                        paymentFragment = paymentFragment,
                        currentPaymentMethod = currentPaymentMethod,
                        currentRideId = currentRideId,
                        passengerInfo = passengerInfo,
                        paymentVersion = paymentVersion,
                        paymentId = paymentId
                    ).await()) {
                        is TipResult.Success -> RideRequestResult.Success(result.value)
                        TipResult.ConnectivityError -> RideRequestResult.ConnectivityError
                        is TipResult.UnknownError -> RideRequestResult.GenericError(result.message)
                    }
                }

                else -> RideRequestResult.GenericError()
            }
        } catch (e: CancellationException) {
            // Rethrown before the general catch, so coroutine cancellation propagates instead of
            // being turned into a GenericError.
            throw e
        } catch (e: Exception) {
            RideRequestResult.GenericError()
        }
    }
}
