/*
 * Inputs to the SEPA flow: prepare from name, email and IBAN, confirm setup-intent params, save an
 * activity result, or show an error.
 */
package app.elriro

import android.content.Intent
import com.stripe.android.model.ConfirmSetupIntentParams
import text2.TextRef

sealed class SepaAction {
    data class PrepareSepa(val name: String, val email: String, val iban: String) : SepaAction()
    data class ConfirmSepa(val params: ConfirmSetupIntentParams) : SepaAction()
    /**
     * data is nullable because an activity result may arrive without an Intent.
     */
    data class SaveSepa(val requestCode: Int, val data: Intent?) : SepaAction()

    data class SepaShowError(val message: TextRef) : SepaAction()
}
