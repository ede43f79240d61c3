@file:JvmName("BookingDelegateKt")

package com.dormeria.ui.screens.ride.status.delegates

import androidx.fragment.app.Fragment

import com.dormeria.domain.payment.models.PaymentMethod
import com.dormeria.ui.screens.ride.status.Mappable
import com.dormeria.ui.screens.ride.status.model.BookingOperation
import com.dormeria.ui.screens.ride.status.model.PaymentSelection
import com.dormeria.ui.screens.ride.status.model.RideData
import com.dormeria.ui.screens.ride.status.model.RideStatus
import com.dormeria.ui.screens.ride.status.model.State

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import `j$`.time.Duration
import `j$`.time.Instant

import se.gustavkarlsson.koptional.Absent
import se.gustavkarlsson.koptional.Optional
import se.gustavkarlsson.koptional.optionalOf

fun Consumer<Any>.onBookClicked(hostFragment: Fragment) =
    accept(BookingChange.CreateBooking(hostFragment))

fun Consumer<Any>.onCancelClicked() = accept(BookingChange.CancelBooking)

// The countdown covers the last seconds before the ride offer expires for the passenger
private fun RideData.getBookingCountdownWindow(): Optional<ClosedRange<Instant>> {
    val validUntil = validForPassengerUntil
    return validUntil?.let { optionalOf(it.minus(Duration.ofSeconds(BOOKING_COUNTDOWN_SECONDS))..it) }
        ?: Absent
}

internal fun PaymentSelection.getPaymentMethod(): PaymentMethod? = when (this) {
    PaymentSelection.None -> null
    is PaymentSelection.Present -> paymentMethod
}

internal fun RideStatus.detectBookingOperation(confirmingOperation: BookingOperation) = if (this is RideStatus.Booking) {
    confirmingOperation
} else {
    null
}

private const val BOOKING_COUNTDOWN_SECONDS = 30L

internal fun State.Ready.isCancellable() = rideStatus is RideStatus.Booking &&
    (bookingOperation == BookingOperation.Booking || bookingOperation == BookingOperation.Confirming.Booking || bookingOperation == null)

internal fun State.Ready.detectCancellingOperation(): BookingOperation.Cancelling = when (bookingOperation) {
    BookingOperation.Booking, BookingOperation.Confirming.Booking -> BookingOperation.Cancelling.RideAndBooking
    null -> BookingOperation.Cancelling.Ride
    else -> error("Cancellable operation expected, actual: $bookingOperation")
}

fun Observable<Mappable<State>>.getBookButtonCountdownValue(): Observable<Optional<ClosedRange<Instant>>> = map { state ->
    when (val stateValue = state.value) {
        is State.Ready -> when (stateValue.rideStatus) {
            is RideStatus.Booking.Ready ->
                stateValue.rideData.getBookingCountdownWindow()
            else -> Absent
        }
        else -> Absent
    }
}
    .distinctUntilChanged()

fun Observable<Mappable<State>>.getProgressBarCancelVisible() = map {
    val stateValue = it.value
    stateValue is State.Ready && stateValue.isCancellable()
}
    .distinctUntilChanged()
