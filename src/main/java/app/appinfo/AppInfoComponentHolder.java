package app.appinfo;

import app.referrals.ui.ReferralsPromptViewModel2;

/**
 * The referrals graph built by AppInfoComponent: the referrals screen's view model and the
 * referral prompt's. Each call builds a new one.
 */
public interface AppInfoComponentHolder {
    AppViewModel appViewModel();

    ReferralsPromptViewModel2 referralsViewModel();
}
