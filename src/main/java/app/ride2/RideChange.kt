package app.ride2

/**
 * A change the ride screen's knot emits besides its state.
 */
interface RideChange
