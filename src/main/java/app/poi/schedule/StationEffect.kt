/*
 * Effects that request a schedule fetch or the display of an error message.
 */
package app.poi.schedule

import text2.TextRef

sealed class StationEffect {
    data class FetchSchedules(
        val rideId: String,
        val schedulesUrl: String
    ) : StationEffect()

    data class DisplayError(val message: TextRef) : StationEffect()
}
