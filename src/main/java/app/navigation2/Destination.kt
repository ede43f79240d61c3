package app.navigation2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so destinations can be carried in Bundles. Being sealed, all subclasses live in this
 * package and module.
 */
public abstract class Destination() : Parcelable {
  // Java subclasses call the marker constructor that Kotlin gives a sealed class.
  protected constructor(marker: Any?) : this()

  @Parcelize
  public data class Bookings(public val navigateToFailedPayments: Boolean) : Destination()
}
