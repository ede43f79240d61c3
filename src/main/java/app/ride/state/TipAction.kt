package app.ride.state

import app.ride2.RideScene

/**
 * Scene emitted when the shuttle is clicked on a ready ride; carries the ride's id as its text.
 */
data class TipAction(val text: String) : RideScene
