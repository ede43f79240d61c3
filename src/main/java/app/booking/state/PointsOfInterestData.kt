/*
 * Holds the map's points of interest and stations, plus the current selection by id and by map
 * marker.
 */
package app.booking.state

import com.google.android.gms.maps.model.Marker
import app.poi.PointOfInterest

data class PointsOfInterestData(
    val pointsOfInterest: List<PointOfInterest> = emptyList(),
    val stations: List<PointOfInterest> = emptyList(),
    val selectedPointOfInterestId: String? = null,
    val selectedMarker: Marker? = null,
) {
    /**
     * Returns the points of interest first, then the stations; an entry present in both lists
     * appears twice.
     */
    fun getAllPoints(): List<PointOfInterest> {
        return pointsOfInterest + stations
    }
}
