@file:JvmName("PaymentMethodMapperKt")

package payment2.mapping

import com.dormeria.lib.api.models.ApiPaymentMethodResponse
import payment.toPaymentMethod as toDomainPaymentMethod
import payment2.PaymentMethod

/** The payment method of an API response (payment/PaymentMethodMapper); null when unsupported. */
fun toPaymentMethod(response: ApiPaymentMethodResponse): PaymentMethod? = response.toDomainPaymentMethod()
