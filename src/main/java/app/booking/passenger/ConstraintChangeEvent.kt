package app.booking.passenger

import app.passengers.ConstraintChange

/**
 * Asks the passenger options screen to open the passenger selection for [changeAction].
 */
data class ConstraintChangeEvent(val changeAction: ConstraintChange)
