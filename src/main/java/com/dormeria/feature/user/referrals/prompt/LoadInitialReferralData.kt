/*
 * Turns the one-shot referral data request into prompt Changes. A Success with invites left
 * becomes LoadInitialDataSuccess carrying the referral fields, and anything else becomes
 * LoadInitialDataError.
 */
package com.dormeria.feature.user.referrals.prompt

import com.dormeria.feature.user.referrals.actions.GetInitialReferralDataAction
import com.dormeria.feature.user.referrals.actions.SetReferralPromptShownAction
import io.reactivex.Observable

internal class LoadInitialReferralData(
    private val getInitialReferralDataAction: GetInitialReferralDataAction,
    private val setReferralPromptShownAction: SetReferralPromptShownAction
) : () -> Observable<Change> {
    /**
     * The prompt is marked as shown for every emitted Change, errors included, because doOnNext
     * runs after the map. For example, a Success with invitesLeft 0 still yields
     * LoadInitialDataError and still triggers setReferralPromptShownAction.
     */
    override fun invoke(): Observable<Change> =
        getInitialReferralDataAction()
            .map { response ->
                if (
                    response is GetInitialReferralDataAction.Result.Success &&
                    response.invitesLeft > 0
                ) {
                    Change.LoadInitialDataSuccess(
                        response.productName,
                        response.description,
                        response.invitesLeft,
                        response.code,
                        response.url
                    )
                } else Change.LoadInitialDataError
            }
            .toObservable()
            .doOnNext { setReferralPromptShownAction() }
}
