/*
 * Closed set of fare actions, covering closing, navigation, error and message text, fare
 * calculation, passenger updates and three referral prompt steps. Because the class is sealed, a
 * `when` over it can be checked for exhaustiveness.
 */
package app.passenger

import androidx.fragment.app.Fragment
import app.passengers.ConstraintChange
import app.ride3.Passenger
import com.dormeria.lib.api.models.ApiFareResponse
import text2.TextRef

internal sealed class FareAction {
    data object Close : FareAction()
    data class Navigate(val target: ConstraintChange) : FareAction()
    internal data class ShowError(val text: TextRef) : FareAction()
    data class ShowMessage(val text: TextRef) : FareAction()
    data class CalculateFare(val fare: ApiFareResponse, val passengers: List<Passenger>) : FareAction()
    /**
     * Carries a ride version and a separate fare version, alongside the ride id, the passengers
     * and the fragment the update is issued from.
     */
    internal data class UpdatePassengers(
        val fragment: Fragment,
        val rideId: String,
        val passengers: List<Passenger>,
        val rideVersion: Int,
        val fareVersion: Int
    ) : FareAction()
    /**
     * The referral prompt has three actions: a check that carries the passenger count, one to show
     * the prompt and one to mark it shown.
     */
    data class ShouldShowReferralPrompt(val passengerCount: Int) : FareAction()
    data object ShowReferralPrompt : FareAction()
    data object MarkReferralPromptShown : FareAction()
}
