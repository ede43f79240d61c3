@file:JvmName("ApiProviderKt")

package com.dormeria.lib.api.models

val ApiProvider.allPaymentMethodTypes: Set<payment3.ApiPaymentType>
    get() = ridePaymentMethodTypes + serviceCreditPaymentMethodTypes +
        welsaVikPaymentMethodTypes + tipPaymentMethodTypes

/** Whether the provider offers mobility services (the account screen's permissions section). */
fun ApiProvider.Features.hasMobilityServices(): Boolean = mobilityServices

/** Every payment method type the provider takes for anything ([allPaymentMethodTypes]). */
fun ApiProvider.paymentTypes(): Set<payment3.ApiPaymentType> = allPaymentMethodTypes
