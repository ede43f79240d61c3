package ch

import app.poi.Location2

/** A station the place and station search found. */
sealed interface Station {
    val location: Location2.Address2
}

/** A station from the stations endpoint, by its address. */
data class StationSearchItem(override val location: Location2.Address2) : Station
