package app.feature.payments

import app.userprofile.UserProfile
import payment2.Money

// The Kotlin forms DefaultGetPaymentMenuItemsAction builds the payment items by: the Java
// constructors of PaymentItems' classes take no named arguments.

/** The loaded menu: [PaymentItems.PaymentsState], each item null when it is not shown. */
internal fun PaymentsState(
    sepaItem: PaymentItems.SepaItem?,
    cardsItem: PaymentItems.CardsItem?,
    passesItem: PaymentItems.PassesItem?,
    creditItem: PaymentItems.CreditItem?,
    paypalItem: PaymentItems.PaypalItem?,
    selvaTecAccountItem: PaymentItems.SelvaTecAccountItem?,
) = PaymentItems.PaymentsState(sepaItem, cardsItem, passesItem, creditItem, paypalItem, selvaTecAccountItem)

/** The credit item: the credit balance (null without one) and whether packages can be bought. */
internal fun CreditItem(value: Money?, isEnabled: Boolean) = PaymentItems.CreditItem(value, isEnabled)

/** Whether the user's payment account is the SelvaTec customer account, in the call form. */
internal fun UserProfile.hasSelvaTecAccount(): Boolean = hasSelvaTecAccount
