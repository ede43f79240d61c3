/*
 * Outcome of loading SEPA data: Error, or the user, e-mail and debits.
 */
package app.sepa

import payment2.PaymentMethod

sealed class SepaListResult {
    data object Error : SepaListResult()
    data class Success(val userId: String, val supportEmail: String?, val sepas: List<PaymentMethod.SepaDebit>) : SepaListResult()
}
