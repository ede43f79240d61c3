package app.poi.schedule

import com.dormeria.lib.api.models.ApiLocation
import com.dormeria.lib.api.models.ApiProduct
import com.dormeria.lib.api.models.ApiRideResponse
import java.time.ZoneId

/** The ride's drop-off, under the name the schedules knot reads. */
internal val ApiRideResponse.dropOff: ApiLocation?
    get() = dropoff

/** The product's time zone, under the name the schedules knot reads. */
internal val ApiProduct.timeZone: ZoneId
    get() = timezone

/** A schedule row, with the names toScheduleItem passes. */
internal fun ScheduleItem(
    vehicleType: Int,
    expectedArrivalTime: String,
    actualArrivalTime: String?,
    line: String,
    direction: String,
    track: String?,
    delayStatus: Int?,
): ScheduleItem = ScheduleItem(vehicleType, expectedArrivalTime, actualArrivalTime, delayStatus, line, direction, track)
