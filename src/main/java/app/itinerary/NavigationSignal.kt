/*
 * Carries a single navigation request: open a station's details with a title, optional time, a
 * scheduler-check flag and the ride id.
 */
package app.itinerary

import app.ride3.Station
import java.time.Instant
import text2.TextRef

sealed class NavigationSignal {
    data class NavigateToStationDetailsSignal(
        val station: Station,
        val title: TextRef,
        val time: Instant?,
        val checkSchedulers: Boolean,
        val rideId: String,
    ) : NavigationSignal()
}
