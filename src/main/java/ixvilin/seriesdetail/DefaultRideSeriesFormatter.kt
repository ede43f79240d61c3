/*
 * Builds the display texts for a ride series: a header from the origin ride's addresses, a
 * comma-separated date list, and one row per series ride with a headline time, a status title and
 * a color. Each series ride is matched to its entry in rideEvents by id. That event decides the
 * row's status and booking, and its day is used before any raw timestamp. Time zones come from the
 * bootstrap product whose id equals the ride's tripCategoryId, with the time provider's zone as
 * the fallback.
 */
package ixvilin.seriesdetail

import address.AddressFormatter
import app.bootstrap.BootstrapSource
import app.bootstrap.bootstrapOrNull
import app.ride3.RideSeries
import app.ride3.RideSeries.SeriesRide
import app.time.TimeFormatter
import app.time.TimeFormatter.TimeFormat
import app.time.TimeProvider
import com.dormeria.lib.api.models.ApiRideResponse
import java.time.LocalDateTime
import java.time.ZoneId
import text2.TextRef

internal class DefaultRideSeriesFormatter(
    private val timeFormatter: TimeFormatter,
    private val timeProvider: TimeProvider,
    private val addressFormatter: AddressFormatter,
    private val bootstrapRepository: BootstrapSource,
) : RideSeriesRepository {

    override fun getHeaderText(rideSeries: RideSeries): TextRef {
        // Returns an empty text when no series ride has the origin id, instead of failing.
        val originRide = rideSeries.seriesRides.firstOrNull { it.id == rideSeries.origin } ?: return TextRef.EMPTY

        return TextRef.fromResource(
            R.string.series_booked_rides_RSD_schedule_description_label,
            addressFormatter.formatAddressable(originRide.requestedStartLocation),
            addressFormatter.formatAddressable(originRide.requestedEndLocation),
        )
    }

    override suspend fun loadDateListText(rideSeries: RideSeries): TextRef {
        // mapNotNull drops rides that have neither an event day nor a start timestamp, so the list
        // can be shorter than seriesRides: three rides where one lacks both give two dates.
        return rideSeries.seriesRides.mapNotNull {
            val otherRide = rideSeries.rideEvents.firstOrNull { ride -> ride.rideId == it.id }
            val day = otherRide?.day

            if (day != null) {
                timeFormatter.formatDate(
                    day,
                    resolveTimeZone(it.tripCategoryId),
                    TimeFormat.DATE_MEDIUM,
                )
            } else {
                it.requestedStartLocation.times.firstOrNull()?.let { utcTimestamp ->
                    timeFormatter.format2(
                        utcTimestamp,
                        resolveTimeZone(it.tripCategoryId),
                        TimeFormat.DATE_MEDIUM,
                    )
                }
            }
        }
            .joinToString()
            .let { TextRef.fromString(it) }
    }

    override suspend fun loadRideRows(rideSeries: RideSeries): List<RideRow> {
        // first throws NoSuchElementException when no ride has the origin id, unlike
        // getHeaderText, which returns an empty text.
        val originRide = rideSeries.seriesRides.first { it.id == rideSeries.origin }
        return rideSeries.seriesRides.map {
            val rideEvent = rideSeries.rideEvents.find { rideEvent -> rideEvent.rideId == it.id }
            val isOrigin = it == originRide
            val (title, color) = resolveTitleAndColor(rideEvent, isOrigin, it.vehicleType)
            RideRow(
                time = formatHeadline(it, originRide, rideEvent),
                title = title,
                color = color,
                rideId = it.id,
                isBooked = rideEvent?.isFullyConfirmed() ?: isOrigin,
            )
        }
    }

    private fun resolveTitleAndColor(
        event: SeriesRide?,
        isOrigin: Boolean,
        vehicleType: String?,
    ): Pair<TextRef, Int> {
        // Branch order matters: a non-empty vehicle type wins over every status, and an origin
        // ride shows the base label whatever its event says.
        return when {
            vehicleType?.isNotEmpty() == true -> {
                Pair(TextRef.fromString(vehicleType), R.color.blurple)
            }

            isOrigin -> {
                Pair(TextRef.fromResource(R.string.base_booking_label), R.color.sunflower500)
            }

            event == null -> {
                Pair(TextRef.fromResource(R.string.overview_open_label), R.color.success300)
            }

            !event.hasExpressDetails -> {
                Pair(TextRef.fromResource(R.string.baseBooking_pending_status_label), R.color.warning300)
            }

            // Reached only with express details. A null flag counts as unconfirmed and gives the
            // same label and color as the origin.
            event.confirmationAccepted != true || event.confirmationSent != true -> {
                Pair(TextRef.fromResource(R.string.base_booking_label), R.color.sunflower500)
            }

            else -> {
                Pair(TextRef.fromResource(R.string.overview_booked_label), R.color.blurple)
            }
        }
    }

    /**
     * Both nullable flags must be exactly true; null counts as false.
     */
    private fun SeriesRide.isFullyConfirmed() = hasExpressDetails
            && confirmationSent == true
            && confirmationAccepted == true

    private suspend fun formatHeadline(
        ride: ApiRideResponse,
        originRide: ApiRideResponse,
        rideEvent: SeriesRide?,
    ): TextRef {
        // Uses the end location's first timestamp when the start has none; only when both lists
        // are empty does the origin-based fallback run.
        val departureTime = ride.requestedStartLocation.times.firstOrNull()
            ?: ride.requestedEndLocation.times.firstOrNull()
        val headline = if (departureTime != null) {
            timeFormatter.format2(
                departureTime,
                resolveTimeZone(ride.tripCategoryId),
                TimeFormat.DAY_SHORT_TIME,
            )
        } else {
            fallbackHeadline(ride, originRide, rideEvent)
        }
        return headline
            .toString()
            .let { TextRef.fromString(it) }
    }

    // Used when the ride has no timestamps of its own: combines the ride's day with the origin ride's time.
    private suspend fun fallbackHeadline(
        ride: ApiRideResponse,
        originRide: ApiRideResponse,
        rideEvent: SeriesRide?,
    ): CharSequence {
        // first throws if the origin ride has no start timestamps.
        val originTime = originRide.requestedStartLocation.times.first()
        // The event's day wins; otherwise the origin time's date, taken in this ride's zone, is
        // used.
        val day = rideEvent?.day
            ?: LocalDateTime.ofInstant(originTime, resolveTimeZone(ride.tripCategoryId))
                .toLocalDate()
        val timeZone = resolveTimeZone(ride.tripCategoryId)

        // The day uses this ride's zone, but the clock time uses the origin ride's zone, so the
        // two parts can come from different zones.
        val dayFormatted = timeFormatter.formatDate(day, timeZone, TimeFormat.DAY_SHORT)
        val departureTimeFormatted = timeFormatter.format2(
            originTime,
            resolveTimeZone(originRide.tripCategoryId),
            TimeFormat.TIME,
        )

        return "$dayFormatted $departureTimeFormatted"
    }

    private suspend fun resolveTimeZone(tripCategoryId: String?): ZoneId {
        // A missing bootstrap, an unmatched product or a null product zone all fall back to
        // timeProvider.zone.
        return bootstrapRepository.bootstrapOrNull()
            ?.products
            ?.find { it.id == tripCategoryId }
            ?.timeZone ?: timeProvider.zone
    }
}
