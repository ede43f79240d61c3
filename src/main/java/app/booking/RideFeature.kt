/*
 * Keeps the ride data of the current booking or offers step in step with a live ride stream, and
 * decides per update whether the step moves to its display step, takes the new data, or advances.
 * The events source watches ready states on a booking or offers step and turns each emitted ride
 * into an UpdateRide action. The changes reducer applies that action to whatever step is current
 * at that moment. Its branch choice rests on shouldUpdate, which combines three private checks on
 * the ride's offend state, containsDrt and the series dates.
 */
package app.booking

import app.booking.state.BookingState
import app.booking.state.FareCharge
import app.booking.state.PaymentMethodsState
import app.booking.state.RideData
import app.booking.state.RideSeries
import app.booking.state.RideState
import app.booking.state.RideState2
import app.booking.state.findOfferedSolution
import app.booking.state.hasSeriesDates
import app.itinerary.PaymentSignal
import app.itinerary.toFareType
import app.itinerary.toRideDetails
import app.journey.step.toDisplayStep
import app.journey.step.toRideActive
import app.rx.StateSource
import app.knot.Knot
import app.knot.ReducerResult
import ride.RideProvider

/**
 * Holds only the provider; all ride data lives in the knot state, so every decision below reads
 * the step it is given.
 */
internal class RideFeature(
    private val rideObserver: RideProvider
) : StateSource<RideState2> {

    sealed class RideAction {
        /**
         * The ride data has already been mapped with the product through toRideDetails before it
         * reaches the reducer.
         */
        data class UpdateRide(val rideData: RideData) : RideAction()
    }

    /**
     * Booking steps read the ID from their booking data and offers steps hold it directly; any
     * other step yields null.
     */
    private fun BookingState.extractRideId(): String? = when (val step = this) {
        is BookingState.Booking -> step.bookingData.rideId
        is BookingState.Offers -> step.rideId
        else -> null
    }

    override fun subscribe2(knot: Knot<RideState2>) {
        knot.registerPrime<RideAction, Any> {
            // Apply ride updates to the current step
            changes {
                reduce<RideAction.UpdateRide> { action ->
                    val stateData = this
                    // Updates that arrive while the state is not ready are dropped, with no
                    // follow-up action.
                    if (stateData !is RideState2.ReadyState) {
                        return@reduce ReducerResult.WithAction(stateData, null)
                    }

                    when (val state = stateData.step) {
                        is BookingState.Offers.Loading -> {
                            // Loading has no earlier ride, so null is passed as the old ride and
                            // hasNewSolutions can never be true here; only the failure checks lead
                            // to the display step.
                            if (shouldUpdate(null, action.rideData, state.bookingData.rideSeries)) {
                                stateData.copy(step = state.toDisplayStep()) + action.createLeg()
                            } else {
                                // Otherwise the loading step becomes an offer list carrying the
                                // new ride data, keeping ID, viewport, options and product.
                                stateData.copy(
                                    step = BookingState.Offers.OfferList(
                                        rideId = state.rideId,
                                        mapViewport = state.mapViewport,
                                        optionsData = state.optionsData,
                                        rideData = action.rideData,
                                        product = state.product,
                                    )
                                ).only
                            }
                        }

                        is BookingState.Offers.OfferList -> {
                            // Here the previous ride is known, so a change from solutions where
                            // containsDrt holds to ones where it does not also triggers the
                            // display step.
                            if (shouldUpdate(state.rideData, action.rideData, state.bookingData.rideSeries)) {
                                stateData.copy(step = state.toDisplayStep()) + action.createLeg()
                            } else {
                                stateData.copy(
                                    step = BookingState.Offers.OfferList(
                                        rideId = state.rideId,
                                        mapViewport = state.mapViewport,
                                        optionsData = state.optionsData,
                                        rideData = action.rideData,
                                        product = state.product,
                                    )
                                ).only
                            }
                        }

                        is BookingState.Booking.Loading -> {
                            // Booking steps take the series from optionsData, which may be null;
                            // hasSeriesDates is called on that nullable value.
                            if (shouldUpdate(null, action.rideData, state.optionsData?.rideSeries)) {
                                stateData.copy(step = state.toDisplayStep()) + action.createLeg()
                            } else if (
                                action.rideData.offend !is RideState.ConfirmationState.Ready &&
                                action.rideData.offeredSolutions.isEmpty()
                            ) {
                                // While confirmation is not Ready and nothing is offered, the step
                                // stays loading and waits for a later update.
                                stateData.only
                            } else {
                                // An already chosen solution wins; otherwise the first offered one
                                // is used, and this is null when the list is empty.
                                val solutionId =
                                    state.bookingData.solutionId ?: action.rideData.offeredSolutions.firstOrNull()?.solutionId

                                // If that solution's fare type is FareCharge.Charge, the step
                                // starts with payment methods loading and LoadPaymentSetup is
                                // emitted; any other fare gives NoneState and no action.
                                val needsPaymentSetup2 = action.rideData
                                    .findOfferedSolution(solutionId)
                                    .toFareType() is FareCharge.Charge

                                val authOverlay = if (needsPaymentSetup2) {
                                    PaymentSignal.LoadPaymentSetup
                                } else {
                                    null
                                }

                                stateData.copy(
                                    step = state.toRideActive(
                                        offerState = action.rideData,
                                        paymentMethodsState = if (needsPaymentSetup2) {
                                            PaymentMethodsState.Loading.INSTANCE
                                        } else {
                                            PaymentMethodsState.NoneState.INSTANCE
                                        },
                                    ).let {
                                        // The chosen solution ID is written into the active step's
                                        // booking data, so later updates find the same choice.
                                        it.copy(bookingData = it.bookingData.copy(solutionId = solutionId))
                                    }
                                ) + authOverlay
                            }
                        }

                        is BookingState.Booking.Confirmation -> {
                            if (shouldUpdate(state.rideData, action.rideData, state.optionsData?.rideSeries)) {
                                stateData.copy(step = state.toDisplayStep()) + action.createLeg()
                            } else {
                                // Both confirmation kinds only swap in the new ride data; the rest
                                // of each step is kept.
                                stateData.copy(
                                    step = when (state) {
                                        is BookingState.Booking.Confirmation.Confirming -> {
                                            state.copy(rideData = action.rideData)
                                        }

                                        is BookingState.Booking.Confirmation.Loaded -> {
                                            state.copy(rideData = action.rideData)
                                        }
                                    }
                                ).only
                            }
                        }

                        is BookingState.Booking.Cancelling -> {
                            // Cancelling steps ignore ride updates in both booking and offers.
                            stateData.only
                        }

                        is BookingState.Offers.Cancelling -> {
                            stateData.only
                        }

                        else -> stateData.only
                    }
                }
            }

            // Observe the ride of the current booking or offers step
            events {
                source {
                    // Only ready states on a booking or offers step reach the comparator below, so
                    // other steps never start a ride subscription.
                    knot.state
                        .ofType(RideState2.ReadyState::class.java)
                        .filter { it.step is BookingState.Booking || it.step is BookingState.Offers }
                        // Re-subscribe only when the step or the ride ID changes
                        .distinctUntilChanged { oldState, newState ->
                            oldState.step.step == newState.step.step &&
                                    oldState.step.extractRideId() == newState.step.extractRideId()
                        }
                        .map { it.product to it.step.extractRideId() }
                        .switchMap { (product, rideId) ->
                            require(rideId != null) {
                                "Cannot observe ride because ride ID is null - an unexpected value"
                            }
                            // switchMap drops the previous ride stream whenever a new pair
                            // arrives, so only the current ride ID feeds actions; require throws
                            // inside switchMap if the ID is null.
                            rideObserver.observeRide(rideId).map {
                                RideAction.UpdateRide(it.toRideDetails(product))
                            }
                        }
                }
            }
        }
    }

    /**
     * True when the ride failed, containsDrt is false for its solutions, and the series has dates;
     * a failed ride in a series whose solutions pass containsDrt gives false.
     */
    private fun isActionRequired(newRide: RideData, series: RideSeries?): Boolean =
        newRide.offend is RideState.FailureState &&
                !newRide.offeredSolutions.containsDrt() &&
                series.hasSeriesDates()

    /**
     * True for a failed ride whose solution list is empty or passes containsDrt; a failed ride
     * with solutions that fail containsDrt is left to isActionRequired.
     */
    private fun hasNoSolutions(newRide: RideData): Boolean =
        newRide.offend is RideState.FailureState &&
                (newRide.offeredSolutions.isEmpty() || newRide.offeredSolutions.containsDrt())

    /**
     * True when the ride is not booked, the earlier ride's solutions passed containsDrt and the
     * new ones do not; a null earlier ride always gives false.
     */
    private fun hasNewSolutions(oldRide: RideData?, newRide: RideData): Boolean =
        newRide.offend != RideState.Booked &&
                (oldRide != null && oldRide.offeredSolutions.containsDrt()) &&
                !newRide.offeredSolutions.containsDrt()

    /**
     * Any one check is enough; for example a failed ride with no offered solutions makes
     * hasNoSolutions true, so the reducer moves to the display step and adds createLeg's action.
     */
    private fun shouldUpdate(
        oldRide: RideData?,
        newRide: RideData,
        series: RideSeries?
    ) = (
            hasNoSolutions(newRide) ||
                    hasNewSolutions(oldRide, newRide) ||
                    isActionRequired(newRide, series)
            )
}
