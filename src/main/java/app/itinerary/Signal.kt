/*
 * Defines a single signal, raised when a station is clicked and carrying its id.
 */
package app.itinerary

sealed class Signal {
        data class StationClicked(val stationId: String) : Signal()
    }
