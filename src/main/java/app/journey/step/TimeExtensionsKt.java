/*
 * Aligns booking times to the time picker's step and checks a chosen ride time against the booking
 * window. nowAligned truncates the provider's current time to the minute and rounds it up to the
 * next step boundary; checkTimeWindow, currentStepInstant and startOfValidity build on that
 * rounding. The remaining helpers replace the date or the time of day of an Instant as seen in a
 * given zone.
 */
package app.journey.step;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.chrono.ChronoZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Optional;

import app.booking.state.TimePickerConfig;
import app.time.TimeProvider;
import app.util.optional.OptionalKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.RangesKt;

public final class TimeExtensionsKt {
    private static final ZonedDateTime roundUpToStep(ZonedDateTime zonedDateTime, Duration duration) {
        long epochMilli = zonedDateTime.toInstant().toEpochMilli();
        long stepMillis = duration.toMillis();
        // Rounds up to a multiple of the step counted in epoch milliseconds. With a five-minute
        // step, 10:02 becomes 10:05, while exactly 10:05 stays unchanged because the ceiling of an
        // exact quotient is itself.
        ZonedDateTime rounded = Instant.ofEpochMilli(((long) Math.ceil((double) epochMilli / stepMillis)) * stepMillis).atZone(zonedDateTime.getZone());
        Intrinsics.checkNotNullExpressionValue(rounded, "atZone(...)");
        return rounded;
    }

    private static final ClosedRange<Duration> durationRange(TimePickerConfig timePickerConfig) {
        return RangesKt.rangeTo(timePickerConfig.getPrebookingOffsetStart(), timePickerConfig.getPrebookingOffsetEnd());
    }

    private static final boolean isBefore(ZonedDateTime zonedDateTime, ZonedDateTime zonedDateTime2) {
        return zonedDateTime.isBefore(zonedDateTime2);
    }

    private static final boolean isBeforeInstant(ZonedDateTime zonedDateTime, Instant instant) {
        return zonedDateTime.toInstant().compareTo(instant) < 0;
    }

    private static final boolean isAfter(ZonedDateTime zonedDateTime, ZonedDateTime zonedDateTime2) {
        return zonedDateTime.isAfter(zonedDateTime2);
    }

    private static final ZonedDateTime nowAligned(TimeProvider timeProvider, ZoneId zoneId, Duration duration) {
        // Seconds are dropped before rounding, so 10:05:40 with a five-minute step becomes 10:05
        // rather than 10:10.
        ZonedDateTime zonedNow = timeProvider.getNow().truncatedTo(ChronoUnit.MINUTES).atZone(zoneId);
        Intrinsics.checkNotNullExpressionValue(zonedNow, "atZone(...)");
        return roundUpToStep(zonedNow, duration);
    }

    public static final Optional<RideTimingWindow> checkTimeWindow(ZonedDateTime zonedDateTime, TimePickerConfig config, TimeProvider timeProvider) {
        Instant earliest;
        Intrinsics.checkNotNullParameter(zonedDateTime, "<this>");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        // With ad-hoc booking enabled, the earliest allowed time is now itself; otherwise it is
        // now plus the prebooking start offset. This bound is not step-aligned.
        if (config.isAdhocBookingEnabled()) {
            earliest = timeProvider.getNow();
        } else {
            earliest = timeProvider.getNow().plus(durationRange(config).getStart());
        }
        Duration maxDuration = durationRange(config).getEndInclusive();
        ZonedDateTime alignedNow = nowAligned(timeProvider, config.getTimezone(), config.getStep());
        // The first failing check wins: IN_PAST against the aligned now, then TOO_EARLY, then
        // TOO_LATE. Because now is rounded up, a time between the real now and the next step
        // counts as past: with now at 10:02 and a five-minute step, 10:03 is IN_PAST.
        if (isBefore(zonedDateTime, alignedNow)) {
            return OptionalKt.toOptional(RideTimingWindow.IN_PAST);
        }
        Intrinsics.checkNotNull(earliest);
        if (isBeforeInstant(zonedDateTime, earliest)) {
            return OptionalKt.toOptional(RideTimingWindow.TOO_EARLY);
        }
        // The upper limit is the aligned now, not the raw now, plus the prebooking end offset.
        ZonedDateTime latest = alignedNow.plus(maxDuration);
        Intrinsics.checkNotNullExpressionValue(latest, "plus(...)");
        if (isAfter(zonedDateTime, latest)) {
            return OptionalKt.toOptional(RideTimingWindow.TOO_LATE);
        }
        // An empty Optional means the time is inside the window.
        Optional<RideTimingWindow> optionalEmpty = Optional.empty();
        Intrinsics.checkNotNullExpressionValue(optionalEmpty, "empty(...)");
        return optionalEmpty;
    }

    public static final Instant startOfValidity(TimePickerConfig timePickerConfig) {
        Intrinsics.checkNotNullParameter(timePickerConfig, "<this>");
        // Without an initial ride series there is no validity start, and null is returned.
        // Otherwise the series start date is truncated to the minute and rounded up to the step,
        // as in nowAligned.
        Instant start = timePickerConfig.getInitialRideSeries() != null ? timePickerConfig.getInitialRideSeries().getStartDate().truncatedTo(ChronoUnit.MINUTES) : null;
        if (start == null) {
            return null;
        }
        ZonedDateTime zonedStart = start.atZone(timePickerConfig.getTimezone());
        if (zonedStart == null) {
            return null;
        }
        ChronoZonedDateTime<?> rounded = roundUpToStep(zonedStart, timePickerConfig.getStep());
        if (rounded != null) {
            return rounded.toInstant();
        }
        return null;
    }

    public static final Instant currentStepInstant(TimeProvider timeProvider, ZoneId timezone, Duration step) {
        Intrinsics.checkNotNullParameter(timeProvider, "<this>");
        Intrinsics.checkNotNullParameter(timezone, "timezone");
        Intrinsics.checkNotNullParameter(step, "step");
        Instant instant = nowAligned(timeProvider, timezone, step).toInstant();
        Intrinsics.checkNotNullExpressionValue(instant, "toInstant(...)");
        return instant;
    }

    public static final Instant withDateOf(Instant instant, Instant date, ZoneId timezone) {
        Intrinsics.checkNotNullParameter(instant, "<this>");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(timezone, "timezone");
        ZonedDateTime zonedDate = date.atZone(timezone);
        // Keeps the clock time in the zone and takes year, month and day from date in that zone.
        // The day is set last, so clamping in the intermediate steps does not stick: a 31 January
        // source moved to 10 February first clamps to the end of February, then gets day 10.
        Instant result = instant.atZone(timezone).withYear(zonedDate.getYear()).withMonth(zonedDate.getMonthValue()).withDayOfMonth(zonedDate.getDayOfMonth()).toInstant();
        Intrinsics.checkNotNullExpressionValue(result, "toInstant(...)");
        return result;
    }

    public static final Instant withDateOfLocal(Instant instant, LocalDate date, ZoneId timezone) {
        Intrinsics.checkNotNullParameter(instant, "<this>");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(timezone, "timezone");
        // Only the date fields of the start of day are used, so the result is the same as taking
        // them from date directly.
        ZonedDateTime startOfDay = date.atStartOfDay(timezone);
        Instant result = instant.atZone(timezone).withYear(startOfDay.getYear()).withMonth(startOfDay.getMonthValue()).withDayOfMonth(startOfDay.getDayOfMonth()).toInstant();
        Intrinsics.checkNotNullExpressionValue(result, "toInstant(...)");
        return result;
    }

    public static final Instant withTimeOfDay(Instant instant, int hour, int minute, ZoneId timezone) {
        Intrinsics.checkNotNullParameter(instant, "<this>");
        Intrinsics.checkNotNullParameter(timezone, "timezone");
        // Seconds and nanoseconds are zeroed. Hour and minute must be valid clock values, or
        // java.time throws a DateTimeException.
        Instant result = instant.atZone(timezone).withHour(hour).withMinute(minute).withSecond(0).withNano(0).toInstant();
        Intrinsics.checkNotNullExpressionValue(result, "toInstant(...)");
        return result;
    }
}
