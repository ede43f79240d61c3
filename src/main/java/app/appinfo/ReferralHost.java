/*
 * Gives access to an AppViewModel and a ReferralsPromptViewModel2 instance.
 */
package app.appinfo;

import app.referrals.ui.ReferralsPromptViewModel2;

public interface ReferralHost {
    AppViewModel getViewModel();

    ReferralsPromptViewModel2 getPromptViewModel();
}
