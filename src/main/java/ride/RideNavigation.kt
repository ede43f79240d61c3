@file:JvmName("RideNavigation")

package ride

import androidx.fragment.app.Fragment
import app.navigator.FragmentHost
import app.ride.RideNavigator
import app.ride3.TicketIdent
import com.dormeria.lib.api.models.ApiLocation

// The `ride` names of the ride screen's navigation helpers (app.ride.RideNavigator).

/** Opens the passenger's ticket (or its fallback page). */
fun FragmentHost.dispatchTipping(fallbackUrl: String, ticketIdent: TicketIdent) =
    RideNavigator.dispatchTipping(this, fallbackUrl, ticketIdent)

/** Opens walking directions from [origin] to [destination]. */
fun Fragment.startDirections(origin: ApiLocation, destination: ApiLocation) =
    RideNavigator.startDirections(this, origin, destination)
