/*
 * Immutable result of a schedules fetch: the list of schedule responses together with the ZoneId
 * that comes with them. Both parts are required. Equality and hashing delegate to the list and the
 * zone, and component1 and component2 let Kotlin callers destructure it.
 */
package app.poi.schedule;

import com.dormeria.lib.api.models.ApiScheduleResponse;

import java.time.ZoneId;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StationSchedules {

    private final List<ApiScheduleResponse> schedules;
    private final ZoneId timezone;

    public StationSchedules(List<ApiScheduleResponse> schedules, ZoneId timezone) {
        Intrinsics.checkNotNullParameter(schedules, "schedules");
        Intrinsics.checkNotNullParameter(timezone, "timezone");
        // The list is stored as passed, not copied.
        this.schedules = schedules;
        this.timezone = timezone;
    }

    public final List<ApiScheduleResponse> getSchedules() {
        return this.schedules;
    }

    public final ZoneId getTimezone() {
        return this.timezone;
    }

    /** Kotlin destructuring: the schedules. */
    public final List<ApiScheduleResponse> component1() {
        return getSchedules();
    }

    /** Kotlin destructuring: the time zone. */
    public final ZoneId component2() {
        return getTimezone();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StationSchedules)) {
            return false;
        } else {
            StationSchedules stationSchedules = (StationSchedules) other;
            if (!Intrinsics.areEqual(this.schedules, stationSchedules.schedules)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.timezone, stationSchedules.timezone);
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the two hashes with the factor 31, consistent with equals.
        return this.schedules.hashCode() * 31 + this.timezone.hashCode();
    }

    @Override
    public String toString() {
        List schedules = this.schedules;
        ZoneId timezone = this.timezone;
        return "StationSchedules(schedules=" + schedules + ", timezone=" + timezone + ")";
    }
}
