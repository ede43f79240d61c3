/*
 * Drives the referrals prompt screen from a Knot state machine built from the initial-data and
 * prompt-shown actions. Loading, button enablement and ready referral data are exposed as streams
 * derived from its state.
 */
package com.dormeria.feature.user.referrals.prompt

import com.dormeria.feature.user.referrals.actions.GetInitialReferralDataAction
import com.dormeria.feature.user.referrals.actions.SetReferralPromptShownAction
import com.dormeria.feature.user.referrals.model.ReferralData

import de.halfbit.knot.Knot

import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class DefaultReferralsPromptViewModel @Inject constructor(
    getInitialReferralDataAction: GetInitialReferralDataAction,
    setReferralPromptShownAction: SetReferralPromptShownAction
) : ReferralsPromptViewModel() {

    private val signaler: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Added to disposables so the knot is released together with the view model's other
     * subscriptions.
     */
    private val knot: Knot<State, Change> = createKnot(
        getInitialReferralDataAction,
        setReferralPromptShownAction,
        signaler
    ).also { disposables += it }

    override val loading: Observable<Boolean>
        get() = knot.state.map { it is State.Loading }.distinctUntilChanged()
    override val closeAndShareButtonEnabled: Observable<Boolean>
        get() = knot.state.map { it !is State.Loading }.distinctUntilChanged()
    override val referralData: Observable<ReferralData>
        get() = knot.state
            .ofType(State.Ready::class.java)
            .map { it.referralData }
            .distinctUntilChanged()
    /**
     * This is the same subject handed to createKnot, so whatever is emitted on it reaches the view
     * as an error event.
     */
    override val error: Observable<Unit> =
        signaler
}
