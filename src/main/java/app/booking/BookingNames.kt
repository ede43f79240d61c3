// Names the booking screen's Kotlin delegates use for members that stand in the state classes and
// in decompiled Java helpers under other names: each forwards to the member it stands for.
@file:JvmName("BookingNames")

package app.booking

import app.booking.state.BookingState
import app.booking.state.LocationState
import app.booking2.Confirmation
import app.poi.Location2
import geometry.GeoPoint

/** The user's location point; null while it is absent or the permission is denied. */
val LocationState.location
    get() = point

fun getLocation(confirmation: Confirmation<out Location2>?): GeoPoint? = ConstraintFilterKt.getLocation(confirmation)

fun BookingState.applyConstraint(constraint: Location2.Address2): BookingState = ConstraintFilterKt.applyConstraint(this, constraint)

/** True once the payment method reminder has been shown; false when none is due. */
suspend fun PaymentMethodReminderDelegate.showPaymentMethodReminder(): Boolean = fetchStatus()

suspend fun PaymentMethodReminderDelegate.shouldShowReminder(): Boolean = fetchStatus()

val connectivity.ConnectivityState.userMessage: text2.TextRef
    get() = message

/** The ride of a confirmation step. */
val BookingState.Booking.Confirmation.ride: app.booking.state.RideData
    get() = rideData

/** The payment selection of a confirmation step. */
val BookingState.Booking.Confirmation.options: app.booking.state.PaymentMethodsState
    get() = paymentSelection

val BookingState.Booking.Cancelling.ride: app.booking.state.RideData
    get() = rideData

val BookingState.Booking.Cancelling.options: app.booking.state.PaymentMethodsState
    get() = paymentSelection

/** Cancels the ride at the given version: the fetcher's two arguments under their cancel names. */
suspend fun ride.creation.PagedRideSeriesFetcher.fetchPage(rideId: String, rideVersion: Int) =
    fetchPage(rideId, rideVersion)

/** The map viewport delegate contract of MapDelegate. */
typealias MapViewportDelegate = StopSelectionViewModel

/** The confirmation of the location an origin step picks. */
val BookingState.Origin.confirmation: Confirmation<Location2>
    get() = origin

/** The confirmation of the location a destination step picks. */
val BookingState.Destination.confirmation: Confirmation<Location2>
    get() = destination

/** Recenters the map viewport of the current step (SearchStateMapper). */
fun mapState(readyState: app.booking.state.RideState2.ReadyState): app.booking.state.RideState2.ReadyState =
    SearchStateMapper.mapState(readyState)

val com.dormeria.lib.api.models.ApiProduct.preBookable: Boolean
    get() = prebookable

/** Named-argument copy of the Java BookingOptions, as the reducers call it. */
fun app.booking.state.BookingOptions.copy(
    passengers: List<app.ride3.Passenger> = this.passengers,
    rideOptions: List<app.booking2.RideOption> = this.rideOptions,
): app.booking.state.BookingOptions = copy(passengers, rideOptions)

/** Named-argument copy of the Java Passenger (its copyWith). */
fun app.ride3.Passenger.copy(
    name: app.ride3.Passenger.PassengerName = this.name,
    type: app.booking2.PassengerType = this.type,
    options: List<app.booking2.PassengerOption> = this.options,
): app.ride3.Passenger = copyWith(name, type, options)

/** The product's passenger options as the API lists them. */
fun com.dormeria.lib.api.models.ApiProduct.options(): List<com.dormeria.lib.api.models.ApiProduct.PassengerOption> =
    passengerOptions

/** The options data of an offers step, under the name the ride feature reads it. */
val BookingState.Offers.bookingData: app.booking.state.OptionsData
    get() = optionsData

/** Named-argument copy of the Java BookingData. */
fun app.booking.state.BookingData.copy(
    rideId: String = this.rideId,
    solutionId: String? = this.solutionId,
    supportsMultipleBookingSolutions: Boolean = this.isSupportsMultipleBookingSolutions,
): app.booking.state.BookingData = copy(rideId, solutionId, supportsMultipleBookingSolutions)

/** The ride's offer status. */
val app.booking.state.RideData.offend: app.booking.state.RideState
    get() = offerStatus

/** True as soon as one offered solution has an on-demand (DRT) hop. */
fun List<com.dormeria.lib.api.models.ApiOfferedSolution>.containsDrt(): Boolean =
    any { solution -> solution.hops.any { it.transportMode == com.dormeria.lib.api.models.ApiOfferedSolution.Hop.TransportMode.DRT } }

/** The cancellation event a ride update leads to, if its ride has failed (LegFactory). */
internal fun RideFeature.RideAction.UpdateRide.createLeg(): LocationEvent? = LegFactory.createLeg(this)
