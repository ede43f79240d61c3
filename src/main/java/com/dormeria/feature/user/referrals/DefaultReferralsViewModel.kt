/*
 * Adapts a knot-based referral state machine to UI streams. User taps become Change inputs, and
 * each state emission is projected into per-widget observables. Side-effect signals are relayed as
 * one-shot events. The knot is built at construction from the two injected actions, and its
 * disposable is added to disposables. Every state-derived stream ends in distinctUntilChanged, so
 * views receive a value only when it differs from the last one.
 */
package com.dormeria.feature.user.referrals

import com.dormeria.feature.user.referrals.actions.GetInitialReferralDataAction
import com.dormeria.feature.user.referrals.actions.RedeemReferralCodeAction
import com.dormeria.feature.user.referrals.model.ReferralData
import com.dormeria.feature.user.referrals.model.ShareAppData
import com.dormeria.utils.extensions.mapNotNull

import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class DefaultReferralsViewModel @Inject constructor(
    getInitialReferralDataAction: GetInitialReferralDataAction,
    redeemReferralCodeAction: RedeemReferralCodeAction
) : ReferralsViewModel() {

    /**
     * The knot callback pushes signals here. A PublishSubject delivers each event only to
     * observers subscribed at that moment, so a view that subscribes later does not get an old
     * error or message again.
     */
    private val signalSubject: PublishSubject<Signal> = PublishSubject.create()

    private val knot = createKnot(getInitialReferralDataAction, redeemReferralCodeAction) {
        signalSubject.onNext(it)
    }.also { disposables.add(it) }

    override val progressBarVisibility: Observable<Boolean> = knot.state
        .map { it.progressBarVisibility }
        .distinctUntilChanged()

    /**
     * mapNotNull drops Ready states whose referralData is null, so this stream never emits null.
     */
    override val referralData: Observable<ReferralData> = knot.state
        .ofType<State.Ready>()
        .mapNotNull { it.referralData }
        .distinctUntilChanged()

    /**
     * Share data is emitted only while refer is NoInvites; other Ready states are filtered out
     * rather than mapped.
     */
    override val shareAppData: Observable<ShareAppData> = knot.state
        .ofType<State.Ready>()
        .filter { it.refer is Refer.NoInvites }
        .map { it.shareAppData }
        .distinctUntilChanged()

    override val redeemVisible: Observable<Boolean> = knot.state
        .map { it.redeemVisible }
        .distinctUntilChanged()

    override val redeemEditTextEnabled: Observable<Boolean> = knot.state
        .map { it.redeemInputEnabled }
        .distinctUntilChanged()

    override val redeemButtonEnabled: Observable<Boolean> = knot.state
        .map { it.redeemPrimaryEnabled }
        .distinctUntilChanged()

    override val retryVisible: Observable<Boolean> = knot.state
        .map { it.retryVisible }
        .distinctUntilChanged()

    override val invalidCodeMessageVisible: Observable<Boolean> = knot.state
        .map { it.invalidCodeMessageVisible }
        .distinctUntilChanged()

    override val actionShowRedeemError: Observable<Unit> = signalSubject
        .ofType<Signal.RedeemError>()
        .map { Unit }

    override val actionShowRedeemedCodeMessage: Observable<Unit> = signalSubject
        .ofType<Signal.RedeemedCode>()
        .map { Unit }

    override fun onRedeemClicked() {
        knot.change.accept(Change.Redeem)
    }

    override fun onRetryClicked() {
        knot.change.accept(Change.LoadInitialData)
    }

    /**
     * Surrounding whitespace is trimmed before the knot sees the code, so " ab12 " arrives as
     * "ab12".
     */
    override fun onCodeEntered(code: String) {
        knot.change.accept(Change.EnteredCode(code.trim()))
    }
}
