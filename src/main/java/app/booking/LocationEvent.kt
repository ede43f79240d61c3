/*
 * Declares the one location event, which carries a cancellation note to show.
 */
package app.booking

import app.itinerary.CancellationNote

sealed class LocationEvent {
    data class ShowCancellation(val cancellationNote: CancellationNote) : LocationEvent()
}
