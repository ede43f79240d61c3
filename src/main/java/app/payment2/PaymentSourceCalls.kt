@file:JvmName("PaymentSourceCalls")

package app.payment2

import payment2.PaymentMethod
import payment2.PaymentMethodCategory

/** The call forms the Kotlin actions use for the payment sources (invoke = their one method). */
suspend operator fun PaymentMethodTypesSource.invoke(category: PaymentMethodCategory): Set<PaymentMethod.Type> =
    loadPaymentTypes(category)

operator fun PaymentMethodsSource.invoke() = loadPaymentMethods()

operator fun PaymentMethodSelector.invoke(paymentMethods: Collection<PaymentMethod>): PaymentMethod? =
    selectPaymentMethod(paymentMethods)
