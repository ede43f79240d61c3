/*
 * Drives the ride options screen. It derives display streams from the ride state held in the knot,
 * and turns each user call into an Action that the reducers registered in subscribe2 apply.
 * Confirming sets creatingRide, asks the reminder delegate whether a payment method reminder is
 * needed, and then either stops or emits a CreateRide effect. The submitter's result comes back as
 * a success or failure action. Success moves to an offers or booking loading step and saves the
 * first passenger in a coroutine; failures clear creatingRide and show a snackbar or navigate
 * away.
 */
package app.booking

import app.booking.state.RideState2
import app.booking.state.BookingState
import app.booking.state.BookingData
import app.booking.state.BookingOptions
import app.booking.state.OptionsData
import app.booking.state.hasNoSeriesDates
import app.booking.state.hasSeriesDates
import app.booking2.BookingConstraints
import app.booking2.RideOption
import app.booking2.currentValue
import app.booking2.withValue
import app.journey.step.findBookingTime
import app.journey.step.toDestinationStep
import app.journey.step.toOriginStep
import app.journey.step.toTimeStep
import app.journey.step.updateBookingOptions
import app.navigation2.Destination
import app.navigation2.FailedPaymentDestination.INSTANCE as FailedPaymentDestination
import app.navigation2.MissingEmailDestination.INSTANCE as MissingEmailDestination
import app.poi.Location2
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.ride3.BookingTime
import app.ride3.Passenger
import app.ui.ext.flatMapNullableObservable
import app.rx.StateSource
import app.rx.flowPerform
import event.ListSource
import de.halfbit.knot.CompositeKnot
import de.halfbit.knot.Effect
import io.reactivex.Observable
import ride.creation.RideCreationSubmitter
import ride.creation.RideRequestHandler
import ride.creation.RideSeriesLabelFormatter
import com.dormeria.lib.api.models.ApiProduct
import text2.TextRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.Dispatchers

class DefaultOptionsDelegate(
    private val knot: @JvmSuppressWildcards CompositeKnot<RideState2>,
    private val createRideAction: @JvmSuppressWildcards RideCreationSubmitter,
    private val saveDefaultPassengerAction: @JvmSuppressWildcards RideRequestHandler,
    private val formatBookingTimeAction: @JvmSuppressWildcards RideSeriesLabelFormatter,
    private val navigationEvents: @JvmSuppressWildcards ListSource<Destination>,
    private val snackbarEventQueue: @JvmSuppressWildcards ListSource<TextRef>,
    private val paymentMethodReminderDelegate: @JvmSuppressWildcards BookingActions,
) : ProductViewForm(), StateSource<RideState2> {

    /**
     * Every derived stream starts here, so NotReady states produce no display values at all.
     */
    private val readyStates = knot.state.ofType(RideState2.Ready::class.java)

    /**
     * Only Ready states whose step is the options step feed the text, option and passenger
     * streams; other steps leave those streams silent rather than emitting defaults.
     */
    private val optionsSteps =
        readyStates.map { it.step }.ofType(BookingState.Options::class.java)

    // Available ride options, each carrying the value already selected in the booking options.
    private val passengerOptions = optionsSteps.map { step ->
        step.constraints.rideOptions.map { rideOption ->
            val value = step.options.rideOptions
                .find { it.id == rideOption.id }
                ?.currentValue()
            // Options absent from the booking options, or whose current value is null, keep the
            // constraint's own value. The list order always follows the constraints, not the
            // booking options.
            if (value != null) rideOption.withValue(value) else rideOption
        }
    }.distinctUntilChanged()

    /**
     * distinctUntilChanged keeps unrelated state changes, such as toggling creatingRide, from
     * re-emitting the same origin name.
     */
    private val originText = optionsSteps.map { step -> step.origin.name }.distinctUntilChanged()

    private val destinationText = optionsSteps.map { step -> step.destination.name }.distinctUntilChanged()

    /**
     * Despite its name, this stream holds the formatted booking time label from the formatter,
     * recomputed for each Ready state. States without a booking time return null from the lambda
     * instead of a formatter stream.
     */
    private val rideErrors = readyStates
        .flatMapNullableObservable { state ->
            val bookingTime = state.step.findBookingTime() ?: return@flatMapNullableObservable null
            val zone = state.product.timeZone
            val rideSeries = (state.step as? BookingState.Options)?.rideSeries
            // Only an options step with series dates passes them on; any other step, or a series
            // without dates, formats with an empty list.
            val dates = if (rideSeries.hasSeriesDates()) rideSeries.dates else emptyList()
            formatBookingTimeAction.format(bookingTime, zone, dates)
        }
        .distinctUntilChanged()

    /**
     * The passenger count goes in twice, e.g. three passengers give plural(passengerCount, 3, 3).
     */
    private val passengerCountText = optionsSteps.map { step ->
        val count = step.options.passengers.size
        TextRef.plural(ResourceIds.passengerCount, count, count)
    }.distinctUntilChanged()

    /**
     * One passenger gives false and two give true, so the flag only changes when the count crosses
     * one.
     */
    private val hasMultiplePassengers = optionsSteps.map { step ->
        step.options.passengers.size > 1
    }.distinctUntilChanged()

    /**
     * Edit-passenger requests are delivered only to observers subscribed at emission time, because
     * a PublishSubject replays nothing.
     */
    private val editPassengersSubject = io.reactivex.subjects.PublishSubject.create<EditPassengersEvent>()

    override val observeStartPoint: Observable<String>
        get() = originText

    override val observeEndPoint: Observable<String>
        get() = destinationText

    override val observeEditPassengers: Observable<EditPassengersEvent> = editPassengersSubject

    /**
     * True only for an options step that is not creating a ride. A Ready state on any other step
     * gives false. The getter builds a new chain on each access.
     */
    override val observeCanBook: Observable<Boolean>
        get() = readyStates.map { it.step is BookingState.Options && !(it.step as BookingState.Options).creatingRide }.distinctUntilChanged()

    /**
     * This is the inverse of observeCanBook, so a ride in creation or a non-options step both
     * count as loading.
     */
    override val observeLoading: Observable<Boolean>
        get() = observeCanBook.map { !it }.distinctUntilChanged()

    override fun observeOptions(): Observable<List<RideOption>> = passengerOptions

    override val observeDepartures: Observable<TextRef>
        get() = rideErrors

    override val observeSeats: Observable<TextRef>
        get() = passengerCountText

    override val observeVisible: Observable<Boolean>
        get() = hasMultiplePassengers

    /**
     * Every public command only pushes an Action into knot.change. The state change itself happens
     * in the matching reducer registered in subscribe2.
     */
    override fun updateOption(option: RideOption, value: Any) =
        knot.change.accept(Action.ChangeRideOption(option, value))

    override fun updatePassengers(passengers: List<Passenger>) =
        knot.change.accept(Action.UpdatePassengers(passengers))

    override fun goToDestination() = knot.change.accept(Action.GoToDestination)

    override fun confirm() = knot.change.accept(Action.ConfirmClicked)

    override fun goToTime() = knot.change.accept(Action.GoToTime)

    override fun goToOrigin() = knot.change.accept(Action.GoToOrigin)

    override fun goToEditPassengers() = knot.change.accept(Action.GoToEditPassengers)

    override fun subscribe2(knot: CompositeKnot<RideState2>) {
        // Reducers return the new state, optionally with an Effect. The actions block turns each
        // Effect into a follow-up Action or a side task.
        knot.registerPrime<Action, Effect> {
            changes {
                // The three navigation reducers replace the step through its conversion helpers.
                // In NotReady they hand the change to unexpected.
                reduce<Action.GoToTime> { change ->
                    when (this) {
                        is RideState2.NotReady -> this.unexpected(change)
                        is RideState2.Ready -> copy(step = step.toTimeStep()).only
                    }
                }
                reduce<Action.GoToOrigin> { change ->
                    when (this) {
                        is RideState2.NotReady -> this.unexpected(change)
                        is RideState2.Ready -> copy(step = step.toOriginStep()).only
                    }
                }
                reduce<Action.GoToDestination> { change ->
                    when (this) {
                        is RideState2.NotReady -> this.unexpected(change)
                        is RideState2.Ready -> copy(step = step.toDestinationStep()).only
                    }
                }
                // State is returned unchanged; the passengers and constraints of the current
                // options step go out through editPassengersSubject instead.
                reduce<Action.GoToEditPassengers> { change ->
                    requireOptionsStep(change) { step ->
                        editPassengersSubject.onNext(EditPassengersEvent(step.options.passengers, step.constraints))
                        this.only
                    }
                }
                // The chosen value is applied to the option before replaceOption swaps it into the
                // booking options' rideOptions list.
                reduce<Action.ChangeRideOption> { change ->
                    (
                        updateBookingOptions(change) {
                            copy(rideOptions = rideOptions.replaceOption(change.rideOption.withValue(change.value)))
                        }).only
                }
                reduce<Action.UpdatePassengers> { change ->
                    updateBookingOptions(change) { copy(passengers = change.passengers) }.only
                }
                // creatingRide is set on every click, but the reminder effect is emitted only when
                // no creation was running. Repeated clicks therefore start one check at most.
                reduce<Action.ConfirmClicked> { change ->
                    requireOptionsStep(change) { step ->
                        val effect = if (step.creatingRide) null else Effect.ShowPaymentMethodReminder
                        copy(step = step.copy(creatingRide = true)) + effect
                    }
                }
                // A shown reminder stops the booking; otherwise the ride gets created.
                reduce<Action.PaymentMethodReminderShowed> { change ->
                    requireOptionsStep(change) { step ->
                        if (!change.show) {
                            // The effect copies product id, time, both addresses and options out
                            // of the step, so the submitter works from the values at this moment
                            // even if the state changes later.
                            val effect = Effect.CreateRide(
                                product.id,
                                step.bookingTime,
                                step.origin,
                                step.destination,
                                step.options,
                            )
                            copy(step = step.copy(creatingRide = true)) + effect
                        } else {
                            // When the reminder is shown, creatingRide is cleared so the user can
                            // confirm again afterwards.
                            copy(step = step.copy(creatingRide = false)).only
                        }
                    }
                }
                // This uses the same guard as confirm: an ongoing creation yields no effect, and
                // the state still keeps creatingRide true.
                reduce<Action.CreateRide> { change ->
                    requireOptionsStep(change) { step ->
                        val effect = if (step.creatingRide) {
                            null
                        } else {
                            Effect.CreateRide(
                                product.id,
                                step.bookingTime,
                                step.origin,
                                step.destination,
                                step.options,
                            )
                        }
                        copy(step = step.copy(creatingRide = true)) + effect
                    }
                }
                // Reads the passengers carried by the action, not those in the current step.
                // first() throws on an empty list, so at least one passenger is expected.
                reduce<Action.CreateRide.Success> { change ->
                    requireOptionsStep(change) { step ->
                        val effect = Effect.SavePassenger(change.passengers.first(), step?.constraints)
                        // buildStep picks the next step from the product configuration and the new
                        // ride id.
                        copy(step = buildStep(step, product, change.rideId)) + effect
                    }
                }
                // A null message (Unknown failure) shows no snackbar; either way creatingRide is
                // reset when the step is still the options step.
                reduce<Action.CreateRide.Error> { change ->
                    when (this) {
                        is RideState2.NotReady -> this.unexpected(change)
                        is RideState2.Ready -> {
                            change.message?.let { snackbarEventQueue.accept(it) }
                            if (step is BookingState.Options) {
                                copy(step = (step as BookingState.Options).copy(creatingRide = false)).only
                            } else {
                                this.only
                            }
                        }
                    }
                }
                // This leaves for the failed payment destination and re-enables booking on the
                // options step.
                reduce<Action.CreateRide.OutstandingPaymentsError> { change ->
                    when (this) {
                        is RideState2.NotReady -> this.unexpected(change)
                        is RideState2.Ready -> {
                            navigationEvents.accept(FailedPaymentDestination)
                            if (step is BookingState.Options) {
                                copy(step = (step as BookingState.Options).copy(creatingRide = false)).only
                            } else {
                                this.only
                            }
                        }
                    }
                }
                // Same handling as outstanding payments, but it navigates to the missing email
                // destination.
                reduce<Action.CreateRide.UserEmailMissing> { change ->
                    when (this) {
                        is RideState2.NotReady -> this.unexpected(change)
                        is RideState2.Ready -> {
                            navigationEvents.accept(MissingEmailDestination)
                            if (step is BookingState.Options) {
                                copy(step = (step as BookingState.Options).copy(creatingRide = false)).only
                            } else {
                                this.only
                            }
                        }
                    }
                }
            }
            actions {
                // The reminder check's Boolean becomes a PaymentMethodReminderShowed action, which
                // decides whether creation continues.
                flowPerform<Effect.ShowPaymentMethodReminder> {
                    map {
                        Action.PaymentMethodReminderShowed(paymentMethodReminderDelegate.shouldShowReminder())
                    }
                }
                // Each submitter result maps to one Action. An Api failure without a message falls
                // back to the rideCreationFailed string; Unexpected uses genericError and Unknown
                // carries no message.
                flowPerform<Effect.CreateRide> {
                    map { effect ->
                        when (
                            val result = createRideAction.submit(
                                effect.productId,
                                effect.bookingTime,
                                effect.origin,
                                effect.destination,
                                effect.options,
                            )
                        ) {
                            is RideCreationSubmitter.Result.Success ->
                                Action.CreateRide.Success(result.rideId, effect.options.passengers)
                            is RideCreationSubmitter.Result.Failure.Api ->
                                Action.CreateRide.Error(result.message ?: TextRef.resource(StringIds.rideCreationFailed))
                            is RideCreationSubmitter.Result.Failure.Unknown -> Action.CreateRide.Error(null)
                            is RideCreationSubmitter.Result.Failure.OutstandingPayments ->
                                Action.CreateRide.OutstandingPaymentsError
                            is RideCreationSubmitter.Result.Failure.MissingEmail -> Action.CreateRide.UserEmailMissing
                            is RideCreationSubmitter.Result.Failure.Unexpected ->
                                Action.CreateRide.Error(TextRef.resource(StringIds.genericError))
                        }
                    }
                }
                // Saving the passenger runs outside the reducer loop and sends no action back, so
                // its outcome never reaches the state.
                watch<Effect.SavePassenger>(
                    { action ->
                        CoroutineScope(Dispatchers.Unconfined).launch {
                            saveDefaultPassengerAction.save(action.firstPassenger, action.bookingConstraints)
                        }
                    },
                )
            }
        }
    }

    /**
     * These are internal commands and results of this delegate. Result actions nest under
     * CreateRide but still extend Action directly.
     */
    private sealed class Action {

        data class UpdatePassengers(val passengers: List<Passenger>) : Action()

        data class ChangeRideOption(val rideOption: RideOption, val value: Any) : Action()

        data object ConfirmClicked : Action()

        /**
         * CreateRide is also the container for the result actions below, which reducers match by
         * their full nested type.
         */
        data object CreateRide : Action() {

            data object UserEmailMissing : Action()

            data object OutstandingPaymentsError : Action()

            data class Error(val message: TextRef?) : Action()

            data class Success(
                val rideId: String,
                val passengers: List<Passenger>,
            ) : Action()
        }

        data object GoToOrigin : Action()

        data object GoToDestination : Action()

        data object GoToTime : Action()

        data object GoToEditPassengers : Action()

        data class PaymentMethodReminderShowed(val show: Boolean) : Action()
    }

    /**
     * Example: offersEnabled true with no series dates gives Offers.Loading. offersEnabled true
     * with series dates gives Booking.Loading with BookingData(rideId, null, true).
     */
    private fun buildStep(
        step: BookingState.Options,
        product: ApiProduct,
        rideId: String,
    ): BookingState = step.let {
            // OptionsData carries every options field except mapViewport, which is passed
            // separately to the next step.
            val optionsData = OptionsData(
                bookingTime = it.bookingTime,
                origin = it.origin,
                destination = it.destination,
                options = it.options,
                bookingConstraints = it.constraints,
                originArea = it.originArea,
                destinationArea = it.destinationArea,
                locationZoom = it.locationZoom,
                rideSeries = it.rideSeries,
            )
            when {
                product.configuration.offersEnabled && it.rideSeries.hasNoSeriesDates() -> {
                    BookingState.Offers.Loading(optionsData, it.mapViewport, rideId, product)
                }
                else -> BookingState.Booking.Loading(
                    optionsData,
                    it.mapViewport,
                    BookingData(rideId, null, product.configuration.offersEnabled),
                    product,
                )
            }
        }

    // Runs [block] only for a ready state whose step is the options step.
    private fun RideState2.requireOptionsStep(
        change: Action,
        block: RideState2.Ready.(BookingState.Options) -> de.halfbit.knot.Effect<RideState2, Effect>,
    ): de.halfbit.knot.Effect<RideState2, Effect> =
        when (this) {
            is RideState2.NotReady -> error("Unexpected $change in $this")
            is RideState2.Ready -> {
                // Throws IllegalStateException from error() for any step other than options, as it
                // does for NotReady, rather than skipping the change.
                if (step !is BookingState.Options) {
                    error("Unexpected $change in $this")
                }
                block(this, step as BookingState.Options)
            }
        }

    /**
     * These are side work requested by reducers, which the actions block in subscribe2 performs.
     */
    private sealed class Effect {

        data class CreateRide(
            val productId: String,
            val bookingTime: BookingTime,
            val origin: Location2.Address,
            val destination: Location2.Address,
            val options: BookingOptions,
        ) : Effect()

        data object ShowPaymentMethodReminder : Effect()

        /**
         * Constraints may be null; they are passed to the handler's save unchanged.
         */
        data class SavePassenger(
            val firstPassenger: Passenger,
            val bookingConstraints: BookingConstraints?,
        ) : Effect()
    }
}
