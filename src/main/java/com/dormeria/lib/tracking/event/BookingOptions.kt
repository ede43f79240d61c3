/*
 * Declares the tracked views of the booking options screen; every view is bound to
 * "Booking_State".
 */
package com.dormeria.lib.tracking.event

object BookingOptions : Screen("Booking_State") {
    val passengersButton = Button("Psg_cta", this)
    val timeButton = Button("time_cta", this)
    val storageToggle = Toggle("storageTgl", this)
    val continueButton = Button("continue_cta", this)
    val backButton = Button("back_cta", this)
    /**
     * The reminder dialog's answers are bound to this screen rather than to a dialog screen,
     * giving names like "Booking_State_ptRemindYes_…".
     */
    val dialogPublicTransportReminderYesButton = Button("ptRemindYes", this)
    val dialogPublicTransportReminderNoButton = Button("ptRemindNo", this)
}
