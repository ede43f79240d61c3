@file:JvmName("PaymentMethodTypeDestinations")

package app.payment2

import app.navigation2.Destination

/** Kotlin forms of PaymentMethodMapperKt: the SelvaTec screen for a type with or without an account. */
fun PaymentMethodProcessor.PaymentMethodType.toPaymentMethod(): Destination = PaymentMethodMapperKt.toPaymentMethod(this)

fun PaymentMethodProcessor.PaymentMethodType.toSetupMethod(): Destination = PaymentMethodMapperKt.toSetupMethod(this)
