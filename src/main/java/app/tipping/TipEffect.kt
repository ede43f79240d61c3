package app.tipping

import androidx.fragment.app.Fragment
import payment2.Money
import payment2.PaymentMethod
import text2.TextRef

// Effects that local logic sends to the outside base on what has happened

sealed class TipEffect {
    data object LoadInitialTipData : TipEffect()
    /**
     * Equality includes the Fragment, which compares by identity, so two SendTip effects match
     * only with the same host instance.
     */
    data class SendTip(val hostFragment: Fragment, val rideId: String, val money: Money, val paymentMethod: PaymentMethod) : TipEffect()
    data class ShowPaymentMethodChooser(val availablePaymentMethods: List<PaymentMethod>) : TipEffect()
    data class ShowError(val message: TextRef) : TipEffect()
    data class Done(val isSuccessful: Boolean) : TipEffect()
}
