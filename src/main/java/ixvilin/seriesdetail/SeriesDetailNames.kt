package ixvilin.seriesdetail

import app.navigation2.CancelDestination
import app.navigation2.Destination
import app.navigation2.StatusDestination
import app.navigator.FragmentHost
import app.ride3.RideReference
import app.time.TimeFormatter
import com.dormeria.lib.api.models.ApiLocation
import com.dormeria.lib.api.models.ApiProduct
import com.dormeria.lib.api.models.ApiRideResponse
import java.time.Instant
import java.time.ZoneId

// The names the series detail classes use for the ride model, formatter and navigation.

/** Where the ride was booked to start (its requested origin). */
internal val ApiRideResponse.requestedStartLocation: ApiLocation get() = origin

/** Where the ride was booked to end (its requested destination). */
internal val ApiRideResponse.requestedEndLocation: ApiLocation get() = destination

/** The ride's product. */
internal val ApiRideResponse.tripCategoryId: String get() = productId

/** The model of the vehicle assigned to the ride, if any. */
internal val ApiRideResponse.vehicleType: String? get() = vehicle?.model

/** The product's time zone. */
internal val ApiProduct.timeZone: ZoneId get() = zoneId

/** [TimeFormatter.format] of an instant. */
internal fun TimeFormatter.format2(instant: Instant, zoneId: ZoneId, timeFormat: TimeFormatter.TimeFormat): CharSequence =
    format(instant, zoneId, timeFormat)

/** The status of a ride of the series ([isRideSeries]: opened from the series, as from the bookings). */
internal fun StatusDestination(rideId: String, isRideSeries: Boolean) = StatusDestination(rideId, isRideSeries)

/** The cancel screen of a ride or series. */
internal fun CancelDestination(rideReference: RideReference) = CancelDestination(rideReference)

internal fun FragmentHost.navigate(destination: Destination) = navigate(destination)

internal fun FragmentHost.navigateBack() = navigateUp()

/** The rides of the series. */
internal val app.ride3.RideSeries.rides: List<ApiRideResponse> get() = seriesRides
