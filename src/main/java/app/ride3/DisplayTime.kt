package app.ride3

import java.time.Instant

/**
 * The time shown for a stop of a ride (pick-up, drop-off): unknown, one instant, or a range
 * between two instants. DisplayTimesMapperKt builds it from the location's display times.
 */
sealed class DisplayTime {
    data object Unknown : DisplayTime() {
        // The name the ride state mappers read from Java.
        @JvmField
        val instance: Unknown = this
    }

    data class Single(val time: Instant) : DisplayTime()

    data class Range(val start: Instant, val end: Instant) : DisplayTime() {
        val range: ClosedRange<Instant> get() = start..end

        // The names the ride status text reads from Java.
        val from: Instant get() = start
        val to: Instant get() = end
    }
}
