/*
 * Derives a product's pre-booking window in seconds from preBookingThreshold. The start is the
 * minimum plus five minutes of padding, and the end is the maximum. Either function throws
 * IllegalArgumentException when the threshold is null.
 */
package com.dormeria.feature.ride.creation.actions

import com.dormeria.api.models.ApiProduct

import java.time.Duration

val TIME_PICKER_STEP = Duration.ofMinutes(5)

val OFFSET_START_SAFETY_PADDING: Duration = Duration.ofMinutes(5)

/**
 * For example, a minSeconds of 600 gives 10 minutes plus 5 minutes of padding, so the earliest
 * selectable time is 15 minutes from now.
 */
internal fun calculateStartOffset(product: ApiProduct): Duration {
    val minSeconds = product.rideOptions.preBookingThreshold?.minSeconds
        ?: throw IllegalArgumentException("Cannot calculate pre booking offset. preBookingThreshold is null")
    return Duration.ofSeconds(minSeconds.toLong())
        .plus(OFFSET_START_SAFETY_PADDING)
}

internal fun calculateEndOffset(product: ApiProduct): Duration {
    val maxSeconds = product.rideOptions.preBookingThreshold?.maxSeconds
        ?: throw IllegalArgumentException("Cannot calculate pre booking offset. preBookingThreshold is null")
    return Duration.ofSeconds(maxSeconds.toLong())
}
