/*
 * Converts chosen times into zoned slots aligned to the step and checks them for the time picker's
 * Knot state machine. The initial config time and the current time both drop their seconds and
 * round up to the step. adjustTimeAndCheck then pairs each new time with an ErrorSignal action
 * built from checkTime.
 */
package com.dormeria.lib.time.picker

import com.dormeria.utils.datetime.TimeProvider
import de.halfbit.knot.Effect
import de.halfbit.knot.Knot
import de.halfbit.knot.knot
import io.reactivex.subjects.Subject
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlin.math.ceil
import se.gustavkarlsson.koptional.Absent
import se.gustavkarlsson.koptional.Optional
import se.gustavkarlsson.koptional.optionalOf

// Rounds the time up to the next multiple of the step
private fun ZonedDateTime.adjustWithStep(step: Duration): ZonedDateTime {
    val originalEpochMilli = toInstant().toEpochMilli()
    val adjustmentStepMilli = step.toMillis()
    // Multiples are counted from the epoch in UTC milliseconds, so with a 15-minute step 10:07
    // becomes 10:15, and a time already on a multiple stays the same.
    val adjustmentStepCount = ceil(originalEpochMilli / adjustmentStepMilli.toDouble()).toLong()

    return Instant
        .ofEpochMilli(adjustmentStepCount * adjustmentStepMilli)
        .atZone(zone)
}

/**
 * Null when no initial time is set; seconds are dropped before rounding up to the step.
 */
internal val TimePickerConfig.initialTimeConverted: ZonedDateTime?
    get() = initialBookingTime.time
        ?.truncatedTo(ChronoUnit.MINUTES)
        ?.atZone(timezone)
        ?.adjustWithStep(step)

internal fun createKnot(
    config: TimePickerConfig,
    timeProvider: TimeProvider,
    actionErrorSignal: Subject<Optional<TimeError>>
): Knot<State, Change> {
    return knot {
        state(CreateKnotState(config, timeProvider))
        changes(CreateKnotChanges(timeProvider))
        actions(CreateKnotActions(actionErrorSignal))
    }
}

internal fun State.adjustTimeAndCheck(
    adjustedTime: ZonedDateTime,
    timeProvider: TimeProvider
): Effect<State, ErrorSignal> {
    return Effect.WithAction(
        copy(time = adjustedTime),
        ErrorSignal(adjustedTime.checkTime(config = config, timeProvider = timeProvider))
    )
}

private fun ZonedDateTime.checkTime(config: TimePickerConfig, timeProvider: TimeProvider): Optional<TimeError> {
    val earliestPrebookingTime = timeProvider.now() + config.prebookingOffset.start
    val latestTime = config.prebookingOffset.endInclusive

    val now = timeProvider.now(timezone = config.timezone, step = config.step)

    // Checks run in this order and only the first match is reported, so a past time is never also
    // flagged TOO_EARLY or TOO_LATE; the earliest bound uses the unrounded now, the latest bound
    // the rounded one.
    return when {
        isInPastOf(now) -> optionalOf(TimeError.IN_PAST)
        isTooEarlyFor(earliestPrebookingTime) -> optionalOf(TimeError.TOO_EARLY)
        isTooLate(now + latestTime) -> optionalOf(TimeError.TOO_LATE)
        else -> Absent
    }
}

/**
 * Comparisons are strict, so a time exactly on a bound passes.
 */
private infix fun ZonedDateTime.isInPastOf(otherTime: ZonedDateTime) = compareTo(otherTime) < 0

private infix fun ZonedDateTime.isTooEarlyFor(earliestTime: Instant) = toInstant() < earliestTime

private infix fun ZonedDateTime.isTooLate(latestTime: ZonedDateTime) = compareTo(latestTime) > 0

internal fun TimeProvider.now(timezone: ZoneId, step: Duration): ZonedDateTime {
    val now = now()
        .truncatedTo(ChronoUnit.MINUTES)
        .atZone(timezone)

    return now.adjustWithStep(step)
}
