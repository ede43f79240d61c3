/*
 * Declares the buttons tracked on the time settings screen, each bound to that screen through
 * this.
 */
package com.dormeria.lib.tracking.event

object TimeSettings : Screen("TimeSettings") {
    val cancelButton = Button("cancel", this)
    val okButton = Button("submit", this)
    val resetButton = Button("now_cta", this)
    val arrivalButton = Button("arrival_cta", this)
    val departureButton = Button("departure_cta", this)
    val previousDayButton = Button("prevDay_cta", this)
    val nextDayButton = Button("nextDay_cta", this)

    /**
     * The time picker is tracked as a Button, so it only has button events.
     */
    val timePicker = Button("changeTime", this)
}
