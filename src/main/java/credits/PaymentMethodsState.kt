/*
 * Load states for payment methods; only NonEmpty carries a method list, while the other three
 * carry no data.
 */
package credits

import payment2.PaymentMethod

sealed class PaymentMethodsState {
  data object Empty : PaymentMethodsState()
  data object Loading : PaymentMethodsState()
  data object Unknown : PaymentMethodsState()
  data class NonEmpty(val methods: List<PaymentMethod>) : PaymentMethodsState()
}
