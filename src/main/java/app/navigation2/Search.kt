/*
 * Parcelable search destination holding a DepartureOrArrival and an optional location name; its
 * empty companion can take extensions.
 */
package app.navigation2

import app.ride3.DepartureOrArrival
import kotlinx.parcelize.Parcelize

@Parcelize
public data class Search(
  public val lounge: DepartureOrArrival,
  public val locationName: String?,
) : Destination() {
  public companion object
}
