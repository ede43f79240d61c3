/*
 * Streams that a schedules screen observes (rows, error texts, loading state, drop-off time) plus
 * a call to reload them.
 */
package com.dormeria.ui.screens.ride.station.schedules

import com.dormeria.textref.TextRef
import io.reactivex.Observable

interface StationSchedulesViewModel {

    val schedules: Observable<List<ScheduleItem>>

    val error: Observable<TextRef>

    val loading: Observable<Boolean>

    val dropOffTime: Observable<String>

    fun refreshSchedules()
}
