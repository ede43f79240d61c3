/*
 * Backs the phone-number edit screen with a Knot state machine. User input enters as Change values
 * through knot.change, and each screen property is a projection of knot.state or of the signaler
 * subject. Errors travel on signaler instead of in the state. Because signaler is a
 * PublishSubject, it hands each error only to observers subscribed at that moment.
 */
package com.dormeria.feature.user.edit.phonenumber

import com.dormeria.feature.user.edit.phonenumber.actions.GetPhoneNumberAction
import com.dormeria.textref.TextRef
import com.dormeria.ui.common.actions.RequestPhoneVerificationCodeAction
import de.halfbit.knot.Knot
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.ofType
import io.reactivex.subjects.PublishSubject

internal class DefaultEditPhoneNumberViewModel(
    requestPhoneVerificationCodeAction: RequestPhoneVerificationCodeAction,
    getPhoneNumberAction: GetPhoneNumberAction,
) : EditPhoneNumberViewModel() {

    /**
     * Passed into createKnot so the knot's logic can emit one-off signals; only Signal.Error is
     * read here, through actionShowError.
     */
    private val signaler = PublishSubject.create<Signal>()

    private val knot: Knot<State, Change> = createKnot(requestPhoneVerificationCodeAction, getPhoneNumberAction, signaler)

    override val isPhoneNumberInvalid: Observable<Boolean>
        get() = knot.state.ofType<State.NotVerified>()
            .map { it.isPhoneNumberInvalid }

    override val actionShowError: Observable<TextRef>
        get() = signaler
            .ofType<Signal.Error>()
            .map { it.text }

    /**
     * Yields the number from the first state that carries one and then completes; if the state
     * stream ends before such a state appears, the Single fails.
     */
    override val phoneNumber: Single<String>
        get() = knot.state
            .ofType<State.WithPhoneNumber>()
            .map { it.phoneNumber }
            .distinctUntilChanged()
            .firstOrError()

    override val phoneNumberHint: Single<String>
        get() = knot.state
            .ofType<State.NotVerified>()
            .map { it.phoneNumberHint }
            .distinctUntilChanged()
            .firstOrError()

    override val progressBarVisible: Observable<Boolean>
        get() = knot.state
            .map { it !is State.NotVerified }

    override val numberInputEnabled: Observable<Boolean>
        get() = knot.state
            .map { it is State.NotVerified }

    /**
     * A blank entry, such as three spaces, keeps the button disabled even while the number can
     * still be edited.
     */
    override val updateButtonEnabled: Observable<Boolean>
        get() = knot.state
            .map { it is State.NotVerified && it.phoneNumber.isNotBlank() }

    override val actionNavigateToPinCode: Observable<String>
        get() = knot.state
            .ofType<State.Verified>()
            .map { it.phoneNumber }

    override fun updateButtonClicked() {
        knot.change.accept(Change.Verify)
    }

    override fun onPhoneNumberChanged(phoneNumber: String) {
        knot.change.accept(Change.PhoneNumberUpdate(phoneNumber))
    }
}
