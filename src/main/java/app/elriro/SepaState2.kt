/*
 * States for the SEPA form: single field edits, loaded display data, an optional error text, and
 * the prepare and save steps with their success states.
 */
package app.elriro

import android.content.Intent
import text2.TextRef

sealed class SepaState2 {
    data class Name(val name: String) : SepaState2()
    data class Email(val email: String) : SepaState2()
    data class Iban(val iban: String) : SepaState2()

    data class Loaded(val result: ElriRoResult.ElriRoSuccess) : SepaState2()
    data class Error(val error: TextRef?) : SepaState2()

    /**
     * PrepareSuccess and SaveSuccess extend SepaState2 directly; the nesting only scopes their
     * names.
     */
    data object PrepareSepa : SepaState2() {
        data class PrepareSuccess(val result: ConfirmSepaResult.ConfirmSepaSuccess) : SepaState2()
    }

    /**
     * Holds the same requestCode and data that handleActivityResult takes.
     */
    data class SaveSepa(val requestCode: Int, val data: Intent?) : SepaState2() {
        data object SaveSuccess : SepaState2()
    }
}
