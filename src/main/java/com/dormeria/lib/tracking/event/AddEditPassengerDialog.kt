/*
 * Declares the tracked views of the passenger add/edit dialog: three passenger-type buttons, three
 * toggles, and submit and cancel buttons. Each view is bound to this screen, so button events
 * begin with "PsgAddEdit_Dialog".
 */
package com.dormeria.lib.tracking.event

object AddEditPassengerDialog : Screen("PsgAddEdit_Dialog") {
    val dialogAdultButton = Button("Adult", this)
    val dialogChildButton = Button("Child", this)
    val dialogInfantButton = Button("Infant", this)
    val ptTicketToggle = Toggle("ptTicketTgl", this)
    val bahncardToggle = Toggle("BahncardTgl", this)
    val wheelchairToggle = Toggle("WheelchairTgl", this)
    val dialogAddButton = Button("submit", this)
    val dialogCancelButton = Button("cancel", this)
}
