package app.ride2

/**
 * A change that carries a scene for the ride screen to show.
 */
data class RideEffect(val scene: RideScene) : RideChange
