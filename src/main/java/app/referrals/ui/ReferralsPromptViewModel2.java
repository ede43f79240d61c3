/*
 * Abstract view model that lists the four flows the prompt fragment collects: close events, the
 * button-enabled flag, the loading flag and the referral data to render.
 */
package app.referrals.ui;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.Flow;

import app.referral2.ReferralData;

import kotlin.Unit;

public abstract class ReferralsPromptViewModel2 extends ViewModel {

    public abstract Flow<Unit> getCloseEvents();

    public abstract Flow<Boolean> getButtonEnabled();

    public abstract Flow<Boolean> isLoading();

    public abstract Flow<ReferralData> getReferralData();

}
