/*
 * Creates a ride with extra passengers through the passenger API and returns the outcome as a
 * Single of TipResult. With a payment method, the API call runs inside the payment flow, which
 * supplies the payment token. Without one, the call is made directly with a null token.
 */
package app.payment2

import androidx.fragment.app.Fragment
import app.api.PassengerApiService
import com.dormeria.lib.api.models.ApiPassengerSelectionRequest
import com.dormeria.lib.api.models.ApiRideResponse
import kotlinx.coroutines.rx2.rxSingle
import io.reactivex.Single
import payment2.PaymentMethod
import kotlinx.coroutines.Dispatchers

class DefaultPurchaseAdditionalPassengersAction(
    private val purchaseAction: PaymentFlowRunner,
    private val iokiService: PassengerApiService,
) : RideRequester {


    override fun createRide(
        hostFragment: Fragment,
        paymentMethod: PaymentMethod?,
        rideId: String,
        passengerSelections: List<ApiPassengerSelectionRequest>,
        numPaidSeats: Int,
        numFreeSeats: Int
    ): Single<TipResult<ApiRideResponse>> {
        // Both branches send the same passenger selections and seat counts; only where the payment
        // token comes from differs.
        if (paymentMethod != null) {
            return purchaseAction.runPaymentFlow(hostFragment, paymentMethod) { paymentToken ->
                rxSingle(Dispatchers.Unconfined) {
                    iokiService
                        .createRideWithPassengers(
                            ridePoolingInformationId = rideId,
                            passengerSelections = passengerSelections,
                            numPaidSeats = numPaidSeats,
                            numFreeSeats = numFreeSeats,
                            paymentToken = paymentToken,
                        )
                        .mapPurchaseResult()
                }
            }
        }

        return rxSingle(Dispatchers.Unconfined) {
            iokiService
                .createRideWithPassengers(
                    ridePoolingInformationId = rideId,
                    passengerSelections = passengerSelections,
                    numPaidSeats = numPaidSeats,
                    numFreeSeats = numFreeSeats,
                    paymentToken = null,
                )
                .mapPurchaseResult()
        }
    }
}
