/*
 * Turns a Knot store of RideState2 into the booking screen's Rx streams, and turns screen input
 * into BookingAction values pushed into store.change. Each state stream selects trip states, maps
 * one aspect such as the stop, the formatted date or time, the timing error or the ride series,
 * and drops repeats with distinctUntilChanged. subscribe registers the reducers for these actions
 * on the knot it is given. They only edit a ReadyState whose step is BookingState.PrebookingTime,
 * and any other state passes through unchanged. Some reducers also emit a PickerClick, which the
 * actions block forwards through the private subject as a PickerEffect to the picker streams.
 */
package app.booking

import app.booking.state.BookingState
import app.booking.state.RideState2
import app.booking2.Confirmation
import app.journey.step.RideTimingWindow
import app.journey.step.currentStepInstant
import app.journey.step.startOfValidity
import app.journey.step.withDateOf
import app.journey.step.withDateOfLocal
import app.journey.step.withTimeOfDay
import app.journey.step.wrapPrimary
import app.journey.step.wrapSecondary
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.ride3.BookingTime
import app.ride3.DepartureOrArrival
import app.rx.StateSource
import app.time.TimeFormatter
import app.time.TimeProvider
import app.util.optional.hasValue
import app.util.optional.optionalOf
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.Optional
import io.reactivex.Observable
import text2.TextRef

/**
 * Implements both the screen's view contract and a StateSource. Callers should call subscribe on
 * the composite knot before sending input, because without the registered reducers the actions
 * sent here change nothing.
 */
class LoungeBookingViewModel(
    private val store: de.halfbit.knot.CompositeKnot<RideState2>,
    private val timeFormatter: TimeFormatter,
    private val timeProvider: TimeProvider,
) : JourneyFilterView, StateSource<RideState2> {

    /**
     * Carries picker requests from the actions block in subscribe out to the view. A
     * PublishSubject does not replay, so a request emitted before the view subscribes to the
     * picker streams is lost.
     */
    private val actions: io.reactivex.subjects.PublishSubject<PickerEffect> = io.reactivex.subjects.PublishSubject.create()

    /**
     * Emits the stop of the current booking time. Changes to other state fields repeat the same
     * value, which distinctUntilChanged suppresses.
     */
    private val transportTypes: Observable<DepartureOrArrival> = store.state
        .selectTripStates()
        .filterTripEvents()
        .map { it.currentTimeSource().stop }
        .distinctUntilChanged()

    /**
     * Formats the current booking instant as a time in the picker's timezone. Because the repeat
     * check runs on the formatted string, a change that leaves the shown time the same emits
     * nothing.
     */
    private val subtitles: Observable<String> = store.state
        .selectTripStates()
        .filterTripEvents()
        .map { it.currentTimeSource().instant to it.timePickerConfig.timezone }
        .map { (time, tz) -> timeFormatter.format(time, tz, TimeFormatter.TimeFormat.TIME).toString() }
        .distinctUntilChanged()

    /**
     * Same pipeline as subtitles, but with DATE_MEDIUM. Moving the time within the same local day
     * keeps the string equal, so no new title is emitted.
     */
    private val titles: Observable<String> = store.state
        .selectTripStates()
        .filterTripEvents()
        .map { it.currentTimeSource().instant to it.timePickerConfig.timezone }
        .map { (time, tz) -> timeFormatter.format(time, tz, TimeFormatter.TimeFormat.DATE_MEDIUM).toString() }
        .distinctUntilChanged()

    /**
     * Unlike the other state streams, this one does not pass through filterTripEvents. It reflects
     * only the arrival-based-matching flag of the picker config.
     */
    private val enabledStates: Observable<Boolean> = store.state
        .selectTripStates()
        .map { it.timePickerConfig.isArrivalBasedMatchingEnabled }
        .distinctUntilChanged()

    /**
     * findNextTrip yields an optional timing window. Each window maps to its error text, and an
     * empty optional stays empty, meaning no error text is shown.
     */
    private val selectedRoutes: Observable<Optional<TextRef>> = store.state
        .selectTripStates()
        .filterTripEvents()
        .map { it.findNextTrip(timeProvider) }
        .map {
            it.map { error ->
                when (error) {
                    RideTimingWindow.TOO_EARLY -> TextRef.ofResource(ResourceIds.BF_ERROR_TOO_EARLY)
                    RideTimingWindow.TOO_LATE -> TextRef.ofResource(ResourceIds.BF_ERROR_TOO_LATE)
                    RideTimingWindow.IN_PAST -> TextRef.ofResource(ResourceIds.BF_ERROR_IN_THE_PAST)
                }
            }
        }
        .distinctUntilChanged()

    /**
     * A confirmed booking time always gives false. Otherwise the result is true exactly when
     * findNextTrip reports a timing window.
     */
    private val loadingStates: Observable<Boolean> = store.state
        .selectTripStates()
        .map {
            if (it.bookingTime is Confirmation.Confirmed) {
                false
            } else {
                it.findNextTrip(timeProvider).hasValue()
            }
        }
        .distinctUntilChanged()

    /**
     * With no ride series the result is an empty Optional. Otherwise the subtitle is the default
     * call-to-action text when no dates are picked, or else a plural resource whose quantity and
     * argument are both the date count. For example, 3 dates gives quantity 3 formatted with 3.
     */
    private val selectedLegs: Observable<Optional<RideSeriesContent>> = store.state
        .selectTripStates()
        .map { tripState ->
            tripState.rideSeries?.let { series ->
                optionalOf(
                    RideSeriesContent(
                        userEnabled = series.userEnabled,
                        subText = if (series.dates.isEmpty()) {
                            TextRef.ofResource(ResourceIds.RIDE_SERIES_CTA_TITLE_DEFAULT)
                        } else {
                            TextRef.ofQuantityRes(
                                StringIds.week,
                                series.dates.size,
                                series.dates.size,
                            )
                        },
                    )
                )
            } ?: Optional.empty()
        }
        .distinctUntilChanged()

    /**
     * Emits the initial time of every time-picker request that the TimeClicked reducer produces.
     */
    private val departureTimes: Observable<ZonedDateTime> = actions
        .ofType(PickerEffect.ShowTimePicker::class.java)
        .map { it.initialTime }

    /**
     * Emits the initial date of every date-picker request that the DateClicked reducer produces.
     */
    private val arrivalTimes: Observable<ZonedDateTime> = actions
        .ofType(PickerEffect.ShowDatePicker::class.java)
        .map { it.initialDate }

    /**
     * Emits the selected dates, the series start and the series end, all as epoch millis, for each
     * series-date-picker request.
     */
    private val dateRanges: Observable<Triple<List<Long>, Long, Long>> = actions
        .ofType(PickerEffect.ShowSeriesDatePicker::class.java)
        .map { Triple(it.dates, it.startDate, it.endDate) }

    override fun transportType(): Observable<DepartureOrArrival> = transportTypes

    override fun title(): Observable<String> = titles

    override fun subtitle(): Observable<String> = subtitles

    override fun isEnabled(): Observable<Boolean> = enabledStates

    override fun selectedRoute(): Observable<Optional<TextRef>> = selectedRoutes

    override fun isLoading(): Observable<Boolean> = loadingStates

    override fun selectedLeg(): Observable<Optional<RideSeriesContent>> = selectedLegs

    override fun dateRange(): Observable<Triple<List<Long>, Long, Long>> {
        return dateRanges
    }

    override fun arrivalTime(): Observable<ZonedDateTime> {
        return arrivalTimes
    }

    override fun departureTime(): Observable<ZonedDateTime> {
        return departureTimes
    }

    /**
     * Each input method below only sends one action. The reducers registered in subscribe decide
     * what actually changes.
     */
    override fun setStopType(lounge: DepartureOrArrival) {
        store.change.accept(BookingAction.LoungeSelected(lounge))
    }

    override fun setTime(hour: Int, minute: Int) {
        store.change.accept(BookingAction.TimeSelected(hour, minute))
    }

    override fun setReferenceTime(date: Instant) {
        store.change.accept(BookingAction.DateSelected(date))
    }

    override fun setSelectedDays(dates: List<Long>) {
        store.change.accept(BookingAction.SeriesDatesSelected(dates))
    }

    override fun setEnabled(enabled: Boolean) {
        store.change.accept(BookingAction.SeriesEnabled(enabled))
    }

    /**
     * Sends TimeClicked, whose reducer leaves the state as it is and requests the time picker.
     */
    override fun clearSelection2() {
        store.change.accept(BookingAction.TimeClicked)
    }

    /**
     * Sends DateClicked, whose reducer requests the date picker at the current booking instant.
     */
    override fun reset2() {
        store.change.accept(BookingAction.DateClicked)
    }

    /**
     * Sends SeriesDatesSelectionClicked, whose reducer requests the series date picker.
     */
    override fun refresh() {
        store.change.accept(BookingAction.SeriesDatesSelectionClicked)
    }

    /**
     * Sends Confirmed, whose reducer fixes the booking time either as-is or as BookingTime.Now.
     */
    override fun submit() {
        store.change.accept(BookingAction.Confirmed)
    }

    override fun subscribe(knot: de.halfbit.knot.CompositeKnot<RideState2>) {
        knot.registerPrime<BookingAction, PickerClick> {
            // Emits Initialise each time the PrebookingTime step's timePickerConfig differs from
            // the previous one. Other state changes, including the reducers' own edits, therefore
            // do not re-initialise.
            events {
                source {
                    knot.state
                        .ofType(RideState2.ReadyState::class.java)
                        .map { it.step }
                        .ofType(BookingState.PrebookingTime::class.java)
                        .map { it.timePickerConfig }
                        .distinctUntilChanged()
                        .map<BookingAction> { BookingAction.Initialise }
                }
            }
            changes {
                // Seeds the booking time from config.initialBookingTime. The instant is the
                // config's start of validity when that is non-null, or else the provider's current
                // step instant for the zone and time step.
                reduce<BookingAction.Initialise> { _ ->
                    val state = this
                    if (state is RideState2.ReadyState) {
                        val step = state.step
                        if (step is BookingState.PrebookingTime) {
                            val config = step.timePickerConfig
                            val instant = config.startOfValidity()
                                ?: timeProvider.currentStepInstant(config.timezone, config.timeStep)
                            return@reduce this@changes.run { (
                                state.copy(
                                    step = step.copy(
                                        bookingTime = config.initialBookingTime
                                            .copy(instant = instant)
                                            .wrapSecondary(),
                                    )
                                )
                            ).only }
                        }
                    }
                    // This fallback is shared by every reducer below. It leaves the state
                    // untouched and attaches no action.
                    de.halfbit.knot.Effect.WithAction(state)
                }
                reduce<BookingAction.DateSelected> { action ->
                    val state = this
                    if (state is RideState2.ReadyState) {
                        val step = state.step
                        if (step is BookingState.PrebookingTime) {
                            val series = step.rideSeries

                            val timezone = step.timePickerConfig.timezone

                            // Keeps only the series dates between the selected date and the end of the series.
                            val newRide = if (series == null) null else {
                                val selected = action.date.atZone(timezone).toLocalDate()
                                val seriesEnd = series.endDate.atZone(timezone).toLocalDate()
                                val max = seriesEnd.toEpochMillis()
                                // Adds the selected day before filtering, so the new date joins
                                // the series unless it lies past the series end; distinct removes
                                // a duplicate. Example: dates [Mon, Wed, Fri], selected Wed, end
                                // Fri gives [Mon, Wed, Fri], which the filter cuts to [Wed, Fri].
                                val newDates = series.dates.toMutableList().also { it.add(selected) }.distinct()
                                val withinRange = newDates.filter { date ->
                                    selected.toEpochMillis() <= date.toEpochMillis()
                                            && date.toEpochMillis() <= max
                                }
                                series.copy(dates = withinRange)
                            }

                            // Moves the current booking instant onto the chosen date in the picker
                            // timezone. The stop and other time fields are kept.
                            val time = step.currentTimeSource()
                                .copy(instant = step.currentTimeSource().instant.withDateOf(action.date, timezone))
                                .wrapSecondary()

                            return@reduce this@changes.run { (
                                state.copy(
                                    step = step.copy(
                                        bookingTime = time,
                                        rideSeries = newRide,
                                    )
                                )
                            ).only }
                        }
                    }
                    de.halfbit.knot.Effect.WithAction(state)
                }
                reduce<BookingAction.TimeSelected> { action ->
                    val state = this
                    if (state is RideState2.ReadyState) {
                        val step = state.step
                        if (step is BookingState.PrebookingTime) {
                            // Replaces the hour and minute in the picker timezone and keeps the
                            // date. For example, a booking on day D at 08:15 with input 17:40
                            // becomes day D at 17:40.
                            val time = step.currentTimeSource()
                                .copy(
                                    instant = step.currentTimeSource().instant.withTimeOfDay(
                                        action.hour,
                                        action.minute,
                                        step.timePickerConfig.timezone,
                                    )
                                )
                                .wrapSecondary()

                            return@reduce this@changes.run { (
                                state.copy(
                                    step = step.copy(
                                        bookingTime = time,
                                    )
                                )
                            ).only }
                        }
                    }
                    de.halfbit.knot.Effect.WithAction(state)
                }
                reduce<BookingAction.LoungeSelected> { action ->
                    val state = this
                    if (state is RideState2.ReadyState) {
                        val step = state.step
                        if (step is BookingState.PrebookingTime) {
                            // Changes only the stop of the current booking time. The instant stays
                            // as it was.
                            return@reduce this@changes.run { (
                                state.copy(
                                    step = step.copy(
                                        bookingTime = step.currentTimeSource()
                                            .let { time -> time.copy(stop = action.lounge) }
                                            .wrapSecondary(),
                                    )
                                )
                            ).only }
                        }
                    }
                    de.halfbit.knot.Effect.WithAction(state)
                }
                reduce<BookingAction.SeriesEnabled> { action ->
                    val state = this
                    if (state is RideState2.ReadyState) {
                        val step = state.step
                        if (step is BookingState.PrebookingTime) {
                            // A missing series is handed to state.unexpected, so this action is
                            // only expected when a series exists.
                            val series = step.rideSeries ?: this@changes.run { state.unexpected(action) }
                            val currentDate = step.currentTimeSource().instant
                                .atZone(step.timePickerConfig.timezone)
                                .toLocalDate()
                            // Toggling keeps existing dates. When none exist, it seeds the list
                            // with the booking's local date, so a booking on day D with no dates
                            // gives [D].
                            return@reduce this@changes.run { (
                                state.copy(
                                    step = step.copy(
                                        rideSeries = series.copy(
                                            userEnabled = action.enabled,
                                            dates = series.dates.ifEmpty { listOf(currentDate) },
                                        ),
                                    )
                                )
                            ).only }
                        }
                    }
                    de.halfbit.knot.Effect.WithAction(state)
                }
                reduce<BookingAction.SeriesDatesSelected> { action ->
                    val state = this
                    if (state is RideState2.ReadyState) {
                        val step = state.step
                        if (step is BookingState.PrebookingTime) {
                            val series = step.rideSeries ?: this@changes.run { state.unexpected(action) }
                            val timezone = step.timePickerConfig.timezone

                            // The picker's millis are read as UTC calendar days, not days in the
                            // picker timezone.
                            val newDates = action.dates.map {
                                Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate()
                            }

                            val currentDate = step.currentTimeSource().instant
                                .atZone(timezone)
                                .toLocalDate()
                            val time = step.currentTimeSource()
                            val instant = step.currentTimeSource().instant

                            // The booking date follows the first element of the incoming list,
                            // which is not necessarily the earliest one. An empty selection keeps
                            // the current date, while the series dates are still replaced by the
                            // empty list.
                            val correspondingDate = newDates.toList().getOrNull(0) ?: currentDate

                            return@reduce this@changes.run { (
                                state.copy(
                                    step = step.copy(
                                        bookingTime = time
                                            .copy(instant = instant.withDateOfLocal(correspondingDate, timezone))
                                            .wrapSecondary(),
                                        rideSeries = series.copy(
                                            dates = newDates,
                                        ),
                                    )
                                )
                            ).only }
                        }
                    }
                    de.halfbit.knot.Effect.WithAction(state)
                }
                reduce<BookingAction.TimeClicked> { _ ->
                    val state = this
                    if (state is RideState2.ReadyState) {
                        val step = state.step
                        if (step is BookingState.PrebookingTime) {
                            // Keeps the state and adds a PickerClick carrying the booking instant
                            // in the picker timezone. The actions block turns that into
                            // ShowTimePicker.
                            val result = this@changes.run { state.only }
                            val initialTime = step.currentTimeSource().instant
                                .atZone(step.timePickerConfig.timezone)
                            return@reduce result.plus(PickerClick.TimeClicked(initialTime = initialTime))
                        }
                    }
                    de.halfbit.knot.Effect.WithAction(state)
                }
                reduce<BookingAction.DateClicked> { _ ->
                    val state = this
                    if (state is RideState2.ReadyState) {
                        val step = state.step
                        if (step is BookingState.PrebookingTime) {
                            // Same as the TimeClicked reducer, but the click becomes
                            // ShowDatePicker.
                            val result = this@changes.run { state.only }
                            val initialDate = step.currentTimeSource().instant
                                .atZone(step.timePickerConfig.timezone)
                            return@reduce result.plus(PickerClick.DateClicked(initialDate = initialDate))
                        }
                    }
                    de.halfbit.knot.Effect.WithAction(state)
                }
                reduce<BookingAction.SeriesDatesSelectionClicked> { action ->
                    val state = this
                    if (state is RideState2.ReadyState) {
                        val step = state.step
                        if (step is BookingState.PrebookingTime) {
                            // Requires a series, as in SeriesEnabled. The state is unchanged, and
                            // the click carries the dates, plus the start and end taken as local
                            // dates in the picker timezone, all converted to millis.
                            val series = step.rideSeries ?: this@changes.run { state.unexpected(action) }
                            return@reduce this@changes.run {
                                state +
                                PickerClick.SeriesDatesSelectionClicked(
                                    dates = series.dates.toMillisList(),
                                    startDate = series.startDate
                                        .atZone(step.timePickerConfig.timezone)
                                        .toLocalDate()
                                        .toEpochMillis(),
                                    endDate = series.endDate
                                        .atZone(step.timePickerConfig.timezone)
                                        .toLocalDate()
                                        .toEpochMillis(),
                                )
                            }
                        }
                    }
                    de.halfbit.knot.Effect.WithAction(state)
                }
                reduce<BookingAction.Confirmed> { _ ->
                    val state = this
                    if (state is RideState2.ReadyState) {
                        val step = state.step
                        if (step is BookingState.PrebookingTime) {
                            val selectedTime = step.currentTimeSource().instant
                            val config = step.timePickerConfig

                            // With adhoc booking, a time within the pre-booking offset from now is booked as "now".
                            val adhocRange = if (config.isAdhocBookingEnabled) {
                                // The range is closed and is built from two separate clock
                                // readings. With an offset of 30 minutes and now at 10:00, a
                                // selection at 10:20 becomes Now, while 10:40 or 09:50 keeps the
                                // selected time.
                                Instant.now()..Instant.now().plus(config.prebookingOffsetStart)
                            } else {
                                null
                            }

                            val newBookingTime = (
                                if (adhocRange != null && selectedTime in adhocRange) {
                                    BookingTime.Now
                                } else {
                                    step.currentTimeSource()
                                }
                            ).wrapPrimary()

                            // The series keeps its dates but gets a fresh list from toList.
                            val series = step.rideSeries
                            return@reduce this@changes.run { (
                                state.copy(
                                    step = step.copy(
                                        bookingTime = newBookingTime,
                                        rideSeries = series?.copy(dates = series.dates.toList()),
                                    )
                                )
                            ).only }
                        }
                    }
                    de.halfbit.knot.Effect.WithAction(state)
                }
            }
            // Forwards each PickerClick one-to-one as the matching PickerEffect into the subject,
            // which feeds the departureTime, arrivalTime and dateRange streams.
            actions {
                watch<PickerClick.TimeClicked> {
                    this@LoungeBookingViewModel.actions.onNext(PickerEffect.ShowTimePicker(it.initialTime))
                }
                watch<PickerClick.DateClicked> {
                    this@LoungeBookingViewModel.actions.onNext(PickerEffect.ShowDatePicker(it.initialDate))
                }
                watch<PickerClick.SeriesDatesSelectionClicked> {
                    this@LoungeBookingViewModel.actions.onNext(
                        PickerEffect.ShowSeriesDatePicker(it.dates, it.startDate, it.endDate)
                    )
                }
            }
        }
    }

    /**
     * Actions that reducers attach to their result so that the actions block can react after the
     * state update.
     */
    private sealed class PickerClick {
        data class TimeClicked(val initialTime: ZonedDateTime) : PickerClick()
        data class DateClicked(val initialDate: ZonedDateTime) : PickerClick()
        data class SeriesDatesSelectionClicked(val dates: List<Long>, val startDate: Long, val endDate: Long) : PickerClick()
    }

    /**
     * Requests that reach the view through the private subject. The fields are copied from the
     * matching PickerClick.
     */
    private sealed class PickerEffect {
        data class ShowTimePicker(val initialTime: ZonedDateTime) : PickerEffect()
        data class ShowDatePicker(val initialDate: ZonedDateTime) : PickerEffect()
        data class ShowSeriesDatePicker(val dates: List<Long>, val startDate: Long, val endDate: Long) : PickerEffect()
    }

    /**
     * Actions sent by the public input methods, plus Initialise, which comes from the event source
     * in subscribe.
     */
    private sealed class BookingAction {
        data object Confirmed : BookingAction()
        data object Initialise : BookingAction()
        data object TimeClicked : BookingAction()
        data object DateClicked : BookingAction()
        data object SeriesDatesSelectionClicked : BookingAction()
        data class DateSelected(val date: Instant) : BookingAction()
        data class SeriesDatesSelected(val dates: List<Long>) : BookingAction()
        data class SeriesEnabled(val enabled: Boolean) : BookingAction()
        data class LoungeSelected(val lounge: DepartureOrArrival) : BookingAction()
        data class TimeSelected(val hour: Int, val minute: Int) : BookingAction()
    }
}
