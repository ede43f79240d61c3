/*
 * Holds an immutable snapshot of the booking list screen.
 */
package feature.ixvilin.list

import com.dormeria.lib.api.models.ApiProduct
import model.RideFilterType

/**
 * The page index starts at 1, and all the lists start empty.
 */
internal data class State(
    val rideFilterType: RideFilterType,
    val rideBookings: List<RideBooking> = emptyList(),
    val seriesBookings: List<RideSeriesBooking> = emptyList(),
    val loading: Boolean = false,
    val currentRidesPageIndex: Int = 1,
    val isLastPage: Boolean = false,
    val currentProducts: List<ApiProduct> = emptyList(),
    val hasOngoingRide: Boolean = false,
)
