package app.sepa

import app.navigation2.Destination
import payment2.PaymentMethod
import text2.TextRef

/**
 * Sealed, so every exhaustive when over actions must handle any newly added case.
 */
internal sealed class SepaAction {
    data object GetSepaScreen : SepaAction()

    data class Delete(
        val sepa: PaymentMethod.SepaDebit
    ) : SepaAction()

    data object Load : SepaAction()
    data class ShowError(
        val message: TextRef
    ) : SepaAction()

    data class NavigateToSepaScreen(
        val destination: Destination
    ) : SepaAction()
}
