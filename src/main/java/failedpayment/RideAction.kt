/*
 * Ride effects; the only one, OnItemClick, carries the clicked ride's ID.
 */
package failedpayment

import presentation.Effect

sealed class RideAction : Effect {
    data class OnItemClick(val rideId: String) : RideAction()
}
