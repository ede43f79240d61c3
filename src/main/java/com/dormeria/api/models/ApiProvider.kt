/*
 * Merges a provider's ride, service-credit, welsaVik and tip payment method sets into one set, so
 * a type appearing in several is kept once.
 */
package com.dormeria.api.models

val ApiProvider.allPaymentMethodTypes: Set<ApiPaymentMethodType>
  get() = ridePaymentMethodTypes + serviceCreditPaymentMethodTypes +
      welsaVikPaymentMethodTypes + tipPaymentMethodTypes
