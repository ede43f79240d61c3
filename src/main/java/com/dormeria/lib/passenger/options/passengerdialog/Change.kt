/*
 * Represents the dialog's two user actions as values: choosing a passenger type, or checking or
 * unchecking a passenger option.
 */
package com.dormeria.lib.passenger.options.passengerdialog

import com.dormeria.domain.ride.models.PassengerType
import com.dormeria.lib.passenger.options.passengerdialog.options.PassengerOption

sealed class Change {
    data class OnPassengerTypeClicked(val type: PassengerType) : Change()
    data class OnPassengerOptionClicked(val type: PassengerOption, val checked: Boolean) : Change()
}
