/*
 * Outcomes of schedule loading and of drop-off time updates. Success and Failure are nested inside
 * FetchSchedulesResult but extend ScheduleResult directly.
 */
package app.poi.schedule

import com.dormeria.lib.api.models.ApiScheduleResponse
import java.time.ZoneId
import text2.TextRef

sealed class ScheduleResult {
    data class FetchSchedulesResult(
        val rideId: String,
        val schedulesUrl: String
    ) : ScheduleResult() {

        /**
         * Prints the label FetchSchedules rather than the class name.
         */
        override fun toString(): String = "FetchSchedules(rideId=$rideId, schedulesUrl=$schedulesUrl)"

        data class Success(
            val schedules: List<ApiScheduleResponse>,
            val timezone: ZoneId
        ) : ScheduleResult()

        /**
         * message may be null, unlike StationEffect.DisplayError.
         */
        data class Failure(
            val message: TextRef?
        ) : ScheduleResult()
    }

    data class DropOffTimeUpdated(val dropOffTime: String) : ScheduleResult()

    data object DropOffTimeError : ScheduleResult()
}
