package app.navigation2

import kotlinx.parcelize.Parcelize

@Parcelize
public data class CalriVik(public val rideId: String?) : Destination() {
  /**
   * Left empty so extension functions can be declared on CalriVik.Companion.
   */
  public companion object
}
