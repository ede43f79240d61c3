package app.ride2

import text2.TextRef

/**
 * A message for the ride screen to show. The signal feature hands its text on to the screen's
 * error stream.
 */
data class RideSignal(val text: TextRef) : RideChange {
    /** The text, under the name the signal feature reads. */
    val accountId: TextRef get() = text
}

/** The name the ride state delegates use for [RideSignal]. */
typealias ShowMessage = RideSignal
