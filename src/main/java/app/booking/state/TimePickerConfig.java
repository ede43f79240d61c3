/*
 * Immutable settings bundle for a time picker: the initial exact booking time, the time zone, two
 * feature flags, start and end prebooking offsets, a step Duration and an optional initial
 * RideSeries. The constructor only checks for nulls and stores the values; it enforces no ordering
 * or range between the offsets, the step and the initial time. equals, hashCode and toString cover
 * all eight fields.
 */
package app.booking.state;

import java.time.Duration;
import java.time.ZoneId;

import app.ride3.BookingTime;
import kotlin.jvm.internal.Intrinsics;

public final class TimePickerConfig {
    private final boolean adhocBookingEnabled;
    private final boolean arrivalBasedMatchingEnabled;
    private final BookingTime.Exact initialBookingTime;
    /**
     * Nullable, unlike every other object field; getInitialRideSeries can therefore return null,
     * which hasSeriesDates in RideSeriesUtilsKt treats as a series without dates.
     */
    private final RideSeries initialRideSeries;
    private final Duration prebookingOffsetEnd;
    private final Duration prebookingOffsetStart;
    /**
     * Stored as given; the constructor accepts any non-null Duration, including a zero or negative
     * one.
     */
    private final Duration step;
    private final ZoneId timezone;

    /**
     * Null checks run on the five non-null object parameters before any assignment, so a null
     * argument throws and no instance is created.
     */
    public TimePickerConfig(BookingTime.Exact initialBookingTime, ZoneId timezone, boolean arrivalBasedMatchingEnabled, Duration prebookingOffsetStart, Duration prebookingOffsetEnd, boolean adhocBookingEnabled, Duration step, RideSeries initialRideSeries) {
        Intrinsics.checkNotNullParameter(initialBookingTime, "initialBookingTime");
        Intrinsics.checkNotNullParameter(timezone, "timezone");
        Intrinsics.checkNotNullParameter(prebookingOffsetStart, "prebookingOffsetStart");
        Intrinsics.checkNotNullParameter(prebookingOffsetEnd, "prebookingOffsetEnd");
        Intrinsics.checkNotNullParameter(step, "step");
        this.initialBookingTime = initialBookingTime;
        this.timezone = timezone;
        this.arrivalBasedMatchingEnabled = arrivalBasedMatchingEnabled;
        this.prebookingOffsetStart = prebookingOffsetStart;
        this.prebookingOffsetEnd = prebookingOffsetEnd;
        this.adhocBookingEnabled = adhocBookingEnabled;
        this.step = step;
        this.initialRideSeries = initialRideSeries;
    }

    public final BookingTime.Exact getInitialBookingTime() {
        return this.initialBookingTime;
    }

    public final RideSeries getInitialRideSeries() {
        return this.initialRideSeries;
    }

    public final Duration getPrebookingOffsetEnd() {
        return this.prebookingOffsetEnd;
    }

    public final Duration getPrebookingOffsetStart() {
        return this.prebookingOffsetStart;
    }

    public final Duration getStep() {
        return this.step;
    }

    public final ZoneId getTimezone() {
        return this.timezone;
    }

    public final boolean isAdhocBookingEnabled() {
        return this.adhocBookingEnabled;
    }

    public final boolean isArrivalBasedMatchingEnabled() {
        return this.arrivalBasedMatchingEnabled;
    }

    /**
     * Field-by-field comparison in constructor order; the booleans compare by value and
     * initialRideSeries uses a null-safe check, so two configs that both lack a series are equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimePickerConfig)) {
            return false;
        }
        TimePickerConfig timePickerConfig = (TimePickerConfig) other;
        if (!Intrinsics.areEqual(this.initialBookingTime, timePickerConfig.initialBookingTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timezone, timePickerConfig.timezone)) {
            return false;
        }
        if (this.arrivalBasedMatchingEnabled != timePickerConfig.arrivalBasedMatchingEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prebookingOffsetStart, timePickerConfig.prebookingOffsetStart)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prebookingOffsetEnd, timePickerConfig.prebookingOffsetEnd)) {
            return false;
        }
        if (this.adhocBookingEnabled != timePickerConfig.adhocBookingEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.step, timePickerConfig.step)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.initialRideSeries, timePickerConfig.initialRideSeries)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Accumulates the seven non-null fields with the factor 31, then adds the RideSeries hash,
        // or 0 when it is absent, keeping hashCode consistent with equals.
        int result = ((((((((((((this.initialBookingTime.hashCode() * 31) + this.timezone.hashCode()) * 31) + Boolean.hashCode(this.arrivalBasedMatchingEnabled)) * 31) + this.prebookingOffsetStart.hashCode()) * 31) + this.prebookingOffsetEnd.hashCode()) * 31) + Boolean.hashCode(this.adhocBookingEnabled)) * 31) + this.step.hashCode()) * 31;
        RideSeries rideSeries = this.initialRideSeries;
        return result + (rideSeries == null ? 0 : rideSeries.hashCode());
    }

    public String toString() {
        // Labels the two flags with an "is" prefix, matching the getter names rather than the
        // field names.
        return "TimePickerConfig(initialBookingTime=" + this.initialBookingTime + ", timezone=" + this.timezone + ", isArrivalBasedMatchingEnabled=" + this.arrivalBasedMatchingEnabled + ", prebookingOffsetStart=" + this.prebookingOffsetStart + ", prebookingOffsetEnd=" + this.prebookingOffsetEnd + ", isAdhocBookingEnabled=" + this.adhocBookingEnabled + ", step=" + this.step + ", initialRideSeries=" + this.initialRideSeries + ')';
    }
}
