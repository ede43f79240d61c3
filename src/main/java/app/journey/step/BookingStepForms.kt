// Names the booking delegates give to journey-step functions of JourneyStepKt.
@file:JvmName("BookingStepForms")

package app.journey.step

import app.booking.state.BookingState
import app.ride3.BookingTime

/** The step's booking time, or null where none is set yet. */
fun BookingState.findBookingTime(): BookingTime? = JourneyStepKt.getTime(this)

/** Back to the time step, every value kept but demoted. */
fun BookingState.toTimeStep(): BookingState = JourneyStepKt.unconfirmAll(this)

/** Back to the origin step, the origin demoted. */
fun BookingState.toOriginStep(): BookingState = JourneyStepKt.unconfirmCurrent(JourneyStepKt.resetOrigin(this))

/** Back to the destination step, the destination demoted. */
fun BookingState.toDestinationStep(): BookingState = JourneyStepKt.unconfirmCurrent(JourneyStepKt.resetDestination(this))
