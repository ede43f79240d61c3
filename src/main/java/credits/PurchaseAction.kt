/*
 * Closed set of actions for the credit purchase flow, so a handler can match them exhaustively
 * with when.
 */
package credits

import androidx.fragment.app.Fragment
import com.dormeria.lib.api.models.ApiOfferedCreditPackage
import payment2.PaymentMethod

sealed class PurchaseAction {
    data object Init : PurchaseAction()
    data object SetupPayment : PurchaseAction()

    data class DispatchSideEffect(val sideEffect: CreditsEffect) : PurchaseAction()

    /**
     * Data class equality also compares the Fragment, so otherwise equal purchases from different
     * screens are not equal.
     */
    data class BuyPackage(
        val fragment: Fragment,
        val selectedPackage: ApiOfferedCreditPackage,
        val paymentMethod: PaymentMethod,
    ) : PurchaseAction()
}
