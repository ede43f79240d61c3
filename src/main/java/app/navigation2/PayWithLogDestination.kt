/*
 * Parcelable navigation destination holding an optional url, null by default.
 */
package app.navigation2

import kotlinx.parcelize.Parcelize

@Parcelize
public data class PayWithLogDestination(public val url: String? = null) : Destination() {
  override fun toString(): String = "CreateWithSelvaTec(url=$url)"
}
