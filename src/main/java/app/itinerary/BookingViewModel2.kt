/*
 * Exposes the booking screen's state as Rx observables and drives the booking flow through a Knot
 * state machine over RideState2. Each getter maps the knot's state stream, looks only at a
 * ReadyState whose step is a BookingState.Booking, and drops repeated values with
 * distinctUntilChanged. subscribe2 registers three things: reducers for UserEvent changes, an
 * event source that fires once a booked series ride is seen, and actions that turn Command values
 * into payment, ride-series and notification calls. Those calls report back as further UserEvents.
 * Booking starts on a Confirmation.Loading step and moves on with toRideConfirm, and every later
 * reducer acts only while the step is Confirmation.Confirming.
 */
package app.itinerary

import android.net.Uri
import androidx.fragment.app.Fragment
import app.booking.delegates.CancelRide
import app.booking.state.BookingState
import app.booking.state.PaymentMethodsState
import app.booking.state.RideState
import app.booking.state.RideState2
import app.booking.state.findOfferedSolution
import app.booking.state.hasSeriesDates
import app.journey.step.toRideActive
import app.journey.step.toRideConfirm
import app.journey.step.toRideRequest
import app.navigation2.Destination
import app.navigation2.StatusDestination
import app.notifications3.NotificationTextFactory
import app.payment2.PaymentSubmitter
import app.payment2.TipResult
import app.resources3.R
import app.rx.StateSource
import app.rx.bindFlowSource
import app.time.TimeFormatter
import app.ui.ext.flatMapNullableObservable
import app.util.optional.toOptional
import com.dormeria.lib.api.models.ApiOfferedSolution
import event.ListSource
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Optional
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asObservable
import payment2.PaymentMethod
import ride.creation.RideSeriesCreator
import ride.creation.TimeLimit
import ride.creation.TimeRangeFactory
import text2.TextRef
import kotlinx.coroutines.Dispatchers

/**
 * The getters read the knot held in this field, while subscribe2 registers its reducers, events
 * and actions on the knot passed in as its argument.
 */
internal class BookingViewModel2(
    private val knot: de.halfbit.knot.CompositeKnot<RideState2>,
    private val snackbarEventQueue: ListSource<TextRef>,
    private val purchaseBookingAction: PaymentSubmitter,
    private val createRideSeriesAction: RideSeriesCreator,
    private val timeFormatter: TimeFormatter,
    private val calculateBookingValidity: TimeRangeFactory,
    private val navigationEvents: ListSource<Destination>,
    private val rideSeriesNotifier: NotificationTextFactory,
) : BookingViewModel, StateSource<RideState2> {

    /**
     * A state that is not a ReadyState with a Booking step maps to true. Otherwise the result is
     * true only for a Loading step or one that the private helpers at the end class as locked,
     * retryable or confirmed.
     */
    override fun isBookable(): io.reactivex.Observable<Boolean> = knot
        .state
        .map {
            val booking = (it as? RideState2.ReadyState)?.step as? BookingState.Booking ?: return@map true
            booking is BookingState.Booking.Loading ||
                booking.isBookingLocked() ||
                booking.isBookingRetryable() ||
                booking.isBookingConfirmed()
        }
        .distinctUntilChanged()

    override fun getFareText2(): io.reactivex.Observable<TextRef> = knot
        .state
        .map {
            val booking = (it as? RideState2.ReadyState)?.step as? BookingState.Booking ?: return@map TextRef.EMPTY
            // The branches are checked in order, so a step that is both locked and retryable shows
            // the locked hint. Any other Booking step gets TextRef.EMPTY.
            when {
                booking.isBookingLocked() || booking is BookingState.Booking.Loading -> TextRef.ofResource(R.string.booking_locked_hint)
                booking.isBookingConfirmed() -> TextRef.ofResource(R.string.booking_confirmed_hint)
                booking.isBookingRetryable() -> TextRef.ofResource(R.string.booking_retry_hint)
                else -> TextRef.EMPTY
            }
        }
        .distinctUntilChanged()

    override fun isFareClickable(): io.reactivex.Observable<Boolean> = knot
        .state
        .map {
            val booking = (it as? RideState2.ReadyState)?.step as? BookingState.Booking ?: return@map false
            // The fare is clickable only for a Confirmation.Confirming step whose ride status is a
            // ConfirmationState (see isPaymentRequired).
            booking.isPaymentRequired()
        }
        .distinctUntilChanged()

    override fun getHeader2(): io.reactivex.Observable<BookingHeaderModel> = knot
        .state
        .map {
            // The header needs a Confirmation step and the offered solution matching
            // bookingData.solutionId. If either is missing, the shared EmptyHeader instance is
            // emitted.
            val booking = (it as? RideState2.ReadyState)?.step as? BookingState.Booking.Confirmation ?: return@map BookingHeaderModel.EmptyHeader.INSTANCE
            val solution = booking.rideData.findOfferedSolution(booking.bookingData.solutionId) ?: return@map BookingHeaderModel.EmptyHeader.INSTANCE
            // The time range uses the first time of the first hop's origin and the first time of
            // the last hop's destination. With no hops both are null and the title text is empty.
            val (titleText, titleContentDescription) = formatTimeRange(
                solution.hops.firstOrNull()?.origin?.times?.firstOrNull(),
                solution.hops.lastOrNull()?.destination?.times?.firstOrNull(),
                booking.rideData.zoneId,
            )
            val subtitleText = formatTransportTypes(solution.hops)

            // The !! assertions below assume that hasSeriesDates returning true means optionsData
            // and rideSeries are non-null.
            if (booking.optionsData?.rideSeries.hasSeriesDates()) {
                RideSeriesHeader(
                    title = TextRef.ofResource(R.string.ride_series_header_title),
                    subtitle = subtitleText,
                    datesText = formatDates(booking.optionsData!!.rideSeries!!.dates, booking.rideData.zoneId),
                )
            } else {
                // The single-ride header uses the formatted time range as its title and puts the
                // duration content description on the subtitle.
                RideHeader(
                    title = TextRef.ofString(titleText),
                    subtitle = subtitleText,
                    subtitleContentDescription = titleContentDescription,
                )
            }
        }
        .distinctUntilChanged()

    override fun getHopCount(): io.reactivex.Observable<Int?> = knot
        .state
        .flatMapNullableObservable {
            // A value exists only while a Confirmation step's ride is Pending. Every other state,
            // or a missing deadline, yields null.
            val booking = (it as? RideState2.ReadyState)?.step as? BookingState.Booking.Confirmation
            if (booking != null && booking.rideData.status is RideState.ConfirmationState.Pending) {
                // Subtracting the current epoch milliseconds from the deadline leaves the
                // remaining time as an Instant, and epochSecond turns it into seconds. Example: a
                // deadline 90.4 s from now gives 90, and a deadline already passed gives a
                // negative number.
                booking.rideData.deadline?.minusMillis(Instant.now().toEpochMilli())?.epochSecond?.toInt()
            } else {
                null
            }
        }
        .distinctUntilChanged()

    override fun getPublicTransportUrl(): io.reactivex.Observable<Optional<Uri>> = knot
        .state
        .map {
            // The when covers both RideState2 cases, StartingState and ReadyState. A ReadyState
            // without a Confirmation step yields an empty Optional.
            when (it) {
                is RideState2.StartingState -> Optional.empty()
                is RideState2.ReadyState -> {
                    val booking = it.step as? BookingState.Booking.Confirmation
                    if (booking == null) Optional.empty() else booking.rideData.routeUri.toOptional()
                }
            }
        }.distinctUntilChanged()

    override fun isLoading(): io.reactivex.Observable<Boolean> = knot
        .state
        .map {
            when (it) {
                is RideState2.StartingState -> false
                is RideState2.ReadyState -> {
                    // The result is true only for a Confirmation.Loading step whose payment
                    // methods are Present with more than one entry. Two methods give true; one
                    // method, an empty list or a non-Present state gives false.
                    val booking = it.step as? BookingState.Booking.Confirmation.Loading
                    val loadedMethods = booking?.paymentMethodsState as? PaymentMethodsState.Present
                    val paymentMethods = loadedMethods?.paymentMethods
                    paymentMethods != null && paymentMethods.size > 1
                }
            }
        }
        .distinctUntilChanged()

    /**
     * Dispatches CancelClicked, whose reducer moves a Confirmation step back with toRideRequest
     * and issues CancelRide.
     */
    override fun refresh() {
        knot.change.accept(UserEvent.CancelClicked)
    }

    override fun getRideValidForPassenger(): io.reactivex.Observable<TimeLimit> = knot
        .state
        .map {
            // A time limit is computed from createdAt and deadline only for a Confirmation step
            // whose ride is Pending. Every other state maps to TimeLimit.Infinite.
            if (it is RideState2.ReadyState) {
                val booking = it.step
                if (booking is BookingState.Booking.Confirmation &&
                    booking.rideData.status is RideState.ConfirmationState.Pending
                ) {
                    return@map calculateBookingValidity.calculate(booking.rideData.createdAt, booking.rideData.deadline)
                }
            }
            TimeLimit.Infinite
        }
        .distinctUntilChanged()

    override fun showDialog(
        hostFragment: Fragment,
    ) {
        // The reducer ignores this event unless the step is Confirmation.Loading, so calls made in
        // any other step leave the state unchanged.
        knot.change.accept(
            UserEvent.CreateBooking(
                hostFragment = hostFragment,
            )
        )
    }

    /**
     * Commands are emitted by the reducers and consumed by the actions registered in subscribe2.
     */
    sealed class Command {
        /**
         * The host fragment is carried along because submitPayment needs it. A null solutionId or
         * paymentMethod is passed through to submitPayment unchanged.
         */
        data class CreateBooking(
            val hostFragment: Fragment,
            val rideId: String,
            val solutionId: String?,
            val rideVersion: Int,
            val paymentMethod: PaymentMethod?,
        ) : Command()

        data class CreateRideSeries(
            val baseRideId: String,
            val additionalDates: List<LocalDate>,
        ) : Command()

        data class SendRideSeriesCreationNotification(
            val rideSeriesId: String,
        ) : Command()
    }

    /**
     * The nested Success and Failure types extend UserEvent directly, not their enclosing event
     * class, so each gets its own reducer.
     */
    sealed class UserEvent {
        data class CreateBooking(
            val hostFragment: Fragment,
        ) : UserEvent() {
            data object Success : UserEvent()
            data class Failure(
                val userMessage: TextRef?,
            ) : UserEvent()
        }

        data class CreateRideSeries(
            val baseRideId: String,
            val additionalDates: List<LocalDate>,
        ) : UserEvent() {
            data class Success(val rideSeriesId: String) : UserEvent()
            data object Failure : UserEvent()
        }

        data object NavigateToRideStatus : UserEvent()
        data object CancelClicked : UserEvent()
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun subscribe2(knot: de.halfbit.knot.CompositeKnot<RideState2>) {
        // Each reducer returns the unchanged state with no action, through Effect.WithAction(this,
        // null), when the state is not a ReadyState in the step it expects.
        knot.registerPrime<UserEvent, Any> {
            changes {
                reduce<UserEvent.CreateBooking> { change ->
                    val readyState = this as? RideState2.ReadyState
                    if (readyState != null && readyState.step is BookingState.Booking.Confirmation.Loading) {
                        val loadingBooking = readyState.step as BookingState.Booking
                        // The cast and check repeat the condition above, giving the smart-cast
                        // type needed to read bookingData and paymentMethodsState.
                        check(loadingBooking is BookingState.Booking.Confirmation.Loading)
                        // The ride version is captured at this point, so the payment is submitted
                        // against the version the user saw when the booking started.
                        val command = Command.CreateBooking(
                            hostFragment = change.hostFragment,
                            rideId = loadingBooking.bookingData.rideId,
                            solutionId = loadingBooking.bookingData.solutionId,
                            rideVersion = loadingBooking.rideData.version,
                            paymentMethod = selectedPaymentMethod(loadingBooking.paymentMethodsState),
                        )
                        // The step moves forward with toRideConfirm, and the command is attached
                        // to the same effect, so the action runs only after this state is applied.
                        readyState
                            .copy(step = toRideConfirm(loadingBooking, loadingBooking.rideData, loadingBooking.paymentMethodsState))
                            .plus(command)
                    } else {
                        de.halfbit.knot.Effect.WithAction(this, null)
                    }
                }

                reduce<UserEvent.CreateBooking.Success> {
                    val readyState = this as? RideState2.ReadyState
                    // On success the Confirming step is kept. It changes again only through the
                    // series event source or other reducers.
                    if (readyState != null && readyState.step is BookingState.Booking.Confirmation.Confirming) {
                        readyState.only
                    } else {
                        de.halfbit.knot.Effect.WithAction(this, null)
                    }
                }

                reduce<UserEvent.CreateBooking.Failure> { change ->
                    val readyState = this as? RideState2.ReadyState
                    if (readyState != null && readyState.step is BookingState.Booking.Confirmation.Confirming) {
                        val state = readyState.step
                        check(state is BookingState.Booking.Confirmation.Confirming)
                        // A null message skips the snackbar, but the step still reverts via
                        // toRideActive.
                        change.userMessage?.let(snackbarEventQueue::accept)
                        readyState.copy(step = toRideActive(state, state.rideData, state.paymentMethodsState)).only
                    } else {
                        de.halfbit.knot.Effect.WithAction(this, null)
                    }
                }

                reduce<UserEvent.CreateRideSeries> { change ->
                    val readyState = this as? RideState2.ReadyState
                    if (readyState != null && readyState.step is BookingState.Booking.Confirmation.Confirming) {
                        val optionsData = (readyState.step as BookingState.Booking).optionsData
                        // The options must carry series dates; otherwise the change is handed to
                        // unexpected on the ready state.
                        if (!optionsData?.rideSeries.hasSeriesDates()) {
                            readyState.unexpected(change)
                        }
                        readyState.only.plus(Command.CreateRideSeries(change.baseRideId, change.additionalDates))
                    } else {
                        de.halfbit.knot.Effect.WithAction(this, null)
                    }
                }

                reduce<UserEvent.CreateRideSeries.Success> { change ->
                    val readyState = this as? RideState2.ReadyState
                    if (readyState != null && readyState.step is BookingState.Booking.Confirmation.Confirming) {
                        val state = readyState.step
                        check(state is BookingState.Booking.Confirmation.Confirming)

                        // After a series is created, navigation goes to the base ride's status,
                        // and the notification command is attached to the unchanged state.
                        navigationEvents.accept(StatusDestination(state.bookingData.rideId, false))
                        readyState.plus(Command.SendRideSeriesCreationNotification(change.rideSeriesId))
                    } else {
                        de.halfbit.knot.Effect.WithAction(this, null)
                    }
                }

                // A failed series creation still navigates to the base ride's status, without
                // sending any notification.
                reduce<UserEvent.CreateRideSeries.Failure> {
                    val readyState = this as? RideState2.ReadyState
                    if (readyState != null && readyState.step is BookingState.Booking.Confirmation.Confirming) {
                        val state = readyState.step
                        check(state is BookingState.Booking.Confirmation.Confirming)

                        navigationEvents.accept(StatusDestination(state.bookingData.rideId, false))
                        readyState.only
                    } else {
                        de.halfbit.knot.Effect.WithAction(this, null)
                    }
                }

                reduce<UserEvent.NavigateToRideStatus> {
                    val readyState = this as? RideState2.ReadyState
                    if (readyState != null && readyState.step is BookingState.Booking.Confirmation.Confirming) {
                        val state = readyState.step
                        check(state is BookingState.Booking.Confirmation.Confirming)

                        navigationEvents.accept(StatusDestination(state.bookingData.rideId, false))
                        readyState.only
                    } else {
                        de.halfbit.knot.Effect.WithAction(this, null)
                    }
                }

                // Only a Booking step is handled. A Confirmation step reverts via toRideRequest
                // and issues CancelRide with the ride's current version, while any other Booking
                // step is kept unchanged.
                reduce<UserEvent.CancelClicked> {
                    val readyState = this as? RideState2.ReadyState
                    val state = readyState?.step as? BookingState.Booking
                    if (readyState != null && state != null) {
                        if (state is BookingState.Booking.Confirmation) {
                            readyState
                                .copy(step = toRideRequest(state, state.rideData, state.paymentMethodsState))
                                .plus(
                                    CancelRide(
                                        rideId = state.bookingData.rideId,
                                        rideVersion = state.rideData.version,
                                    )
                                )
                        } else {
                            readyState.only
                        }
                    } else {
                        de.halfbit.knot.Effect.WithAction(this, null)
                    }
                }
            }

            events {
                // Once the series is confirmed, emit a single follow-up event
                bindFlowSource {
                    // take(1) makes this source emit at most one event per subscription: for the
                    // first state where the ride is Booked while the step is
                    // Confirmation.Confirming.
                    knot.state.asFlow()
                        .filter { it.isSeriesConfirmed() }
                        .take(1)
                        .mapNotNull { state ->
                            check(
                                state is RideState2.ReadyState &&
                                    state.step is BookingState.Booking.Confirmation.Confirming
                            )
                            val readyState = state as RideState2.ReadyState
                            val booking = readyState.step as BookingState.Booking.Confirmation.Confirming
                            val rideSeries = booking.optionsData?.rideSeries
                            // A series ride yields CreateRideSeries; any other booking yields
                            // NavigateToRideStatus.
                            if (rideSeries.hasSeriesDates()) {
                                // The base ride's own date is booked already, so it is left out of the series
                                val dates = rideSeries!!.dates.toMutableList()
                                val date = localDateOf(booking.optionsData!!.timeSelection.time, readyState.config.zoneId)
                                // Example: series dates [d1, d2, d3] with a base date of d2 leave
                                // [d1, d3]. If localDateOf returns null, the first listed date is
                                // dropped instead. A base date that is not in the list removes
                                // nothing.
                                dates.remove(date ?: dates[0])
                                UserEvent.CreateRideSeries(booking.bookingData.rideId, dates)
                            } else {
                                UserEvent.NavigateToRideStatus
                            }
                        }
                }
            }

            actions {
                // flatMapSingle runs each command's payment independently, and every result is
                // mapped to a Success or Failure event for the reducers above.
                perform<Command.CreateBooking>(
                    fun(commands: io.reactivex.Observable<Command.CreateBooking>) =
                        commands.flatMapSingle { command ->
                            purchaseBookingAction
                                .submitPayment(
                                    hostFragment = command.hostFragment,
                                    rideId = command.rideId,
                                    solutionId = command.solutionId,
                                    rideVersion = command.rideVersion,
                                    paymentMethod = command.paymentMethod,
                                )
                                .map {
                                    // A connectivity error gets a fixed message resource, while an
                                    // unknown error passes its own TextRef, which the Failure
                                    // reducer may show in a snackbar.
                                    when (it) {
                                        is TipResult.Success -> UserEvent.CreateBooking.Success
                                        is TipResult.ConnectivityError -> UserEvent.CreateBooking.Failure(TextRef.ofResource(R.string.booking_connection_error))
                                        is TipResult.UnknownError -> UserEvent.CreateBooking.Failure(it.error)
                                    }
                                }
                        }
                )

                // With mapLatest, a new command cancels a series creation still in progress, so
                // only the latest command's result becomes an event. Any result other than Success
                // maps to Failure.
                perform<Command.CreateRideSeries>(
                    fun(commands: io.reactivex.Observable<Command.CreateRideSeries>) =
                        (
                            commands.asFlow().mapLatest { command ->
                                when (val result = createRideSeriesAction.createRideSeries(command.baseRideId, command.additionalDates)) {
                                    is RideSeriesCreator.RideSeriesResult.Success -> UserEvent.CreateRideSeries.Success(result.rideSeriesId)
                                    else -> UserEvent.CreateRideSeries.Failure
                                }
                            }).asObservable(
                            Dispatchers.Unconfined,
                        )
                )

                // watch only runs the side effect and produces no event back into the knot.
                watch<Command.SendRideSeriesCreationNotification>(
                    {
                        rideSeriesNotifier.notifyRideSeriesCreated(it.rideSeriesId)
                    }
                )
            }
        }
    }

    private fun formatDates(dates: List<LocalDate>, zoneId: ZoneId): String {
        // joinToString uses its default ", " separator, so each date appears in day-month form
        // separated by commas.
        return dates.joinToString {
            timeFormatter.formatDate(it, zoneId, TimeFormatter.TimeFormat.DAY_MONTH)
        }
    }

    /**
     * Returns the visible text paired with a content description. Both times give "from — to" plus
     * the duration in minutes; only a start time gives that time with an empty description; no
     * start time gives empty text and an empty description.
     */
    private fun formatTimeRange(startTime: Instant?, endTime: Instant?, zoneId: ZoneId): Pair<String, TextRef> {
        return if (startTime != null && endTime != null) {
            val from = timeFormatter.format2(startTime, zoneId, TimeFormatter.TimeFormat.TIME)
            val to = timeFormatter.format2(endTime, zoneId, TimeFormatter.TimeFormat.TIME)
            val durationString = listOf(from, to).joinToString(separator = " — ")
            // Both ends are truncated to whole minutes before subtracting, so the minutes match
            // the displayed clock times. Example: 10:04:50 to 10:37:10 becomes 10:04 to 10:37,
            // which is 33 minutes.
            val duration = Duration
                .between(
                    startTime.truncatedTo(ChronoUnit.MINUTES),
                    endTime.truncatedTo(ChronoUnit.MINUTES),
                )
                .toMinutes()
            val durationContentDescription = TextRef.ofResource(R.string.ride_duration_content_description, duration)
            durationString to durationContentDescription
        } else if (startTime != null) {
            // An end time without a start time falls through to the empty case.
            timeFormatter.format2(startTime, zoneId, TimeFormatter.TimeFormat.TIME).toString() to TextRef.EMPTY
        } else {
            "" to TextRef.EMPTY
        }
    }

    private fun formatTransportTypes(hops: List<ApiOfferedSolution.Hop>): TextRef {
        return hops
            .mapNotNull {
                val vehicle = it.vehicle
                val details = it.details
                // A hop's vehicle title takes precedence over its details title. Hops where
                // neither applies are dropped from the joined list.
                if (vehicle != null) vehicle.title else details?.title
            }
            .joinToString()
            .let { TextRef.ofResource(R.string.ride_transport_types, it) }
    }

    /**
     * The condition requires a Confirmation.Confirming step whose ride status is of type
     * ConfirmationState.
     */
    private fun BookingState.Booking.isPaymentRequired() =
        this is BookingState.Booking.Confirmation.Confirming && rideData.status is RideState.ConfirmationState

    /**
     * The only step treated as confirmed here is Cancelling.
     */
    private fun BookingState.Booking.isBookingConfirmed() =
        this is BookingState.Booking.Cancelling

    /**
     * Because && binds tighter than ||, this is true for any Confirming step, or for any
     * Confirmation step whose ride status equals ConfirmationState.Confirming.
     */
    private fun BookingState.Booking.isBookingRetryable() =
        this is BookingState.Booking.Confirmation.Confirming ||
            this is BookingState.Booking.Confirmation &&
            rideData.status == RideState.ConfirmationState.Confirming

    /**
     * A Confirmation step counts as locked while its ride status is Searching.
     */
    private fun BookingState.Booking.isBookingLocked() =
        this is BookingState.Booking.Confirmation &&
            rideData.status == RideState.ConfirmationState.Searching

    /**
     * This is the trigger for the one-shot series event source: a Confirming step whose ride
     * status has reached Booked.
     */
    private fun RideState2.isSeriesConfirmed() =
        this is RideState2.ReadyState &&
            this.step is BookingState.Booking.Confirmation.Confirming &&
            this.step.rideData.status == RideState.Booked
}
