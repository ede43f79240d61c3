@file:JvmName("PaymentMethodTypeIndex")

package payment

import payment2.PaymentMethod

/** Fallback order of the method types, lower first (see PaymentMethodTypes). */
val PaymentMethod.typeIndex: Int get() = PaymentMethodTypes.typeIndex(this)
