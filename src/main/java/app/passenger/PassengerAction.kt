/*
 * Closed set of passenger-list actions: a loaded ride with product and booking constraints, a
 * referral prompt, edit, add and delete of passengers, confirmation from a fragment, and error or
 * message text.
 */
package app.passenger

import androidx.fragment.app.Fragment
import app.booking2.BookingConstraints
import app.ride3.Passenger
import app.ride3.toPassengers
import com.dormeria.lib.api.models.ApiProduct
import com.dormeria.lib.api.models.ApiRideResponse
import text2.TextRef

internal sealed class PassengerAction {
    data class RideLoaded(
        val ride: ApiRideResponse,
        val product: ApiProduct,
        val bookingConstraints: BookingConstraints
    ) : PassengerAction() {
        /**
         * Computed once when the action is built, from the ride's passengers with the product and
         * a true flag.
         */
        val passengers = ride.passengers.toPassengers(product, true)
        /**
         * Declared in the class body, so neither property takes part in equals, hashCode, toString
         * or copy.
         */
        private val rideVersion = ride.version
    }

    data object ShowReferralPrompt : PassengerAction()

    /**
     * Edit and delete address a passenger by list index, while the add request carries no index.
     */
    data class EditPassenger(val index: Int) : PassengerAction()
    data class PassengerEdited(val index: Int, val passenger: Passenger) : PassengerAction()
    data object AddPassenger : PassengerAction()
    data class PassengerAdded(val passenger: Passenger) : PassengerAction()
    data class DeletePassenger(val index: Int) : PassengerAction()
    data class ConfirmPassengers(val fragment: Fragment) : PassengerAction()

    internal data class ShowError(val text: TextRef) : PassengerAction()
    internal data class ShowMessage(val text: TextRef) : PassengerAction()
}
