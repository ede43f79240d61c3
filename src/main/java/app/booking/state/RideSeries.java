/*
 * Immutable value describing a ride series: a user-enabled flag, a list of LocalDate values, and
 * start and end Instants. copy builds a replacement from all four values, and copy$default lets a
 * caller override only some of them through a bit mask. RideSeriesUtilsKt reads isUserEnabled and
 * getDates to decide whether a series has dates.
 */
package app.booking.state;

import java.time.Instant;
import java.time.LocalDate;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RideSeries {
    private final List<LocalDate> dates;
    private final Instant endDate;
    private final Instant startDate;
    private final boolean userEnabled;

    public RideSeries(boolean userEnabled, List<LocalDate> dates, Instant startDate, Instant endDate) {
        Intrinsics.checkNotNullParameter(dates, "dates");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        this.userEnabled = userEnabled;
        this.dates = dates;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /**
     * Each set mask bit keeps the original value: 1 for userEnabled, 2 for dates, 4 for startDate
     * and 8 for endDate. With mask 5, userEnabled and startDate come from rideSeries, while dates
     * and endDate come from the arguments; the last parameter is never read.
     */
    public static  RideSeries copy$default(RideSeries rideSeries, boolean userEnabled, List dates, Instant startDate, Instant endDate, int mask, Object obj) {
        return rideSeries.copy((mask & 1) != 0 ? rideSeries.userEnabled : userEnabled, (mask & 2) != 0 ? rideSeries.dates : dates, (mask & 4) != 0 ? rideSeries.startDate : startDate, (mask & 8) != 0 ? rideSeries.endDate : endDate);
    }

    /**
     * Re-checks the non-null parameters, so a call to copy$default with a cleared bit and a null
     * argument throws here rather than building a series with a null field.
     */
    public final RideSeries copy(boolean userEnabled, List<LocalDate> dates, Instant startDate, Instant endDate) {
        Intrinsics.checkNotNullParameter(dates, "dates");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        return new RideSeries(userEnabled, dates, startDate, endDate);
    }

    public final List<LocalDate> getDates() {
        return this.dates;
    }

    public final Instant getEndDate() {
        return this.endDate;
    }

    public final Instant getStartDate() {
        return this.startDate;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RideSeries)) {
            return false;
        }
        RideSeries rideSeries = (RideSeries) other;
        if (this.userEnabled != rideSeries.userEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dates, rideSeries.dates)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startDate, rideSeries.startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endDate, rideSeries.endDate)) {
            return false;
        }
        return true;
    }

    public final boolean isUserEnabled() {
        return this.userEnabled;
    }

    public int hashCode() {
        // Mixes the four fields with the factor 31 in the same order that equals compares them;
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        int result = (((((Boolean.hashCode(this.userEnabled) * 31) + this.dates.hashCode()) * 31) + this.startDate.hashCode()) * 31) + this.endDate.hashCode();
        return result;
    }

    public String toString() {
        return "RideSeries(userEnabled=" + this.userEnabled + ", dates=" + this.dates + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ')';
    }
}
