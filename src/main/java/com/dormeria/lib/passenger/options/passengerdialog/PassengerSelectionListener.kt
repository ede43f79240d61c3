/*
 * Receives the dialog's clicks: a chosen passenger type, or an option with its new checked state.
 */
package com.dormeria.lib.passenger.options.passengerdialog

import com.dormeria.domain.ride.models.PassengerType
import com.dormeria.lib.passenger.options.passengerdialog.options.PassengerOption

interface PassengerSelectionListener {
    fun onPassengerTypeClicked(type: PassengerType)
    fun onPassengerOptionClicked(type: PassengerOption, checked: Boolean)
}
