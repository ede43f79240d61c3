@file:JvmName("ApiProviderKt")

package com.dormeria.lib.api.models

val ApiProvider.allPaymentMethodTypes: Set<payment3.ApiPaymentType>
    get() = ridePaymentMethodTypes + serviceCreditPaymentMethodTypes +
        welsaVikPaymentMethodTypes + tipPaymentMethodTypes
