/*
 * Payment list entries grouped by kind; each defaults to null, so callers pass only present
 * entries.
 */
package app.feature.payments

data class PaymentItems2(
    val sepaItem: PaymentListItem? = null,
    val cardsItem: PaymentListItem? = null,
    val passesItem: PaymentListItem? = null,
    val creditItem: PaymentListItem? = null,
    val paypalItem: PaymentListItem? = null,
    val selvaTecAccount: PaymentListItem? = null
)
