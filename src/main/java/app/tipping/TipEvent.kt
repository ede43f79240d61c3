package app.tipping

import androidx.fragment.app.Fragment
import payment2.PaymentMethod
import text2.TextRef

/**
 * Sealed class representing events that can occur in the tipping flow.
 */
abstract class TipEvent() {

    /** The constructor the decompiled Java events (TippingSuccess) call. */
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()

    /**
     * Event triggered when the tipping screen starts.
     *
     * @property rideId The ID of the ride for which tipping is being performed.
     */
    data class OnStart(val rideId: String) : TipEvent()

    /**
     * Event triggered to initiate the process of sending the tip.
     *
     * The nested events describe the outcomes of the tip sending operation.
     *
     * @property hostFragment The fragment from which the tip sending process is initiated.
     */
    data class SendTip(val hostFragment: Fragment) : TipEvent() {

        /**
         * Event triggered when an error occurs while sending the tip.
         *
         * @property message An optional [TextRef] representing the error message to display.
         */
        data class Error(val message: TextRef? = null) : TipEvent()

        /**
         * Event triggered when the tip is successfully sent.
         */
        data object Success : TipEvent()
    }

    /**
     * Event triggered to show the payment method chooser.
     */
    data object ShowPaymentMethodChooser : TipEvent()

    /**
     * Event triggered when a payment method is chosen.
     *
     * @property chosen The [PaymentMethod] that was chosen by the user.
     */
    data class ChosenPaymentMethod(val chosen: PaymentMethod) : TipEvent()

    /**
     * Event triggered when a fixed tip value is selected.
     *
     * @property which The [TipOption] representing the fixed tip value selected.
     */
    data class FixedTipValue(val which: TipOption) : TipEvent()

    /**
     * Event triggered when a custom tip value is entered.
     *
     * @property value The custom tip value entered.
     */
    data class CustomTipValue(val value: Int) : TipEvent()

    /**
     * Event triggered when the custom tip input field is focused.
     */
    data object CustomInputFocus : TipEvent()
}
