/*
 * Defines the side effects the add-card state machine can request: Stripe setup finished, card
 * creation, saving an activity result, and reporting an error message.
 */
package addcard

import android.content.Intent
import com.stripe.android.model.CardParams
import text2.TextRef

internal sealed class AddCardAction {
  data object StripeInitialised : AddCardAction()
  data class Create(val cardParams: CardParams) : AddCardAction()
  data class Save(val requestCode: Int, val data: Intent?) : AddCardAction()
  data class Failure(val error: TextRef) : AddCardAction()
}
