package app.poi.schedule

import com.dormeria.lib.api.models.ApiScheduleResponse
import java.time.ZoneId

/**
 * The state of the schedules of a station.
 *
 * @param schedules The list of schedules.
 * @param timezone The timezone of the schedules, if known.
 * @param dropOffTime The drop off time.
 * @param fetchingSchedules Whether the schedules are being fetched.
 */
data class ScheduleState(
    val schedules: List<ApiScheduleResponse> = emptyList(),
    val timezone: ZoneId? = null,
    val dropOffTime: String = "",
    val fetchingSchedules: Boolean = false,
)
