/*
 * Parcelable navigation destination holding an optional url, null by default.
 */
package app.navigation2

import kotlinx.parcelize.Parcelize

@Parcelize
public data class CreateWithSelvaTec(public val url: String? = null) : Destination()
