/*
 * Builds a factory that reads the JSON "type" label to choose the ApiFailedPaymentResponse
 * subtype, either PaymentRecovery or StripeIntent, and writes that label back when serialising.
 */
package com.dormeria.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

public fun apiFailedPaymentResponseJsonAdapter(): JsonAdapter.Factory =
    PolymorphicJsonAdapterFactory.of(ApiFailedPaymentResponse::class.java, "type")
        .withSubtype(
            ApiFailedPaymentResponse.PaymentRecovery::class.java,
            ApiFailedPaymentResponse.Type.PAYMENT_RECOVERY.jsonKey
        )
        .withSubtype(
            ApiFailedPaymentResponse.StripeIntent::class.java,
            ApiFailedPaymentResponse.Type.STRIPE_PAYMENT_INTENT.jsonKey
        )
