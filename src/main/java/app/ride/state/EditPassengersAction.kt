/*
 * Sealed action type whose only case is the data-less EditPassengers object.
 */
package app.ride.state

sealed class EditPassengersAction {
    data object EditPassengers : EditPassengersAction()
}
