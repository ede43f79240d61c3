/*
 * Tracking names for the bookings screen, its ride lists and their overflow dialogs. List and More
 * are abstract, and each subtype object fixes the ride type that is built into the view names.
 */
package com.dormeria.lib.tracking.event

object Bookings : Screen("IxviLin") {
    val active = Button("SegCtrl_ActiveR", this)
    val finished = Button("SegCtrl_PastR", this)
    val failedPayments = Button("SegCtrl_OpenPay", this)
    val back = Button("NavIcon_Back", this)

    /**
     * Shares the "IxviLin" screen name with Bookings, so list events sit beside the segment
     * controls.
     */
    abstract class List(rideType: String) : Screen("IxviLin") {
        // For Active this gives "Item_ActiveR" and "ActOverfl_ActiveR_More"; for FailedPayments it
        // gives "Item_FailedPayR".
        val item = Button("Item_${rideType}R", this)
        val more = Button("ActOverfl_${rideType}R_More", this)

        object Active : List("Active")
        object Past : List("Past")
        object FailedPayments : List("FailedPay")

        // Every More dialog shares the "HSDialog" screen name, so only the ride type inside each
        // view name tells Active from Past.
        abstract class More(rideType: String) : Screen("HSDialog") {
            val bookAgain = Button("${rideType}Rides_Item_Rebook", this)
            val createReturn = Button("${rideType}Rides_Item_Return", this)
            val close = Button("${rideType}Rides_CTA_Close", this)

            // This gives "ActiveRides_Item_Rebook", "ActiveRides_Item_Return" and
            // "ActiveRides_CTA_Close".
            object Active : More("Active")
            object Past : More("Past")
        }
    }
}
