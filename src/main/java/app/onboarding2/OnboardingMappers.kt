@file:JvmName("OnboardingMappers")

package app.onboarding2

// Kotlin form of the static mapper of PaymentMethodMapperKt.

internal fun PaymentTokenProvider.PaymentMethodType.toApiPaymentMethod() = PaymentMethodMapperKt.toApiPaymentMethod(this)
