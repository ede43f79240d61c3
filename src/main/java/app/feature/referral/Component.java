/*
 * Referral dependency graph that exposes the enabled check, an AppModule and a BackNavigation.
 */
package app.feature.referral;

import referrals.AppModule;
import referrals.BackNavigation;
import referrals.ReferralsEnabledAction;

public interface Component
{
    ReferralsEnabledAction referralsEnabledAction();
    
    AppModule appModule();
    
    BackNavigation backNavigation();
}
