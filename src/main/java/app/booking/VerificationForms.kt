// The verification delegate (app/booking/VerificationDelegate.kt) reads the booking state, the map
// and its area actions under these names: each forwards to the member or helper it stands for
// (most of them to RideRequestKt, the booking-state helpers of this package).
@file:JvmName("VerificationForms")

package app.booking

import app.booking.state.BookingState
import app.booking.state.BookingOptions
import app.booking.state.RideState2
import app.booking2.BookingConstraints
import app.journey.step.StationMapperKt
import app.poi.Location2
import app.poi.MapViewport
import com.dormeria.lib.api.models.ApiArea
import geometry.GeoPoint
import ride.creation.AreaLookupSource
import ride.creation.PointToAreaMapper
import ride.creation.ProductAvailabilityChecker.BookingSelection
import app.ride3.BookingTime

/** True once the setting the current step edits (time, origin or destination) is confirmed. */
fun BookingState.isReadyState(): Boolean = RideRequestKt.isReady(this)

/**
 * Whether [other] asks for the same ride as this step: the same kind of step with the same
 * settings (RideRequestKt.isSameRide).
 */
fun BookingState.isSameRide(other: BookingState): Boolean = RideRequestKt.isSameRide(this, other)

/**
 * The selection to inquire for this step: time, time and origin, or time, origin and destination;
 * null while no booking time is confirmed (RideRequestKt.summarize).
 */
fun BookingState.findStartTime(): BookingSelection? = RideRequestKt.summarize(this)

/** The confirmed booking time of the step, or null while there is none (RideRequestKt.getBookingTime). */
fun BookingState.bookingTimeOf(): BookingTime? = RideRequestKt.getBookingTime(this)

/** The confirmed destination of the step, or null while there is none (RideRequestKt.getDestination). */
fun BookingState.findDestination(): Location2? = RideRequestKt.getDestination(this)

/** What the map shows on this step (its mapViewport). */
val BookingState.viewport: MapViewport
    get() = mapViewport

/** What the map shows in the ready state (the current step's viewport). */
val RideState2.ReadyState.mapState: MapViewport
    get() = mapViewport

/** The centre of what the map shows: a circle's centre or the middle of an area's box. */
val MapViewport.center: GeoPoint
    get() = StationMapperKt.locationCenter(this)

/**
 * The point of a location held in a confirmation (whose value is typed nullable); the origin and
 * destination of the location steps always hold one, so a missing location is an error.
 */
internal val Location2?.point: GeoPoint
    get() = requireNotNull(this) { "No location set" }.point

/** The id of the station an address stands for; null for an address that is not a station. */
val Location2.Address2.station: String?
    get() = id

/** The point moved into [area] (AreaEdgeFinder: the first of eight 200 m offsets inside it). */
fun PointToAreaMapper.mapIntoArea(point: GeoPoint, area: ApiArea): GeoPoint = snapToArea(point, area)

/** The initial booking options (passengers) for an inquiry's constraints. */
suspend fun AreaLookupSource.createOptions(constraints: BookingConstraints): BookingOptions =
    resolveArea(constraints)
