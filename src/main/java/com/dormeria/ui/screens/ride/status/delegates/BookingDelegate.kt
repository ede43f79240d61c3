/*
 * Handles booking and cancelling a ride inside the ride status screen's Knot state machine.
 * registerPrime wires in BookingChanges and sends BookingAction values through
 * BookingActionPerformer back to createBooking or cancelBooking. Each of those turns a domain
 * result into a BookingChange Success or a Failure carrying the text to show. reduce clears a
 * Confirming booking operation once the ride has reached a final status.
 */
package com.dormeria.ui.screens.ride.status.delegates

import com.dormeria.R
import com.dormeria.domain.payment.actions.PurchaseBookingAction
import com.dormeria.domain.payment.actions.PurchaseResult
import com.dormeria.lib.knot.PrimeRegistrar
import com.dormeria.textref.TextRef
import com.dormeria.ui.screens.ride.status.RideStatusScope
import com.dormeria.ui.screens.ride.status.actions.CancelRideAction
import com.dormeria.ui.screens.ride.status.model.Action
import com.dormeria.ui.screens.ride.status.model.BookingOperation
import com.dormeria.ui.screens.ride.status.model.RideStatus
import com.dormeria.ui.screens.ride.status.model.State

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

import de.halfbit.knot.CompositeKnot
import de.halfbit.knot.Effect

import io.reactivex.Single

import javax.inject.Inject

class BookingDelegate @Inject constructor(
    private val purchaseBookingAction: PurchaseBookingAction,
    private val cancelRideAction: CancelRideAction,
) : PartialReducer,
    PrimeRegistrar<State> {
    override fun reduce(partialState: State.Ready): Effect<State.Ready, Action> {
        // Only Booked and Cancelled count as done. While the ride is still Booking, a Confirming
        // operation stays in place.
        val bookingIsDone = partialState.rideStatus is RideStatus.Booked ||
            partialState.rideStatus is RideStatus.Cancelled
        // A confirming operation is finished once the ride is booked or cancelled
        val nextPartialState = if (
            partialState.bookingOperation is BookingOperation.Confirming && bookingIsDone
        ) {
            // For example, Confirming with Booked becomes null, while Confirming with Booking, or
            // any non-Confirming operation, is returned unchanged by the else branch.
            partialState.copy(bookingOperation = null)
        } else {
            partialState
        }
        return getOnly(nextPartialState)
    }

    override fun registerPrime(knot: CompositeKnot<State>) {
        knot.registerPrime<BookingChange, Action> {
            changes(BookingChanges)
            actions {
                // The performer calls back into createBooking and cancelBooking on this same
                // instance.
                perform<BookingAction>(BookingActionPerformer(this@BookingDelegate))
            }
        }
    }

    /**
     * Passes the action's fields to the purchase flow and maps each PurchaseResult to a
     * CreateBooking change. The when expression must be exhaustive, so a new result type needs its
     * own branch here.
     */
    internal fun createBooking(
        action: BookingAction.CreateBooking,
    ): Single<BookingChange> = purchaseBookingAction(
        hostFragment = action.hostFragment,
        rideId = action.rideId,
        rideVersion = action.rideVersion,
        paymentMethod = action.paymentMethod,
    )
        .map { result ->
            when (result) {
                is PurchaseResult.Success -> BookingChange.CreateBooking.Success
                is PurchaseResult.UnknownError -> BookingChange.CreateBooking.Failure(
                    result.message,
                )
                // Connectivity and fragment creation errors carry no message of their own, so
                // fixed string resources are shown instead.
                PurchaseResult.ConnectivityError -> BookingChange.CreateBooking.Failure(
                    TextRef.stringRes(R.string.common_no_connection),
                )
                PurchaseResult.FragmentCreationError -> BookingChange.CreateBooking.Failure(
                    TextRef.stringRes(R.string.common_error_generic),
                )
            }
        }

    /**
     * The default CancelRideAction already turns errors into Result.Failure, so this mapping only
     * passes the user message through.
     */
    internal fun cancelBooking(
        action: BookingAction.CancelBooking,
    ): Single<BookingChange> = cancelRideAction(action.rideId, action.rideVersion)
        .map { result ->
            when (result) {
                CancelRideAction.Result.Success -> BookingChange.CancelBooking.Success
                is CancelRideAction.Result.Failure -> BookingChange.CancelBooking.Failure(result.userMessage)
            }
        }

    /**
     * Adds the delegate to the PartialReducer and PrimeRegistrar multibound sets of the ride
     * status scope, which is how it joins the screen without being referenced directly.
     */
    @Module
    interface Binders {
        @RideStatusScope
        @Binds
        @IntoSet
        fun partialReducer(
            delegate: BookingDelegate,
        ): PartialReducer

        @RideStatusScope
        @Binds
        @IntoSet
        fun primeRegistrar(
            delegate: BookingDelegate,
        ): PrimeRegistrar<State>
    }
}
