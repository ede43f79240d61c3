/*
 * Contract between a time picker view and its logic. The view subscribes to the observables and
 * reads the fixed values to render the title, mode tabs, hour, minute, date and warning. It
 * reports input through the setter and step methods, and onConfirm is what leads to an emission on
 * actionConfirmed.
 */
package com.dormeria.lib.time.picker

import com.dormeria.domain.ride.models.BookingTime
import com.dormeria.domain.ride.models.Lounge
import com.dormeria.textref.TextRef
import io.reactivex.Observable
import se.gustavkarlsson.koptional.Optional

interface TimePickerViewModel {
    val selectedDateText: Observable<String>
    val selectedHour: Observable<Int>
    val selectedMinute: Observable<Int>
    val isConfirmButtonEnabled: Observable<Boolean>

    val titleText: TextRef

    val modeSelectionVisible: Boolean

    val selectedModePosition: Observable<Int>

    val invalidWarningText: Observable<Optional<TextRef>>

    val actionConfirmed: Observable<BookingTime.Fixed>

    fun setLounge(lounge: Lounge)

    fun setSelectedHour(hour: Int)

    fun setSelectedMinute(minute: Int)

    fun incrementHour()

    fun decrementHour()

    fun incrementDay()

    fun decrementDay()

    fun onConfirm()
}
