@file:JvmName("OnboardingMappers")

package app.onboarding2

// Kotlin form of the static mapper of PaymentMethodMapperKt.

internal fun PaymentTokenProvider.PaymentMethodType.toApiPaymentMethod() = PaymentMethodMapperKt.toApiPaymentMethod(this)

// Kotlin forms of the static helpers of PayAccountRequestKt and CountryCodeKt.

internal fun SubmitFormAction.SelvaTecForm.toApiRequest() = PayAccountRequestKt.toApiRequest(this)

internal fun String?.toCountry(): feature.selvatec.account.CountryInfo = CountryCodeKt.toCountry(this)
