@file:JvmName("PaymentMethodDefaults")

package payment2

/** Methods every user has without storing them on the server. */
val defaultPaymentMethods: List<PaymentMethod> = listOf(PaymentMethod.ServiceCredits, PaymentMethod.InVehicle)
