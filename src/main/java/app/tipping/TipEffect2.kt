package app.tipping

import payment2.PaymentMethod
import text2.TextRef

/**
 * Sealed class representing effects that can occur in the tipping flow.
 *
 * These effects are side effects used to communicate with the UI or other components,
 * such as showing the payment method chooser or displaying errors.
 *
 * @see app.tipping.TipEvent
 */
sealed class TipEffect2 {

    /**
     * An effect that triggers the display of the payment method chooser.
     *
     * @property availablePaymentMethods The list of available payment methods to choose from.
     */
    data class ShowPaymentMethodChooser(val availablePaymentMethods: List<PaymentMethod>) : TipEffect2()

    /**
     * An effect that indicates an error has occurred.
     *
     * @property message The error message to be displayed to the user.
     */
    data class Error(val message: TextRef) : TipEffect2()

    /**
     * An effect that indicates the tipping process is complete.
     *
     * @property isSuccessful A boolean indicating whether the tipping was successful.
     */
    data class Done(val isSuccessful: Boolean) : TipEffect2()
}
