/*
 * Lists the requests the booking list can act on, meaning loads of the first page, later pages and
 * trip booking, along with one-off events.
 */
package feature.ixvilin.list

import ixvilin.list.RideBookingRequest
import com.dormeria.lib.api.models.ApiLocation
import com.dormeria.lib.api.models.ApiProduct
import java.time.Instant
import model.RideFilterType
import text2.TextRef

internal sealed class ListAction {
    data class FetchInitial(val rideFilterType: RideFilterType) : ListAction()
    data class FetchRides(
        val currentPage: Int,
        val rideFilterType: RideFilterType
    ) : ListAction()

    /**
     * Both deadlines are optional and default to null.
     */
    data class BookTrip(
        val origin: ApiLocation,
        val destination: ApiLocation,
        val product: ApiProduct,
        val originDeadline: Instant? = null,
        val destinationDeadline: Instant? = null,
    ) : ListAction()

    /**
     * Events extend ListAction, so they travel through the same type as requests.
     */
    sealed class ListEvent : ListAction() {
        data class NavigateToRideCreation(val rideBookingRequest: RideBookingRequest) : ListEvent()
        data class Error(val message: TextRef) : ListEvent()
    }
}
