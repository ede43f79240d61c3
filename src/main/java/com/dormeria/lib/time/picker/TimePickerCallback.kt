/*
 * Declares the single hook through which a chosen fixed booking time is reported.
 */
package com.dormeria.lib.time.picker

import com.dormeria.domain.ride.models.BookingTime

interface TimePickerCallback {
    fun onTimeSelected(bookingTime: BookingTime.Fixed)
}
