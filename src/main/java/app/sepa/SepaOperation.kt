/*
 * What the SEPA screen is busy with; Deleting keeps the previous list.
 */
package app.sepa

import payment2.PaymentMethod

sealed class SepaOperation {
    data object Idle : SepaOperation()
    data object Navigating : SepaOperation()
    data class Deleting(val oldSepas: List<PaymentMethod.SepaDebit>) : SepaOperation()
}
