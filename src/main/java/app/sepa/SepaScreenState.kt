/*
 * SEPA screen states: loading, failed, or ready with user data, debits and an operation, which
 * default to empty and Idle.
 */
package app.sepa

import payment2.PaymentMethod

sealed class SepaScreenState {
    data object Loading : SepaScreenState()
    data object Failed : SepaScreenState()

    data class Ready(
        val userId: String,
        val supportEmail: String?,
        val sepas: List<PaymentMethod.SepaDebit> = emptyList(),
        val operation: SepaOperation = SepaOperation.Idle
    ) : SepaScreenState()
}
