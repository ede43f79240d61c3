/*
 * Runs the pre-booking time picker on a shared `CompositeKnot` of `RideState2`. The observables
 * read `ReadyState` to derive the booking mode and an enabled flag, and the view callbacks push
 * private events into `knot.change`. `subscribe` registers the reducers and action handler on the
 * knot. Clicking pre-book emits an action that `configureTimePickerAction` resolves into a picker
 * config; that config comes back as an event and reconfigures the `BookingState.Time` step.
 */
package app.booking

import app.journey.step.isPending
import app.journey.step.toConfiguredStep
import app.journey.step.wrapPrimary
import app.booking.state.BookingState
import app.booking.state.RideSeries
import app.booking.state.RideState2
import app.booking.state.TimePickerConfig
import app.ride3.BookingTime
import app.rx.StateSource
import com.dormeria.lib.api.models.ApiProduct
import de.halfbit.knot.CompositeKnot
import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType
import ride.creation.ConfigureTimePickerAction

class PreBookingPresenter(
    private val knot: CompositeKnot<RideState2>,
    private val configureTimePickerAction: ConfigureTimePickerAction
) : StateSource<RideState2>, StationSelectionView {

    /**
     * Only `ReadyState` emissions count. `distinctUntilChanged` drops repeats when other state
     * fields change but the flags stay the same.
     */
    val timeSelectionState: Observable<BookingMode> = knot.state.ofType<RideState2.ReadyState>().map {
        val adHocBookable = it.product.adHocBookable
        val preBookable = it.product.preBookable

        // For example, adHocBookable true with preBookable false gives `AdHocOnly`. With both
        // false, `error` throws inside `map`, so the stream ends with an error.
        when {
            adHocBookable && preBookable -> BookingMode.AdHocAndPreBook
            adHocBookable && preBookable.not() -> BookingMode.AdHocOnly
            adHocBookable.not() && preBookable -> BookingMode.PreBookOnly
            else -> error("Unsupported time selection state: " + "adHocBookable: $adHocBookable, " + "preBookable: $preBookable")
        }
    }.distinctUntilChanged()

    val enabled: Observable<Boolean> = knot.state.ofType<RideState2.ReadyState>().map {
        // Emits false while the current step is pending.
        !it.step.isPending
    }.distinctUntilChanged()

    /**
     * Retrying confirms an immediate booking time.
     */
    fun onRetry() = knot.change.accept(TimePickerEvent.ConfirmTime(BookingTime.Now))

    /**
     * Starts the pre-booking flow through the `PreBookingClicked` reducer.
     */
    override fun hideLoading() = knot.change.accept(TimePickerEvent.PreBookingClicked)

    override fun observeBookingMode(): Observable<BookingMode> = timeSelectionState

    override fun observeEnabled(): Observable<Boolean> = enabled

    override fun onRetry2() = onRetry()

    override fun subscribe(knot: CompositeKnot<RideState2>) {

        knot.registerPrime<TimePickerEvent, PreBookingAction> {
            changes {
                // The state must be `ReadyState` with a `BookingState.Time` step; otherwise
                // `unexpected` is called. `.only` yields the new state without an action.
                reduce<TimePickerEvent.ConfirmTime> { change ->
                    val readyState = this as? RideState2.ReadyState ?: unexpected(change)
                    val step = readyState.step as? BookingState.Time ?: unexpected(change)
                    val newStep = step.copy(bookingTime = app.booking2.Confirmation.Confirmed(change.bookingTime))
                    readyState.copy(step = newStep).only
                }

                reduce<TimePickerEvent.PreBookingClicked> { change ->
                    (this as? RideState2.ReadyState)?.run {
                        val stepCasted = step as? BookingState.Time ?: unexpected(change)
                        // Keeps the state as it is and attaches the navigation action.
                        // `bookingTime?.value` is null when no time has been set.
                        this + PreBookingAction.NavigateToPreBookingTime(
                            product, stepCasted.bookingTime?.value, stepCasted.rideSeries
                        )
                    } ?: unexpected(change)
                }

                reduce<TimePickerEvent.NavigateToPreBookingTime> { change ->
                    (this as? RideState2.ReadyState)?.run {
                        val stepCasted = step as? BookingState.Time ?: unexpected(change)
                        // Swaps the `Time` step for one built from the resolved picker config.
                        copy(step = stepCasted.toConfiguredStep(change.config)).only
                    } ?: unexpected(change)
                }
            }
            actions {
                perform<PreBookingAction.NavigateToPreBookingTime> {
                    // Maps each action one to one into an event, which goes back through the
                    // reducers above.
                    map { action ->
                        TimePickerEvent.NavigateToPreBookingTime(
                            configureTimePickerAction.resolveStatus(
                                action.product, action.currentBookingTime, action.rideSeries
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Events stay private, so only this presenter's callbacks and action mapping produce them.
     */
    private sealed class TimePickerEvent {

        data class ConfirmTime(val bookingTime: BookingTime) : TimePickerEvent()

        data object PreBookingClicked : TimePickerEvent()

        data class NavigateToPreBookingTime(val config: TimePickerConfig) : TimePickerEvent()
    }

    /**
     * Carries the data that `resolveStatus` needs.
     */
    private sealed class PreBookingAction {

        data class NavigateToPreBookingTime(
            val product: ApiProduct,
            val currentBookingTime: BookingTime?,
            val rideSeries: RideSeries?
        ) : PreBookingAction()
    }
}
