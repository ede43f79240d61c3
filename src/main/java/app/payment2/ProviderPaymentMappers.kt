/*
 * Casts the results of the two ProviderPaymentMapperKt lookups so that Kotlin callers get a typed
 * Set of ApiPaymentType and a typed List of PaymentMethod.Type.
 */
@file:JvmName("ProviderPaymentMappers")

package app.payment2

import com.dormeria.lib.api.models.ApiProvider
import payment2.PaymentMethod
import payment2.PaymentMethodCategory
import payment3.ApiPaymentType

/** Kotlin forms of ProviderPaymentMapperKt. */
@Suppress("UNCHECKED_CAST")
fun ApiProvider.getProviderPaymentMethods(category: PaymentMethodCategory): Set<ApiPaymentType> =
    ProviderPaymentMapperKt.getProviderPaymentMethods(this, category) as Set<ApiPaymentType>

/**
 * The cast is unchecked, so a list holding another element type fails only where an element is
 * read as PaymentMethod.Type.
 */
@Suppress("UNCHECKED_CAST")
fun ApiPaymentType.getSupportedPaymentMethods(): List<PaymentMethod.Type> =
    ProviderPaymentMapperKt.getSupportedPaymentMethods(this) as List<PaymentMethod.Type>
