/*
 * Static helper that asks ReferralPromptModule for the view model and throws through
 * checkNotNullFromProvides if the module returns null.
 */
package newride.passengeroptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fare.FareEligibility;
import referrals.SetReferralPromptShownAction;

public final class ReferralPromptFactory {
   public static NewRidePassengerOptionsViewModel create(ReferralPromptModule referralPromptModule, FareEligibility showReferralPromptAction, SetReferralPromptShownAction setReferralPromptShownAction) {
      return Preconditions.checkNotNullFromProvides(referralPromptModule.createReferralPrompt(showReferralPromptAction, setReferralPromptShownAction));
   }
}
