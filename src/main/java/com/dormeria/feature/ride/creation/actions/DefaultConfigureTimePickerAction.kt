/*
 * Builds the time picker configuration for a prebookable product. The window comes from
 * calculateStartOffset and calculateEndOffset, and the step is TIME_PICKER_STEP. The initial time
 * is the previous booking time if validate accepts it. Otherwise it is a new departure time
 * clamped into the window.
 */
package com.dormeria.feature.ride.creation.actions

import com.dormeria.api.models.ApiProduct
import com.dormeria.domain.ride.models.BookingTime
import com.dormeria.domain.ride.models.Lounge
import com.dormeria.lib.logger.Logger
import com.dormeria.lib.logger.Severity
import com.dormeria.lib.time.picker.TimePickerConfig
import com.dormeria.utils.datetime.TimeProvider

import dagger.Reusable

import java.time.Duration

import javax.inject.Inject

import kotlin.ranges.coerceIn

@Reusable
internal class DefaultConfigureTimePickerAction @Inject constructor(
    private val timeProvider: TimeProvider
) : ConfigureTimePickerAction {

    override operator fun invoke(product: ApiProduct, previousBookingTime: BookingTime?): TimePickerConfig {
        // A product that is not prebookable fails here with IllegalArgumentException, before the
        // offset helpers run; those helpers throw the same exception type when preBookingThreshold
        // is null.
        require(product.prebookable) { "Cannot create time picker configuration. Product is not prebookable: ${product.id}" }

        val startOffset = calculateStartOffset(product)
        val endOffset = calculateEndOffset(product)

        // Both a null previous time and a previous time rejected by validate fall through the
        // elvis operator to a freshly created initial time.
        val initialBookingTime = when (previousBookingTime) {
            null -> null
            else -> validate(previousBookingTime, product)
        } ?: createInitialBookingTime(startOffset, endOffset)

        return TimePickerConfig(
            initialBookingTime,
            product.timezone,
            product.rideOptions.destinationTimeBasedMatching,
            startOffset,
            endOffset,
            TIME_PICKER_STEP
        )
    }

    /**
     * Returns the booking time unchanged when it is usable, otherwise logs a warning and returns
     * null. DepartNow always yields null. A Fixed time on the Arrival lounge is kept only when the
     * product has destinationTimeBasedMatching.
     */
    private fun validate(bookingTime: BookingTime, product: ApiProduct): BookingTime.Fixed? {
        return when (bookingTime) {
            BookingTime.DepartNow -> {
                if (Logger.isLoggable(Severity.WARN)) {
                    Logger.logWarn(this, "Invalid booking time: $bookingTime", null)
                }
                null
            }
            is BookingTime.Fixed -> {
                val bookingTimeBasedMatchingEnabled = product.rideOptions.destinationTimeBasedMatching
                if (bookingTime.lounge == Lounge.Arrival && !bookingTimeBasedMatchingEnabled) {
                    if (Logger.isLoggable(Severity.WARN)) {
                        Logger.logWarn(
                            this,
                            "Invalid booking time: $bookingTime. Product does not support arrival based time",
                            null
                        )
                    }
                    null
                } else {
                    bookingTime
                }
            }
        }
    }

    /**
     * With now at 10:00, a start offset of 15 minutes and an end offset of 2 hours, the range is
     * 10:15..12:00 and the clamp gives 10:15. With a positive start offset, now always lies below
     * the range, so the result is the window start. A start offset larger than the end offset
     * makes the range empty, and coerceIn then throws IllegalArgumentException. The Departure
     * lounge passes validate for any product.
     */
    private fun createInitialBookingTime(startOffset: Duration, endOffset: Duration): BookingTime.Fixed {
        val now = timeProvider.now()
        val startTime = now + startOffset
        val endTime = now + endOffset
        // Clamp the current time into the bookable pre-booking window
        val initialTime = now.coerceIn(startTime..endTime)
        return BookingTime.Fixed(initialTime, lounge = Lounge.Departure)
    }
}
