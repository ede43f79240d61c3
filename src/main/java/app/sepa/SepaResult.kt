package app.sepa

import app.navigation2.Destination
import payment2.PaymentMethod
import text2.TextRef

/**
 * Nested types extend SepaResult directly, not their enclosing type; nesting only groups names.
 */
internal sealed class SepaResult {
    data object OpenElriRoScreen : SepaResult() {
        data object Error : SepaResult()

        data class Screen(
            val destination: Destination,
        ) : SepaResult()
    }

    data object Load : SepaResult() {
        data object Failure : SepaResult()

        data class Success(
            val value: ManageSelvaTecAccountState.SepaSummary
        ) : SepaResult()
    }

    data class Delete(
        val sepa: PaymentMethod.SepaDebit
    ) : SepaResult() {
        data object Success : SepaResult()

        /**
         * Not a Delete subtype, so it repeats the sepa; error may be null.
         */
        data class Failure(
            val error: TextRef?,
            val sepa: PaymentMethod.SepaDebit
        ) : SepaResult()
    }
}
