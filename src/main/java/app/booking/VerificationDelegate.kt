/*
 * Checks a ride-booking state each time its ride changes in a way that matters, then folds the
 * outcome back into the state. A stream of ready states is deduplicated, filtered and
 * switch-mapped to a chain of checks: booking time, the current step's area, the station rule for
 * the destination, and finally an asynchronous availability inquiry. The first check that produces
 * a result wins; if every check stays empty, nothing is emitted. Each result is held back until a
 * 500 ms timer fires and is then passed to one of three reducers, which advance the step, reset it
 * or clear it, and post notifications or snackbar messages. Because of the switch-map, a newer
 * distinct state drops any verification still pending.
 */
package app.booking

import app.booking.state.Assistance
import app.booking.state.BookingOptions
import app.booking.state.BookingState
import app.booking.state.BookingState.Step
import app.booking.state.ProductDependentStep
import app.booking.state.RideState2 as RideState
import app.booking2.BookingConstraints
import app.booking2.Confirmation
import app.journey.step.clearDestination
import app.journey.step.requiresStation
import app.journey.step.resetOrigin
import app.journey.step.toConfirmation
import app.journey.step.toLocation
import app.journey.step.unconfirmCurrent
import app.journey.step.undoInquiry
import app.journey.step.viewportBetween
import app.notifications2.AppNotification
import app.notifications2.NotificationSink
import app.booking.calls.AppNotification
import app.notifications3.calls.add
import app.products.equalsBySettings
import app.resources3.R
import app.rx.StateSource
import app.time.TimeFormatter
import app.util.result.Result
import com.dormeria.lib.api.models.ApiArea
import com.dormeria.lib.api.models.ApiProduct
import event.ListSource
import geometry.GeoPoint
import app.booking.calls.VerificationLocations as Location2
import app.poi.MapViewport
import de.halfbit.knot.CompositeKnot
import de.halfbit.knot.Effect
import de.halfbit.knot.PrimeBuilder
import io.reactivex.Maybe
import io.reactivex.Scheduler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxMaybe
import ride.creation.AreaCentroidProvider
import ride.creation.AreaLookupSource
import ride.creation.AreaPointChecker
import ride.creation.BookingValidator
import ride.creation.BookingValidator.BookingCheckResult
import ride.creation.PointToAreaMapper
import ride.creation.ProductAvailabilityChecker
import ride.creation.ProductAvailabilityChecker.BookingSelection
import ride.creation.ProductAvailabilityChecker.Inquiry
import app.booking.calls.InquiryError
import text2.TextRef
import java.time.Instant
import java.time.ZoneId
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * The injected checkers do the domain work, and this class only sequences them and maps their
 * outcomes. In the shown code, waitScheduler is used only for the minimum-delay timer.
 */
class VerificationDelegate(
    private val inquireRideAction: ProductAvailabilityChecker,
    private val areaContainsPointAction: AreaPointChecker,
    private val findCenterOfAreaAction: AreaCentroidProvider,
    private val createBookingOptionsAction: AreaLookupSource,
    private val validateBookingTimeAction: BookingValidator,
    private val computeOffsetPointInsideAreaAction: PointToAreaMapper,
    private val notificationSender: NotificationSink,
    private val timeFormatter: TimeFormatter,
    private val snackbarEventQueue: ListSource<TextRef>,
    private val waitScheduler: Scheduler
) : StateSource<RideState> {

    /**
     * Each reducer is typed for one concrete result subclass but registered as taking the base
     * VerificationResult. The cast holds because each reducer is registered only under its own
     * class key.
     */
    @Suppress("UNCHECKED_CAST")
    override fun subscribe2(knot: CompositeKnot<RideState>) {
        knot.registerPrime<VerificationResult, Any> {
            events {
                source {
                    // distinctUntilChanged runs before filter, so a state that fails isReadyState
                    // still becomes the baseline for the next comparison. switchMapMaybe disposes
                    // the previous verification, including a running inquiry, whenever a new
                    // distinct ready state arrives.
                    knot.state
                        .ofType(RideState.ReadyState::class.java)
                        .distinctUntilChanged { prev, next -> isSameRideFor(prev, next) }
                        .filter(::isReadyState)
                        .switchMapMaybe(::inquirySwitchFor)
                }
            }
            // The knot dispatches each emitted result by its runtime class to exactly one of these
            // three reducers.
            changes {
                reduce(
                    VerificationResult.InquirySuccess::class,
                    reducerFor(this) as RideState.(VerificationResult) -> Effect<RideState, Any>
                )
                reduce(
                    VerificationResult.InquiryFailure::class,
                    failureReducerFor(this) as RideState.(VerificationResult) -> Effect<RideState, Any>
                )
                reduce(
                    VerificationResult.VerificationError::class,
                    errorReducerFor(this) as RideState.(VerificationResult) -> Effect<RideState, Any>
                )
            }
        }
    }

    private fun isReadyState(it: RideState.ReadyState): Boolean =
        it.step.isReadyState()

    /**
     * Two states count as the same ride when their steps match by isSameRide. The products are
     * compared by settings only if both steps are ProductDependentStep. If either step is not
     * product dependent, a product change alone does not restart verification.
     */
    private fun isSameRideFor(
        prev: RideState.ReadyState,
        next: RideState.ReadyState
    ): Boolean =
        prev.step.isSameRide(next.step) &&
            (prev.step !is ProductDependentStep || next.step !is ProductDependentStep ||
                prev.product.equalsBySettings(next.product))

    /**
     * These results carry verification outcomes from the event source into the reducers.
     */
    private sealed class VerificationResult {

        // request is kept so the reducer can check it against the step current at reduce time.
        // initialBookingOptions is null when the inquiry returned no constraints.
        data class InquirySuccess(
            val request: BookingSelection,
            val inquiry: Inquiry,
            val initialBookingOptions: BookingOptions?
        ) : VerificationResult()

        // Both fields may be null; createNotification picks a fallback body when assistance is
        // null.
        data class InquiryFailure(
            val nextAvailability: Instant?,
            val assistance: Assistance?
        ) : VerificationResult()

        // invalidStep decides how errorReducerFor rolls the step back, independent of the step the
        // state is in when the error arrives.
        data class VerificationError(
            val message: TextRef,
            val invalidStep: BookingState.Step
        ) : VerificationResult()
    }

    /**
     * validateBookingTime runs eagerly inside the switch-map mapper. The later checks are built
     * here but wrapped in fromCallable or defer, so each runs only when every check before it
     * completed empty.
     */
    private fun inquirySwitchFor(state: RideState.ReadyState): Maybe<VerificationResult> {
        val verification = validateBookingTime(state.step, state.product)
            .switchIfEmpty(checkStep(state.step))
            .switchIfEmpty(checkDestination(state))
            .switchIfEmpty(startRideInquiry(state.step, state.product))
        // The timer sets a minimum latency: a verification that takes 100 ms emits at 500 ms, and
        // one that takes 800 ms emits at 800 ms. If the verification completes empty, the zip also
        // completes without emitting.
        val delay = Maybe.timer(500L, TimeUnit.MILLISECONDS, waitScheduler)
        // The result is emitted only once the timer has fired as well
        return Maybe.zip(verification, delay) { result, _ -> result }
    }

    private fun startRideInquiry(
        step: BookingState, product: ApiProduct
    ): Maybe<VerificationResult> {
        // defer postpones findStartTime and the coroutine start until subscription, which happens
        // only after the three earlier checks yielded nothing.
        return Maybe.defer<VerificationResult> {
            val inquiryRequest = step.findStartTime()
            if (inquiryRequest != null) {
                // With the Unconfined dispatcher, the coroutine starts on the subscribing thread
                // and resumes on whatever thread checkAvailability resumes on.
                rxMaybe(Dispatchers.Unconfined) { inquireRideCoroutine(product, inquiryRequest) }
            } else Maybe.empty()
        }
    }

    private fun validateBookingTime(
        step: BookingState, product: ApiProduct
    ): Maybe<VerificationResult> {
        // Steps without a booking time skip the time check entirely and fall through to checkStep.
        val bookingTime = step.bookingTimeOf() ?: return Maybe.empty()
        return when (
            val result = validateBookingTimeAction.checkBookingPossible(bookingTime, product)
        ) {
            // Ok completes empty so the chain moves on to the next check.
            BookingCheckResult.Ok -> Maybe.empty()
            is BookingCheckResult.BookingCheckFailure -> {
                // Every failure kind maps to its own message, but all of them point at Step.TIME
                // for the rollback.
                val stringRes = when (result) {
                    BookingCheckResult.BookingCheckFailure.AdHocNotPossible -> R.string.booking_invalidBookingError_cantBook
                    BookingCheckResult.BookingCheckFailure.PrebookingNotPossible -> R.string.booking_invalidPastBookingError_cantBook
                    BookingCheckResult.BookingCheckFailure.InPast -> R.string.booking_invalidPastBookingError_cantBookInPast
                    BookingCheckResult.BookingCheckFailure.TooEarly -> R.string.booking_invalidPastBookingError_cantBookTooEarly
                    BookingCheckResult.BookingCheckFailure.TooLate -> R.string.booking_invalidPastBookingError_cantBookTooLate
                }
                val message = TextRef.ofResource(stringRes)
                Maybe.just(VerificationResult.VerificationError(message, Step.TIME))
            }
        }
    }

    /**
     * In RxJava 2, fromCallable completes empty when the callable returns null, so a passing step
     * lets the chain continue.
     */
    private fun checkStep(step: BookingState): Maybe<VerificationResult> =
        Maybe.fromCallable { checkStepSync(step, this) }

    /**
     * Only Origin and Destination steps are checked, by testing whether their chosen point lies
     * inside the step's area. Every other subtype returns null early, which counts as passing.
     */
    private fun checkStepSync(
        step: BookingState,
        self: VerificationDelegate
    ): VerificationResult? {
        val isValid = when (step) {
            is BookingState.ProductSelection -> return null
            is BookingState.Time -> return null
            is BookingState.PrebookingTime -> return null
            is BookingState.Origin -> self.areaContainsPointAction.contains(
                step.area,
                step.origin.value.point
            )

            is BookingState.Destination -> self.areaContainsPointAction.contains(
                step.area,
                step.destination.value.point
            )

            is BookingState.Options -> return null
            is BookingState.Offers -> return null
            is BookingState.Booking -> return null
        }
        // A point inside the area yields null. Only Origin and Destination reach the else branch,
        // since every other subtype returned above.
        return when {
            isValid -> null
            else -> {
                val message = when {
                    step is BookingState.Origin ->
                        R.string.booking_starttime_notAvailable_cantBook
                    step is BookingState.Destination ->
                        R.string.booking_destination_notAvailable_cantBook
                    else -> error("Step may not have an invalid area: ${step.step}")
                }
                // step.step is the enum value of the current step, so the rollback targets the
                // step that failed the area check.
                VerificationResult.VerificationError(TextRef.ofResource(message), step.step)
            }
        }
    }

    /**
     * This check applies only when the ride requires a station. A missing destination passes. A
     * destination that is not Resolved, or is Resolved but has no station, fails with
     * Step.DESTINATION. For example, a Pinned destination always fails here, and a Resolved one
     * with a null station fails too.
     */
    private fun checkDestination(state: RideState.ReadyState): Maybe<VerificationResult> =
        Maybe.fromCallable {
            var error: VerificationResult.VerificationError? = null
            if (state.requiresStation()) {
                val destination = state.step.findDestination()
                if (destination != null) {
                    val resolved = destination as? Location2.Resolved
                    if (resolved?.station == null) {
                        val message = TextRef.ofResource(R.string.booking_destination_stationRequired)
                        error = VerificationResult.VerificationError(message, Step.DESTINATION)
                    }
                }
            }
            error
        }

    private suspend fun inquireRideCoroutine(
        product: ApiProduct,
        request: BookingSelection
    ): VerificationResult {
        return when (val result = inquireRideAction.checkAvailability(product, request)) {
            is Result.Failure -> {
                val failure = result.error
                // The step to roll back to on an error follows from the kind of request that was
                // inquired, not from the step the state is in.
                val invalidStep = when (request) {
                    is BookingSelection.Time -> Step.TIME
                    is BookingSelection.Origin -> Step.ORIGIN
                    is BookingSelection.Destination -> Step.DESTINATION
                }
                // Unavailable is not treated as an error: it becomes InquiryFailure so the warning
                // can show the next free slot. Declined uses the message from the failure if
                // present and a generic status text otherwise. Failed always uses the generic
                // inquiry-failed text.
                when (failure) {
                    is InquiryError.Unavailable ->
                        VerificationResult.InquiryFailure(failure.nextAvailability, failure.assistance)

                    is InquiryError.Declined -> VerificationResult.VerificationError(
                        failure.message ?: TextRef.ofResource(R.string.booking_verification_statusError),
                        invalidStep
                    )

                    is InquiryError.Failed -> VerificationResult.VerificationError(
                        TextRef.ofResource(R.string.booking_verification_inquiryFailed),
                        invalidStep
                    )
                }
            }

            is Result.Success -> {
                val inquiry = result.value
                val constraints = inquiry.constraints
                // Booking options are built only from constraints returned by the inquiry; without
                // constraints there are no initial options.
                val options = if (constraints == null) {
                    null
                } else {
                    createBookingOptionsAction.createOptions(constraints)
                }
                VerificationResult.InquirySuccess(request, inquiry, options)
            }
        }
    }

    /**
     * The step advances only when the step type matches the request type; any mismatch returns
     * null, and the caller then falls back to undoInquiry. Time is routed through
     * updatePrebookingTime and PrebookingTime through updateTime, and both produce an Origin step.
     */
    private fun applyInquiryUpdate(
        state: BookingState,
        request: BookingSelection,
        area: ApiArea,
        point: GeoPoint?,
        constraints: BookingConstraints?,
        options: BookingOptions?,
        zoom: Float
    ): BookingState? =
        when (state) {
            is BookingState.Time -> when (request) {
                is BookingSelection.Time -> updatePrebookingTime(state, request, area, point, zoom)
                else -> null
            }

            is BookingState.PrebookingTime -> when (request) {
                is BookingSelection.Time -> updateTime(state, request, area, point, zoom)
                else -> null
            }

            is BookingState.Origin -> when (request) {
                is BookingSelection.Origin -> updateOrigin(state, request, area)
                else -> null
            }

            is BookingState.Destination -> when (request) {
                is BookingSelection.Destination ->
                    updateDestination(state, request, area, constraints, options)

                else -> null
            }

            else -> null
        }

    private fun updateDestination(
        step: BookingState.Destination,
        request: BookingSelection.Destination,
        area: ApiArea,
        constraints: BookingConstraints?,
        options: BookingOptions?
    ): BookingState? {
        // The inquiry is applied only if time, origin and destination value are unchanged since
        // the request and constraints and options were both returned; otherwise the result is
        // stale and null is returned.
        if (step.bookingTime == request.bookingTime &&
            step.origin == request.origin &&
            step.destination.value == request.destination &&
            constraints != null &&
            options != null
        ) {
            // The viewport is framed between the requested origin and destination at the step's
            // current zoom.
            val viewport = viewportBetween(request.origin.point, request.destination.point, step.zoom)
            // Options already on the step take precedence over the freshly created ones.
            return BookingState.Options(
                step.bookingTime,
                step.origin,
                request.destination,
                step.options ?: options,
                constraints,
                step.originArea,
                area,
                step.zoom,
                false,
                viewport,
                step.rideSeries,
                step.product
            )
        }
        return null
    }

    private fun updateOrigin(
        step: BookingState.Origin,
        request: BookingSelection.Origin,
        area: ApiArea
    ): BookingState? {
        // If the booking time or origin changed since the request, the result is stale and null is
        // returned.
        return when {
            step.bookingTime != request.bookingTime -> null
            step.origin.value != request.origin -> null
            else -> {
                // An existing destination is kept. Otherwise one is proposed by mapping the origin
                // point into the inquired area and wrapping it as a confirmation.
                val destination = step.destination
                    ?: computeOffsetPointInsideAreaAction.mapIntoArea(step.origin.value.point, area)
                        .toLocation()
                        .toConfirmation()
                BookingState.Destination(
                    step.bookingTime,
                    request.origin,
                    destination,
                    step.options,
                    step.zoom,
                    step.area,
                    area,
                    step.rideSeries,
                    step.product
                )
            }
        }
    }

    /**
     * The step advances only if its booking time still equals the requested one. The proposal is
     * computed even when the step already has an origin, but in that case the existing origin is
     * kept.
     */
    private fun updateTime(
        step: BookingState.PrebookingTime,
        request: BookingSelection.Time,
        area: ApiArea,
        point: GeoPoint?,
        zoom: Float
    ): BookingState? {
        if (step.bookingTime.value != request.bookingTime) {
            return null
        } else {
            val proposal = resolveOptions(point, step.viewport, area)
            return BookingState.Origin(
                request.bookingTime,
                step.origin ?: proposal,
                step.destination,
                step.options,
                zoom,
                area,
                step.rideSeries,
                step.product
            )
        }
    }

    /**
     * The step's booking time is nullable and is compared through a safe call. On a match the step
     * becomes Origin, with the area and zoom taken from the inquiry result and the state.
     */
    private fun updatePrebookingTime(
        step: BookingState.Time,
        request: BookingSelection.Time,
        area: ApiArea,
        point: GeoPoint?,
        zoom: Float
    ): BookingState? {
        if (step.bookingTime?.value == request.bookingTime) {
            val proposal = resolveOptions(
                point,
                step.viewport,
                area
            )
            return BookingState.Origin(
                request.bookingTime, step.origin ?: proposal, step.destination, step.options, zoom, area,
                step.rideSeries, step.product
            )
        }
        return null
    }

    /**
     * The map-center point is used if it lies inside the area. Otherwise pickCenter chooses a
     * point. The result is always an unconfirmed pinned location, so the user still has to confirm
     * it.
     */
    private fun resolveOptions(
        point: GeoPoint?,
        viewport: MapViewport,
        area: ApiArea
    ): Confirmation.Unconfirmed<Location2.Pinned> {
        val center = if (point == null || !areaContainsPointAction.contains(area, point)) {
            pickCenter(viewport, area)
        } else {
            point
        }
        return Confirmation.Unconfirmed(center.toLocation())
    }

    /**
     * A centered viewport whose center lies inside the area reuses that center. For example, a map
     * center outside the area with a viewport centered inside it yields the viewport center. Any
     * other case falls back to the area centroid.
     */
    private fun pickCenter(
        viewport: MapViewport,
        area: ApiArea
    ): GeoPoint = when (viewport) {
        is MapViewport.Centered ->
            if (areaContainsPointAction.contains(area, viewport.center)) {
                viewport.center
            } else {
                findCenterOfAreaAction.centroid(area)
            }

        is MapViewport.Unspecified -> findCenterOfAreaAction.centroid(area)
    }

    /**
     * This reducer handles a successful inquiry: StartingState is treated as unexpected. For
     * ReadyState it posts assistance as an INFO notification if present, then tries to advance the
     * step using the current map center and zoom.
     */
    private fun reducerFor(
        changes: PrimeBuilder.ChangesBuilder<RideState, VerificationResult, Any>
    ): RideState.(VerificationResult.InquirySuccess) -> Effect<RideState, Any> = { change ->
        val state = this
        when (state) {
            is RideState.StartingState -> changes.run { state.unexpected(change) }
            is RideState.ReadyState -> {
                val assistance = change.inquiry.assistance
                if (assistance != null) {
                    notificationSender.add(
                        createNotification(
                            assistance,
                            AppNotification.NotificationType.INFO,
                            state.product.timeZone
                        )
                    )
                }
                val updatedStep = applyInquiryUpdate(
                    state.step,
                    change.request,
                    change.inquiry.area,
                    state.mapState.center,
                    change.inquiry.constraints,
                    change.initialBookingOptions,
                    state.zoom
                )
                // A null update means the result did not match the current step, so undoInquiry is
                // applied instead. .only returns the new state without further actions.
                changes.run { state.copy(step = updatedStep ?: state.step.undoInquiry()).only }
            }
        }
    }

    /**
     * This reducer handles an unavailable ride. It always posts a WARNING notification, even when
     * assistance is null, and rolls back according to the step the state is in now, not the
     * request.
     */
    private fun failureReducerFor(
        changes: PrimeBuilder.ChangesBuilder<RideState, VerificationResult, Any>
    ): RideState.(VerificationResult.InquiryFailure) -> Effect<RideState, Any> = { change ->
        val reducer = this
        when (reducer) {
            is RideState.StartingState -> changes.run { reducer.unexpected(change) }
            is RideState.ReadyState -> {
                notificationSender.add(
                    createNotification(
                        change.assistance,
                        AppNotification.NotificationType.WARNING,
                        reducer.product.timeZone,
                        change.nextAvailability
                    )
                )
                val newState = when (reducer.step.step) {
                    Step.TIME ->
                        reducer.step.unconfirmCurrent()

                    Step.PREBOOKING_TIME ->
                        reducer.step.unconfirmCurrent()

                    Step.ORIGIN ->
                        reducer.step.resetOrigin()

                    Step.DESTINATION ->
                        reducer.step.clearDestination()

                    else -> changes.run { reducer.unexpected(change) }
                }
                // The state keeps everything except its step, which is replaced by the rolled-back
                // one.
                changes.run { reducer.copy(step = newState).only }
            }
        }
    }

    /**
     * This reducer handles a verification error. It queues the message for the snackbar and rolls
     * back according to the error's invalidStep. The when covers every Step: product selection
     * keeps the step, time steps are unconfirmed, origin is reset, and destination and every later
     * step clear the destination.
     */
    private fun errorReducerFor(
        changes: PrimeBuilder.ChangesBuilder<RideState, VerificationResult, Any>
    ): RideState.(VerificationResult.VerificationError) -> Effect<RideState, Any> = { change ->
        val reducer = this
        when (reducer) {
            is RideState.StartingState -> changes.run { reducer.unexpected(change) }
            is RideState.ReadyState -> {
                snackbarEventQueue.accept(change.message)
                val newState = when (change.invalidStep) {
                    Step.PRODUCT_SELECTION -> reducer.step
                    Step.TIME -> reducer.step.unconfirmCurrent()
                    Step.PREBOOKING_TIME -> reducer.step.unconfirmCurrent()
                    Step.ORIGIN -> reducer.step.resetOrigin()
                    Step.DESTINATION -> reducer.step.clearDestination()
                    Step.OPTIONS -> reducer.step.clearDestination()
                    Step.OFFERS -> reducer.step.clearDestination()
                    Step.BOOKING -> reducer.step.clearDestination()
                }
                changes.run { reducer.copy(step = newState).only }
            }
        }
    }

    /**
     * Each call gets a random UUID id, so repeated notifications are never merged by id. The title
     * comes from the assistance text, the notification is not auto-dismissed, and the action opens
     * the assistance URL only when one is present.
     */
    private fun createNotification(
        assistance: Assistance?,
        type: AppNotification.NotificationType,
        zoneId: ZoneId,
        instant: Instant? = null
    ): AppNotification = AppNotification(
        id = UUID.randomUUID().toString(),
        notificationType = type,
        title = TextRef.ofString(assistance?.text ?: ""),
        body = when {
            // Without assistance the body falls back to the generic status-error text, and any
            // instant is ignored.
            assistance == null -> TextRef.ofResource(R.string.booking_verification_statusError)
            else -> {
                // With a next-availability instant, the body combines the assistance title with
                // that time formatted as DAY_SHORT_TIME in the product's time zone. Otherwise the
                // body is the plain title.
                instant?.let {
                    TextRef.ofResource(
                        R.string.booking_verificationWarning__nextSlotAt,
                        assistance.title,
                        timeFormatter.format2(it, zoneId, TimeFormatter.TimeFormat.DAY_SHORT_TIME)
                    )
                } ?: TextRef.ofString(assistance.title)
            }
        },
        autoDismiss = false,
        action = assistance?.url?.let { AppNotification.NotificationAction.OpenUrl(it) }
    )
}
