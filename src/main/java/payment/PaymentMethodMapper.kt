@file:JvmName("PaymentMethodMapper")

package payment

import com.dormeria.lib.api.models.ApiPaymentMethodResponse
import com.dormeria.lib.api.models.ApiPaymentMethodRequest
import payment2.PaymentMethod

/** Kotlin form of SelvaTecRedirection.toPaymentMethod: null when the response cannot be converted. */
fun ApiPaymentMethodResponse.toPaymentMethod(): PaymentMethod? = SelvaTecRedirection.toPaymentMethod(this)

/** Kotlin form of PaymentMethodApiMapper.toRequest. */
fun PaymentMethod.toRequest(): ApiPaymentMethodRequest = PaymentMethodApiMapper.toRequest(this)
