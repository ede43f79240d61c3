package app.elriro

import com.stripe.android.model.ConfirmSetupIntentParams

sealed class ConfirmSepaResult {
    /**
     * The confirmation to run; the other outcomes are in ConfirmSepaResults.kt.
     */
    data class ConfirmSepaSuccess(val params: ConfirmSetupIntentParams) : ConfirmSepaResult()
}
