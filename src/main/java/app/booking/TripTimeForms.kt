// The time picker view model (LoungeBookingViewModel) calls the TripTimeKt and model getters under
// these names: each forwards to the member that does that work.
@file:JvmName("TripTimeForms")

package app.booking

import app.booking.state.BookingState
import app.booking.state.RideSeries
import app.booking.state.RideState2
import app.booking.state.TimePickerConfig
import app.ride3.BookingTime
import io.reactivex.Observable
import text2.TextRef
import java.time.Duration
import java.time.Instant
import java.time.LocalDate

/** The prebooking time steps of ready states. */
fun Observable<RideState2>.selectTripStates(): Observable<BookingState.PrebookingTime> = TripTimeKt.selectTripStates(this)

fun Observable<BookingState.PrebookingTime>.filterTripEvents(): Observable<BookingState.PrebookingTime> =
    TripTimeKt.filterTripEvents(this)

/** The exact time the picker shows: the step's chosen time, else the configured initial one. */
fun BookingState.PrebookingTime.currentTimeSource(): BookingTime.Exact = TripTimeKt.getTimeSource(this)

fun LocalDate.toEpochMillis(): Long = TripTimeKt.toEpochMillis(this)

fun List<LocalDate>.toMillisList(): List<Long> = TripTimeKt.toMillisList(this)

val RideSeries.userEnabled: Boolean
    get() = isUserEnabled

/** The named-argument form of the Java RideSeries.copy. */
fun RideSeries.copy(
    dates: List<LocalDate> = this.dates,
    userEnabled: Boolean = isUserEnabled,
    startDate: Instant? = this.startDate,
    endDate: Instant? = this.endDate,
): RideSeries = copy(userEnabled, dates, startDate, endDate)

/** The named-argument form of the Java RideSeriesContent constructor. */
fun RideSeriesContent(subText: TextRef, userEnabled: Boolean): RideSeriesContent = RideSeriesContent(userEnabled, subText)

/** The picker's step between selectable times. */
val TimePickerConfig.timeStep: Duration
    get() = step

fun BookingState.PrebookingTime.findNextTrip(timeProvider: app.time.TimeProvider): java.util.Optional<app.journey.step.RideTimingWindow> =
    TripTimeKt.findNextTrip(this, timeProvider)

/** Whether the time is a departure or an arrival time. */
val BookingTime.Exact.stop: app.ride3.DepartureOrArrival
    get() = departureOrArrival

fun BookingTime.Exact.copy(stop: app.ride3.DepartureOrArrival): BookingTime.Exact = copy(departureOrArrival = stop)
