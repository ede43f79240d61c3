@file:JvmName("ScheduleRelevance")

package app.transport

import com.dormeria.lib.api.models.ApiRideResponse
import com.dormeria.lib.api.models.ApiRideState

/**
 * Whether the ride's drop-off time still matters for the public-transport schedules at the drop-off
 * station: the ride has neither ended nor been cancelled.
 */
fun ApiRideResponse.isRelevantForSchedules(): Boolean =
    state != ApiRideState.DROPPED_OFF && state != ApiRideState.CANCELLED
