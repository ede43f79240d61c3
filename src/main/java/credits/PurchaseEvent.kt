/*
 * Closed hierarchy of events for the credit purchase flow, covering user input, loading results,
 * purchase results and navigation. Result events are nested under the event they answer, but the
 * nesting only scopes their names.
 */
package credits

import androidx.fragment.app.Fragment
import app.navigation2.Destination
import com.dormeria.lib.api.models.ApiOfferedCreditPackage
import payment2.PaymentMethod
import text2.TextRef

sealed class PurchaseEvent {

    data object PrimaryAction : PurchaseEvent()

    data class PaymentMethodsChanged(val methods: List<PaymentMethod>) : PurchaseEvent()

    data class ChangeSelection(val newSelection: ApiOfferedCreditPackage) : PurchaseEvent()

    sealed class NavigationEvent : PurchaseEvent() {
        data class Navigate(val destination: Destination) : NavigationEvent()
        /**
         * Extends PurchaseEvent directly, not NavigationEvent, so a match on NavigationEvent
         * catches only Navigate.
         */
        data object NoConnection : PurchaseEvent()
        data object Error : PurchaseEvent()
    }

    /**
     * Init is itself an event; its nested Error and Success are separate PurchaseEvent types, not
     * Init instances.
     */
    data object Init : PurchaseEvent() {
        data class Error(val message: TextRef?) : PurchaseEvent()
        data class Success(
            val paymentTypes: List<PaymentMethod>,
            val packages: List<ApiOfferedCreditPackage>,
        ) : PurchaseEvent()
    }

    data class BuyPackage(
        val selectedPackage: ApiOfferedCreditPackage,
        val paymentMethod: PaymentMethod,
        val fragment: Fragment,
    ) : PurchaseEvent() {
        data object Success : PurchaseEvent()
        data class Error(val message: TextRef) : PurchaseEvent()
    }
}
