/*
 * Actions from a ride list, split into per-ride menu actions and series actions so handlers can
 * match each group exhaustively.
 */
package feature.ixvilin.list

import text2.TextRef
import app.ride3.Tickets as RideTickets

sealed class RideAction {

    /**
     * Most entries name a ride by id; Tickets, Support and Receipt carry their data instead.
     */
    sealed class RideMenuAction : RideAction() {
        data class BookAgain(val rideId: String) : RideMenuAction()
        data class Tomorrow(val rideId: String) : RideMenuAction()
        data class OneWeek(val rideId: String) : RideMenuAction()
        data class ReturnRide(val rideId: String) : RideMenuAction()
        /**
         * The import alias keeps app.ride3.Tickets apart from this nested Tickets class.
         */
        data class Tickets(val tickets: RideTickets) : RideMenuAction()
        data class Support(val url: String) : RideMenuAction()
        data class Receipt(val name: TextRef, val url: String) : RideMenuAction()
        data class CancelRide(val rideId: String) : RideMenuAction()
        data class GoToRideSeries(val seriesId: String) : RideMenuAction()
    }

    sealed class RideSeriesAction : RideAction() {
        data class CancelSeries(val seriesId: String) : RideSeriesAction()
    }
}
