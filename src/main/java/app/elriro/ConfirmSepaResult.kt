package app.elriro

import com.stripe.android.model.ConfirmSetupIntentParams

sealed class ConfirmSepaResult {
    /**
     * This is the only variant, so a when over this type needs just one branch.
     */
    data class Success(val params: ConfirmSetupIntentParams) : ConfirmSepaResult()
}
