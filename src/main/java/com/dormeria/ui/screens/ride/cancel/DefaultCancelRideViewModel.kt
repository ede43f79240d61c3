/*
 * Exposes the cancel-ride screen as observables that all derive from one Knot state machine, which
 * createKnot builds with the fetch and cancel actions. User input enters as Changes pushed into
 * knot.change. Each UI property maps knot.state through a private State extension. Errors passed
 * to the callback given to createKnot reach the view through errorSubject rather than through
 * state. The knot and the initial-fetch subscription start in init and stay alive until the
 * injected CompositeDisposable is disposed by its owner.
 */
package com.dormeria.ui.screens.ride.cancel

import com.dormeria.R
import com.dormeria.domain.payment.actions.FormatMoneyAction
import com.dormeria.domain.payment.models.Money
import com.dormeria.textref.TextRef
import com.dormeria.ui.screens.ride.cancel.actions.CancelRideAction
import com.dormeria.ui.screens.ride.cancel.actions.GetInitialCancelRideDataAction
import com.dormeria.ui.screens.ride.cancel.model.CancellationToken
import de.halfbit.knot.Knot
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import se.gustavkarlsson.koptional.Absent
import se.gustavkarlsson.koptional.Optional
import se.gustavkarlsson.koptional.toOptional

class DefaultCancelRideViewModel(
    rideId: String,
    getInitialCancelRideDataAction: GetInitialCancelRideDataAction,
    cancelRideAction: CancelRideAction,
    private val formatMoneyAction: FormatMoneyAction,
    private val disposables: CompositeDisposable
) : CancelRideViewModel {

    /**
     * A PublishSubject only delivers errors emitted after subscription, so errors reported while
     * no view is subscribed are lost.
     */
    private val errorSubject = PublishSubject.create<TextRef>()

    private val knot: Knot<State, Change> = createKnot(
        getInitialCancelRideDataAction,
        cancelRideAction,
        errorSubject::onNext
    )

    init {
        // Adding the knot to the shared container ties its lifetime to whoever disposes that
        // container.
        disposables += knot
        // Request the initial data whenever the knot is in its initial state
        disposables += knot.state
            .ofType(State.Initial::class.java)
            .map { Change.FetchInitialData(rideId) }
            .subscribe(knot.change)
    }

    /**
     * Every property recomputes on each state, and distinctUntilChanged keeps the view from
     * receiving the same value twice in a row.
     */
    override val progressVisible: Observable<Boolean> = knot.state
        .map { it.isProgressVisible() }
        .distinctUntilChanged()

    override val infoMessageText: Observable<Optional<TextRef>> = knot.state
        .map { it.toInfoMessage() }
        .distinctUntilChanged()

    override val cancelButtonEnabled: Observable<Boolean> = knot.state
        .map { it.isCancelButtonEnabled() }
        .distinctUntilChanged()

    override val cancelButtonText: Observable<TextRef> = knot.state
        .map { it.toCancelButtonText() }
        .distinctUntilChanged()

    override val retryDialogText: Observable<Optional<TextRef>> = knot.state
        .map { it.toRetryDialogText() }
        .distinctUntilChanged()

    /**
     * Only HasToken states pass, so while loading or in NoToken the last emitted list stays; an
     * empty reason list becomes Absent.
     */
    override val cancellationReasons: Observable<Optional<List<TextRef>>> = knot.state
        .ofType(State.HasToken::class.java)
        .map { state ->
            if (state.cancellationReason.isNotEmpty()) state.cancellationReason.map { it.text }.toOptional()
            else Absent
        }
        .distinctUntilChanged()

    override val error: PublishSubject<TextRef> = errorSubject

    /**
     * There is no distinctUntilChanged here, so each further state carrying Success emits Unit
     * again.
     */
    override val completed: Observable<Unit> = knot.state
        .filter { (it as? State.HasToken)?.cancellation == Cancellation.Success }
        .map { Unit }

    /**
     * The position is forwarded without a range check; how it is handled is up to the knot.
     */
    override fun cancellationReasonSelected(position: Int) =
        knot.change.accept(Change.CancellationReasonSelected(position))

    override fun cancelRide() =
        knot.change.accept(Change.CancelRide)

    override fun refreshData() =
        knot.change.accept(Change.RefreshData)

    /**
     * Without HasToken or with a null token this returns Absent. NotNeeded, or a Voucher with a
     * zero fee, gives the plain description. Only a nonzero fee adds the amount, formatted by
     * formatMoneyAction.
     */
    private fun State.toInfoMessage() =
        (this as? State.HasToken)?.token?.let {
            when (it) {
                is CancellationToken.NotNeeded -> TextRef.stringRes(R.string.ride_cancel_ongoing_description)
                is CancellationToken.Voucher -> when {
                    it.fee.isZero() -> TextRef.stringRes(R.string.ride_cancel_ongoing_description)
                    else -> TextRef.stringRes(R.string.ride_cancel_ongoing_description_fee, it.fee.format())
                }
            }.toOptional()
        } ?: Absent

    private fun Money.format(): TextRef = formatMoneyAction(this)

    /**
     * Any state other than HasToken or NoToken, such as Initial, shows progress.
     */
    private fun State.isProgressVisible(): Boolean = when (this) {
        is State.HasToken -> false
        is State.NoToken -> false
        else -> true
    }

    /**
     * Disabled while a cancellation is Processing, which blocks a second cancel request from the
     * button.
     */
    private fun State.isCancelButtonEnabled(): Boolean = when (this) {
        is State.HasToken -> cancellation != Cancellation.Processing
        else -> false
    }

    /**
     * Branch order matters: Processing is checked first, so the canceling text wins even when a
     * fee applies.
     */
    private fun State.toCancelButtonText(): TextRef = when {
        this is State.HasToken && cancellation == Cancellation.Processing ->
            TextRef.stringRes(R.string.ride_cancel_ongoing_ride_canceling)
        this is State.HasToken && token is CancellationToken.Voucher && !token.fee.isZero() ->
            TextRef.stringRes(R.string.ride_cancel_ongoing_ride_fee, token.fee.format())
        else ->
            TextRef.stringRes(R.string.ride_cancel_ongoing_ride)
    }

    /**
     * InvalidVoucher and NoToken each map to a different retry message; every other state hides
     * the dialog.
     */
    private fun State.toRetryDialogText(): Optional<TextRef> = when {
        this is State.HasToken && cancellation is Cancellation.InvalidVoucher ->
            TextRef.stringRes(R.string.ride_cancel_ongoing_conditions_changed).toOptional()
        this is State.NoToken ->
            TextRef.stringRes(R.string.ride_cancel_ongoing_conditions_failed).toOptional()
        else ->
            Absent
    }
}
