package app.passenger

import androidx.fragment.app.Fragment
import app.passengers.ConstraintChange
import app.ride3.Passenger
import com.dormeria.lib.api.models.ApiFareResponse
import text2.TextRef

/**
 * Sealed, so a when over FareAction must cover every case, and adding one breaks those matches
 * until handled.
 */
internal sealed class FareAction {
    data object NavigateBack : FareAction()
    data class ShowPassengerDialog(val passengerDialogArguments: ConstraintChange) : FareAction()
    internal data class ShowError(val message: TextRef) : FareAction()
    data class ShowErrorDialog(val message: TextRef) : FareAction()
    data class CalculateNewFare(val originalFare: ApiFareResponse, val passengers: List<Passenger>) : FareAction()
    /**
     * Holds a Fragment, so equality, hashCode and toString of this action include that Fragment
     * instance.
     */
    internal data class Confirm(
        val hostFragment: Fragment,
        val rideId: String,
        val passengers: List<Passenger>,
        val rideVersion: Int,
        val fareVersion: Int
    ) : FareAction()
    data class ShouldShowReferralPrompt(val passengerSize: Int) : FareAction()
    data object ShowReferralPrompt : FareAction()
    data object SaveReferralPromptShown : FareAction()
}
