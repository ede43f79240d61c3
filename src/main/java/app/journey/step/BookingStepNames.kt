// The booking screen's Kotlin delegates call the journey-step and map-state functions of
// JourneyStepKt and MapStateKt under these names: each forwards to the function it stands for.
@file:JvmName("BookingStepNames")

package app.journey.step

import app.booking.state.BookingState
import app.booking.state.RideState2
import app.booking2.Confirmation
import app.poi.Location2
import geometry.GeoPoint

/** The step's destination confirmation, or null where the step has none yet. */
fun BookingState.destinationOptional(): Confirmation<Location2>? = JourneyStepKt.getDestinationConfirmation(this)

/** The step's origin confirmation, or null where the step has none yet. */
fun BookingState.originOptional(): Confirmation<Location2>? = JourneyStepKt.getOriginConfirmation(this)

fun RideState2.withLocationUpdate(geoPoint: GeoPoint?): RideState2 = MapStateKt.withLocationUpdate(this, geoPoint)

/** The step one back from this one; null where there is none (product selection, time). */
fun BookingState.toHeaderStep(): BookingState? = JourneyStepKt.goBack(this)

/**
 * A step is pending once its current value (time, origin or destination) is confirmed and the
 * step has not moved on yet; steps without an input value are never pending.
 */
val BookingState.isPending: Boolean
    get() = JourneyStepKt.isCurrentValueConfirmed(this)

/** The prebooking time step configured with the time picker's settings. */
fun BookingState.Time.toConfiguredStep(config: app.booking.state.TimePickerConfig): BookingState.PrebookingTime =
    JourneyStepKt.toPrebookingTime(this, config)

/** Applies [block] to the booking options of the current step (MapStateKt.applyChange). */
fun RideState2.updateBookingOptions(
    change: Any,
    block: app.booking.state.BookingOptions.() -> app.booking.state.BookingOptions,
): RideState2 = MapStateKt.applyChange(this, change, block)

/** The step a booking or offers step falls back to when its ride cannot go on: the options step. */
fun BookingState.toDisplayStep(): BookingState = JourneyStepKt.toOptionsStep(this)
