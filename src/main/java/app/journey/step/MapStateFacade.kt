// Kotlin callers cannot import the static functions of the decompiled Java class MapStateKt as
// top-level functions: these forward to it.
@file:JvmName("MapStateFacade")

package app.journey.step

import app.booking.state.BookingState
import app.booking.state.DragState
import app.booking.state.PaymentMethodsState
import app.booking.state.RideData
import app.booking.state.RideState2
import app.poi.MapViewport
import geometry.GeoPoint

/**
 * Every function here passes its arguments unchanged to the MapStateKt function of the same name
 * and returns its result. An extension function and a plain function that both take a RideState2
 * compile to the same static signature in this file class, so each pair needs its own JvmName to
 * keep both.
 */
@JvmName("isWaitingForPickup3")
fun RideState2.isWaitingForPickup() = MapStateKt.isWaitingForPickup(this)

@JvmName("isWaitingForPickupPlain4")
fun isWaitingForPickup(rideState: RideState2) = MapStateKt.isWaitingForPickup(rideState)

/**
 * Here the booking step is the receiver; in the plain form below it is the first argument. Both
 * forms pass the ride data and the payment state on in the same order.
 */
@JvmName("toRideActive15")
fun BookingState.Booking.toRideActive(offerState: RideData, paymentMethodsState: PaymentMethodsState) = MapStateKt.toRideActive(this, offerState, paymentMethodsState)

@JvmName("toRideActivePlain16")
fun toRideActive(booking: BookingState.Booking, rideData: RideData, paymentSelection: PaymentMethodsState) = MapStateKt.toRideActive(booking, rideData, paymentSelection)

@JvmName("toRideConfirmPlain17")
fun toRideConfirm(booking: BookingState.Booking, rideData: RideData, paymentSelection: PaymentMethodsState) = MapStateKt.toRideConfirm(booking, rideData, paymentSelection)

@JvmName("toRideRequestPlain18")
fun toRideRequest(booking: BookingState.Booking, rideData: RideData, paymentSelection: PaymentMethodsState) = MapStateKt.toRideRequest(booking, rideData, paymentSelection)

@JvmName("withLocationEnabledPlain24")
fun withLocationEnabled(rideState: RideState2, enabled: Boolean) = MapStateKt.withLocationEnabled(rideState, enabled)

/**
 * A null point is passed through as it is; what null means is left to
 * MapStateKt.withLocationUpdate.
 */
@JvmName("withLocationUpdatePlain25")
fun withLocationUpdate(rideState: RideState2, geoPoint: GeoPoint?) = MapStateKt.withLocationUpdate(rideState, geoPoint)

@JvmName("withMapMovement26")
fun RideState2.withMapMovement(mapMovement: DragState) = MapStateKt.withMapMovement(this, mapMovement)

@JvmName("withMapMovementPlain27")
fun withMapMovement(rideState: RideState2, mapMovement: DragState) = MapStateKt.withMapMovement(rideState, mapMovement)

/**
 * This is separate from the BookingState withViewport forms in JourneyStepFacade: this one works
 * on the ride state, not on the journey step.
 */
@JvmName("withViewport29")
fun RideState2.withViewport(mapViewport: MapViewport) = MapStateKt.withViewport(this, mapViewport)

@JvmName("withViewportPlain30")
fun withViewport(rideState: RideState2, mapViewport: MapViewport) = MapStateKt.withViewport(rideState, mapViewport)
