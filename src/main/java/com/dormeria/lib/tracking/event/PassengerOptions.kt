/*
 * Passenger overview screen: passengerItem is a ListItem, the rest are Buttons, all under
 * "Psg_overview".
 */
package com.dormeria.lib.tracking.event

object PassengerOptions : Screen("Psg_overview") {
    val addButton = Button("Fab_add", this)
    val passengerItem = ListItem("ListItem", this)
    val removeButton = Button("remove_cta", this)
    val backButton = Button("back_cta", this)
}
