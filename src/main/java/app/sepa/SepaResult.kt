/*
 * Outcomes of SEPA screen operations as one sealed hierarchy, so a `when` over SepaResult must
 * handle every case, outer and nested alike.
 */
package app.sepa

import app.navigation2.Destination
import payment2.PaymentMethod
import text2.TextRef

sealed class SepaResult {
    data object OpenElriRoScreenResult : SepaResult() {
        /**
         * Nesting only scopes the name: each inner case extends SepaResult directly, not its
         * enclosing result.
         */
        data object OpenElriRoScreenError : SepaResult()

        data class OpenElriRoScreenOpened(
            val destination: Destination,
        ) : SepaResult()
    }

    data object LoadResult : SepaResult() {
        data object LoadFailure : SepaResult()

        data class LoadSuccess(
            val value: SepaListResult.Success
        ) : SepaResult()
    }

    data class DeleteResult(
        val sepa: PaymentMethod.SepaDebit
    ) : SepaResult() {
        data object DeleteSuccess : SepaResult()

        data class DeleteFailure(
            val error: TextRef?,
            val sepa: PaymentMethod.SepaDebit
        ) : SepaResult()
    }
}
