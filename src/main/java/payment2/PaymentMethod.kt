/*
 * Models a closed set of payment methods. Card, SEPA debit and PayPal entries carry an id and
 * title, and cards and SEPA debits also carry their provider. Cash, in-vehicle and service credits
 * are data-free singletons. Each subclass passes its fixed Type to the base class, so callers can
 * branch on either the type or the subclass.
 */
package payment2

import java.time.LocalDate

sealed class PaymentMethod(val type: Type) {
    enum class Type {
        CASH, SERVICE_CREDITS, IN_VEHICLE, CARD, SEPA_DEBIT, PAYPAL
    }

    data class Card(
        val id: String,
        val title: String,
        val paymentServiceProvider: PaymentServiceProvider,
        val expiration: LocalDate,
    )  : PaymentMethod(Type.CARD)

    data class SepaDebit(
        val id: String,
        val title: String,
        val paymentServiceProvider: PaymentServiceProvider,
        val mandateUrl: String?,
    ) : PaymentMethod(Type.SEPA_DEBIT)

    data class Paypal(
        val id: String,
        val title: String,
    ) : PaymentMethod(Type.PAYPAL) {
        /**
         * Fixed to Selvatec, and kept out of the constructor, so equals, copy and toString ignore
         * it.
         */
        val provider: PaymentServiceProvider.Selvatec get() = PaymentServiceProvider.Selvatec
    }

    data object Cash : PaymentMethod(Type.CASH)
    data object InVehicle : PaymentMethod(Type.IN_VEHICLE)
    data object ServiceCredits : PaymentMethod(Type.SERVICE_CREDITS)
}
