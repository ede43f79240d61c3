package app.paymentmethods

/** The card list's adapter under the name the card list screen gives it. */
typealias CreditCardListAdapter = PaymentMethodsAdapter
