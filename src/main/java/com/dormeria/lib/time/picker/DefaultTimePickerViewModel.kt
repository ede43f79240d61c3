/*
 * Backs a time picker screen. User input is turned into Change values and pushed into the knot
 * built by createKnot. The knot's State stream is then mapped into the hour, minute, date text and
 * mode position outputs. Errors travel separately through actionErrorSignal, which drives both the
 * warning text and the confirm button. Confirming combines the tap with the latest State to
 * produce a BookingTime.Fixed.
 */
package com.dormeria.lib.time.picker

import com.dormeria.domain.ride.models.BookingTime
import com.dormeria.domain.ride.models.Lounge
import com.dormeria.textref.TextRef
import com.dormeria.utils.datetime.TimeProvider
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject
import se.gustavkarlsson.koptional.Absent
import se.gustavkarlsson.koptional.Optional

class DefaultTimePickerViewModel @Inject constructor(
    timeProvider: TimeProvider,
    config: TimePickerConfig,
    private val locale: Locale
) : TimePickerViewModel {
    /**
     * Seeded with Absent so that the confirm button starts enabled and no warning shows. The
     * subject is handed to createKnot, and this class emits nothing else into it.
     */
    private val actionErrorSignal = BehaviorSubject.create<Optional<TimeError>>().also {
        it.onNext(Absent)
    }

    private val knot = createKnot(
        config = config,
        timeProvider = timeProvider,
        actionErrorSignal = actionErrorSignal
    )

    /**
     * Chosen once at construction. With arrival-based matching on, the title is neutral; otherwise
     * the initial lounge picks the depart-at or arrive-by text, and later setLounge calls never
     * change it.
     */
    override val titleText = if (config.isArrivalBasedMatchingEnabled) {
        TextRef.stringRes(R.string.ride_options_time_title)
    } else {
        when (config.initialBookingTime.lounge) {
            Lounge.Departure -> TextRef.stringRes(R.string.ride_options_depart_at)
            Lounge.Arrival -> TextRef.stringRes(R.string.ride_options_arrive_by)
        }
    }

    override val modeSelectionVisible = config.isArrivalBasedMatchingEnabled

    // Lounge
    override val selectedModePosition = knot.state
        .map { it.lounge.ordinal }
        .distinctUntilChanged()

    // Warning Text
    override val invalidWarningText = actionErrorSignal
        .map {
            // Only a present error maps to warning text; Absent stays Absent, which hides the
            // warning.
            it.map { timeError ->
                when (timeError) {
                    TimeError.IN_PAST -> TextRef.stringRes(R.string.time_in_past_warning)
                    TimeError.TOO_EARLY -> TextRef.stringRes(R.string.time_too_early_warning)
                    TimeError.TOO_LATE -> TextRef.stringRes(R.string.time_in_future_warning)
                }
            }
        }
        .distinctUntilChanged()

    // Selected DateTime
    private val selectedTimeUpdates = knot.state.map { it.rawTime }

    override val isConfirmButtonEnabled: Observable<Boolean> = actionErrorSignal
        .map { it.isAbsent }
        .distinctUntilChanged()

    /**
     * Derived from rawTime, so a day-only change re-emits the same hour, and distinctUntilChanged
     * drops it.
     */
    override val selectedHour: Observable<Int> = selectedTimeUpdates
        .map { it.hour }
        .distinctUntilChanged()

    override val selectedMinute: Observable<Int> = selectedTimeUpdates
        .map { it.minute }
        .distinctUntilChanged()

    override val selectedDateText: Observable<String> = selectedTimeUpdates
        .map { getDayString(it) }
        .distinctUntilChanged()

    private val actionConfirmedSubject = PublishSubject.create<Unit>()
    /**
     * withLatestFrom drops a tap that arrives before knot.state has emitted anything. Otherwise
     * the latest rawTime, as an Instant, and the lounge form the result.
     */
    override val actionConfirmed = actionConfirmedSubject
        .withLatestFrom(
            knot.state,
            BiFunction<Unit, State, BookingTime.Fixed> { _, state ->
                BookingTime.Fixed(
                    dateTime = state.rawTime.toInstant(),
                    lounge = state.lounge
                )
            }
        )

    /**
     * Each input method only forwards a Change, and outputs update through knot.state.
     */
    override fun setLounge(lounge: Lounge) {
        knot.change.accept(
            Change.SetLounge(lounge = lounge)
        )
    }

    override fun setSelectedHour(hour: Int) {
        knot.change.accept(
            Change.SetSelectedHour(hour = hour)
        )
    }

    override fun setSelectedMinute(minute: Int) {
        knot.change.accept(
            Change.SetSelectedMinute(minute = minute)
        )
    }

    override fun incrementHour() {
        knot.change.accept(
            Change.IncrementHour
        )
    }

    override fun decrementHour() {
        knot.change.accept(
            Change.DecrementHour
        )
    }

    override fun incrementDay() {
        knot.change.accept(
            Change.IncrementDay
        )
    }

    override fun decrementDay() {
        knot.change.accept(
            Change.DecrementDay
        )
    }

    override fun onConfirm() {
        actionConfirmedSubject.onNext(Unit)
    }

    /**
     * Full weekday name in the locale, a space, then the medium-style localized date.
     */
    private fun getDayString(dateTime: ZonedDateTime) =
        dateTime.dayOfWeek.getDisplayName(TextStyle.FULL, locale) +
            " " +
            dateTime.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale))
}
