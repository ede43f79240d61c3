/*
 * Parcelable navigation destination holding an optional promo code, null by default.
 */
package app.navigation2

import kotlinx.parcelize.Parcelize

@Parcelize
public data class Discounts(public val promoCode: String? = null) : Destination()
