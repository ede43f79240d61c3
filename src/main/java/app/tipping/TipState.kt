package app.tipping

import payment2.Money
import payment2.PaymentMethod
import java.util.Optional

/**
 * Sealed class representing the different states of the tipping flow.
 *
 * @see app.tipping.TipEvent
 * @see app.tipping.TipEffect2
 */
sealed class TipState {

    /**
     * Represents the pre-start state of the tipping flow.
     *
     * This state is the initial state before any operations have started.
     */
    data object PreStart : TipState()

    /**
     * Represents the initialising state of the tipping flow.
     *
     * @property rideId The ID of the ride being tipped.
     */
    data class Initialising(val rideId: String) : TipState()

    /**
     * Represents the ready state of the tipping flow.
     *
     * This state allows the user to select a tip amount or payment method.
     *
     * @property rideId The ID of the ride being tipped.
     * @property customTipAmount The custom tip amount specified by the user.
     * @property customMinAmount The minimum allowed custom tip amount.
     * @property customMaxAmount The maximum allowed custom tip amount (if any).
     * @property firstButtonValue The value associated with the first button in the UI.
     * @property secondButtonValue The value associated with the second button in the UI.
     * @property thirdButtonValue The value associated with the third button in the UI.
     * @property fixedTipValueButtonSelected The currently selected fixed tip value.
     * @property chosenPaymentMethod The chosen payment method for the tip.
     * @property availablePaymentMethods The list of available payment methods for the tip.
     * @property customInputTipAmountErrorStatus The error status for the custom tip input field.
     * @property customInputClear Indicates whether the custom input field should be cleared.
     * @property isLoading Indicates whether the tipping operation is in progress.
     */
    data class Ready(
        val rideId: String,
        val customTipAmount: Money,
        val customMinAmount: Money,
        val customMaxAmount: Money?,
        val firstButtonValue: Money,
        val secondButtonValue: Money,
        val thirdButtonValue: Money,
        val fixedTipValueButtonSelected: TipOption = TipOption.None,
        val chosenPaymentMethod: PaymentMethod? = null,
        val availablePaymentMethods: List<PaymentMethod> = listOf(),
        val customInputTipAmountErrorStatus: Optional<TipOptionSource> = Optional.empty(),
        val customInputClear: Boolean = true,
        val isLoading: Boolean = false
    ) : TipState()
}
