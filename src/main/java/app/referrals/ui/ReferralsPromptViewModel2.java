package app.referrals.ui;

import androidx.lifecycle.ViewModel;

import a00.g_2;

import app.referral2.ReferralData;

import kotlin.Unit;

/**
 * The streams that the fragment binds in observeViewModel. Instances come from the factory
 * supplied by the fragment.
 */
public abstract class ReferralsPromptViewModel2 extends ViewModel {

    public abstract g_2<Unit> getCloseEvents();

    public abstract g_2<Boolean> getButtonEnabled();

    public abstract g_2<Boolean> isLoading();

    public abstract g_2<ReferralData> getReferralData();

}
