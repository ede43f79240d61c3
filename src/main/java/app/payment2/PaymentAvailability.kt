@file:JvmName("PaymentAvailability")

package app.payment2

import com.dormeria.lib.api.models.ApiBootstrapResponse
import com.dormeria.lib.api.models.ApiProvider
import payment2.PaymentMethod

/** Whether the bootstrap's provider offers [type]: [PaymentAvailabilityKt.isPaymentMethodAvailable]. */
fun ApiBootstrapResponse.isPaymentMethodAvailable(type: PaymentMethod.Type): Boolean =
    PaymentAvailabilityKt.isPaymentMethodAvailable(this, type)

/** The provider's payment setting as DefaultIsPaymentMethodTypeEnabledAction reads it. */
class PaymentConfig(val enabled: Boolean)

val ApiProvider.paymentConfig: PaymentConfig
    get() = PaymentConfig(features.paymentEnabled)
