// The verification delegate (app/booking/VerificationDelegate.kt) calls these journey-step
// functions under other forms than the facades of JourneyStepKt, StationMapperKt and ResultKt give
// them: each forwards to the function it stands for.
@file:JvmName("VerificationStepForms")

package app.journey.step

import app.booking.state.BookingState
import app.booking.state.ProductHolder
import app.booking.state.RideState2
import app.booking2.Confirmation
import app.poi.Location2
import app.poi.MapViewport
import geometry.GeoPoint

/**
 * Back to the destination step with the destination no longer confirmed, so that it is picked
 * again. Options (and Offers and Booking through it) come back from resetDestination as a
 * Destination step that still holds its destination confirmed; that one is demoted as well.
 */
fun BookingState.clearDestination(): BookingState {
    val reset = JourneyStepKt.resetDestination(this)
    return if (reset is BookingState.Destination && reset.destination is Confirmation.Confirmed) {
        JourneyStepKt.resetDestination(reset)
    } else {
        reset
    }
}

/** Whether the ride's product only takes fixed stations as destination. */
fun RideState2.ReadyState.requiresStation(): Boolean =
    (step as? ProductHolder)?.product?.requiresFixedStation == true

/** The location as a proposal: not confirmed yet. */
fun Location2.toConfirmation(): Confirmation<Location2> = ResultKt.wrapSecondary<Location2>(this)

/**
 * Takes back the confirmation of the step's current value after an inquiry whose answer no longer
 * fits the step (JourneyStepKt.unconfirmCurrent).
 */
fun BookingState.undoInquiry(): BookingState = JourneyStepKt.unconfirmCurrent(this)

/** The viewport showing both points (StationMapperKt.createSelection). */
fun viewportBetween(origin: GeoPoint, destination: GeoPoint, zoom: Float): MapViewport =
    StationMapperKt.createSelection(origin, destination, zoom)

/** A bare point on the map as a location. */
@JvmName("toLocationFromPoint")
fun GeoPoint.toLocation(): Location2 = StationMapperKt.toPointItem(this)
