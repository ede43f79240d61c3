package app.navigation2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so destinations can be carried in Bundles. Being sealed, all subclasses live in this
 * package and module.
 */
public sealed class Destination : Parcelable {
  @Parcelize
  public data class Bookings(public val navigateToFailedPayments: Boolean) : Destination()
}
