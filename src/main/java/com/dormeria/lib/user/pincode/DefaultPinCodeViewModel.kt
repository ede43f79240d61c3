/*
 * Drives the PIN code screen by wiring the phone number, the authenticate action and the support
 * email action into a Knot. UI input enters as Change values through setPinCode and onHelpClicked.
 * Each state field leaves as its own deduplicated stream, while one-off events pass through a
 * signal subject and are split by type into action streams. Every subscription is held in the
 * auto-disposing container, so all of it ends with the view model.
 */
package com.dormeria.lib.user.pincode

import com.dormeria.dagger.Computation
import com.dormeria.lib.user.pincode.actions.AuthenticateAction
import com.dormeria.lib.user.pincode.actions.GetSupportEmailAddressAction
import com.dormeria.textref.TextRef
import com.dormeria.ui.screens.AutoDisposingViewModel
import de.halfbit.knot.Knot
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

internal class DefaultPinCodeViewModel(
    phoneNumber: String,
    authenticateAction: AuthenticateAction,
    getSupportEmailAddressAction: GetSupportEmailAddressAction,
    @Computation computationScheduler: Scheduler
) : AutoDisposingViewModel(), PinCodeViewModel {

    /**
     * A PublishSubject does not replay, so a signal sent before the UI subscribes is lost to it.
     */
    private val signalSubject = PublishSubject.create<Signal>()

    /**
     * The trailing lambda passes each value it is given to signalSubject, which feeds the action
     * streams built in init.
     */
    private val knot: Knot<State, Change> = createKnot(
        phoneNumber = phoneNumber,
        authenticateAction = authenticateAction,
        getSupportEmailAddressAction = getSupportEmailAddressAction
    ) { signalSubject.onNext(it) }

    override val supportVisible: Observable<Boolean>
    override val progressText: Observable<TextRef>
    override val progressVisible: Observable<Boolean>
    override val controlsEnabled: Observable<Boolean>
    override val actionErrorMessage: Observable<TextRef>
    override val actionSendForHelp: Observable<String>
    override val actionClearPinCode: Observable<Unit>
    override val actionAuthComplete: Observable<Unit>

    init {
        // Support becomes available only after a delay
        disposables += Maybe
            .timer(25, TimeUnit.SECONDS, computationScheduler)
            .subscribe { knot.change.accept(Change.EnableSupport) }

        // Adding the knot to disposables ties its lifetime to the view model's.
        disposables += knot

        // distinctUntilChanged stops a view from re-rendering when only some other state field has
        // changed.
        supportVisible = knot.state
            .map { state -> state.supportVisible }
            .distinctUntilChanged()

        progressText = knot.state
            .map { state -> state.progressText }
            .distinctUntilChanged()

        progressVisible = knot.state
            .map { state -> state.progressVisible }
            .distinctUntilChanged()

        controlsEnabled = knot.state
            .map { state -> state.controlsEnabled }
            .distinctUntilChanged()

        actionErrorMessage = signalSubject
            .ofType(Signal.Error::class.java)
            .map { it.error }

        actionSendForHelp = signalSubject
            .ofType(Signal.Navigate.EmailHelp::class.java)
            .map { it.email }

        // These signals carry no data, so map { } turns each one into Unit.
        actionClearPinCode = signalSubject
            .ofType(Signal.ClearPinCode::class.java)
            .map { }

        actionAuthComplete = signalSubject
            .ofType(Signal.Navigate.Completed::class.java)
            .map { }
    }

    override fun setPinCode(pinCode: String) {
        knot.change.accept(Change.PinText(pinCode))
    }

    override fun onHelpClicked() =
        knot.change.accept(Change.RequestSupport)
}
