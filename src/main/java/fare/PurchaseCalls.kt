package fare

import androidx.fragment.app.Fragment
import app.payment2.RideRequester
import com.dormeria.lib.api.models.ApiPassengerSelectionRequest
import payment2.PaymentMethod

/**
 * [RideRequester.createRide] under the names DefaultUpdatePassengersOnRideAction passes: the
 * fragment hosting a payment, the ride's payment method, the ride, its new passengers, and the ride
 * and fare versions the update is made against.
 */
internal fun RideRequester.createRide(
    paymentFragment: Fragment,
    currentPaymentMethod: PaymentMethod?,
    currentRideId: String,
    passengerInfo: List<ApiPassengerSelectionRequest>,
    paymentVersion: Int,
    paymentId: Int,
) = createRide(paymentFragment, currentPaymentMethod, currentRideId, passengerInfo, paymentVersion, paymentId)
