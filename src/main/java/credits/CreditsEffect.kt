/*
 * Sealed set of one-off screen effects: confirmation, card-entry navigation to a given
 * destination, going back, an error text, and payment options for one chosen package.
 */
package credits

import app.navigation2.Destination
import com.dormeria.lib.api.models.ApiOfferedCreditPackage
import payment2.PaymentMethod
import text2.TextRef

sealed class CreditsEffect {
  data object ShowConfirmation : CreditsEffect()
  data class OpenAddCreditCardScreen(val destination: Destination) : CreditsEffect()
  data object NavigateBack : CreditsEffect()
  data class Error(val message: TextRef) : CreditsEffect()
  data class ShowPaymentOptions(
    val selectedPackage: ApiOfferedCreditPackage,
    val paymentMethods: List<PaymentMethod>
  ) : CreditsEffect()
}
