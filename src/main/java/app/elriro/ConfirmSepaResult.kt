package app.elriro

import com.stripe.android.model.c_2

sealed class ConfirmSepaResult {
    /**
     * This is the only variant, so a when over this type needs just one branch.
     */
    data class Success(val params: c_2) : ConfirmSepaResult()
}
