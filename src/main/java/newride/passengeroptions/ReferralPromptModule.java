/*
 * Holds one booking's constraints and its initial passenger list, and combines them with the two
 * referral actions into a NewRidePassengerOptionsViewModel.
 */
package newride.passengeroptions;

import app.booking2.BookingConstraints;
import fare.FareEligibility;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import referrals.SetReferralPromptShownAction;
import app.ride3.Passenger;

public final class ReferralPromptModule {
   private final BookingConstraints bookingConstraints;
   /**
    * The list reference passed to the constructor is stored as given, with no copy made here.
    */
   private final List<Passenger> initialPassengers;

   public ReferralPromptModule(BookingConstraints bookingConstraints, List<Passenger> initialPassengers) {
      Intrinsics.checkNotNullParameter(bookingConstraints, "bookingConstraints");
      Intrinsics.checkNotNullParameter(initialPassengers, "initialPassengers");
      this.bookingConstraints = bookingConstraints;
      this.initialPassengers = initialPassengers;
   }

   /**
    * Each call builds a new view model from the same stored constraints and passengers. A null
    * action is rejected before the view model is constructed.
    */
   public final NewRidePassengerOptionsViewModel createReferralPrompt(FareEligibility showReferralPromptAction, SetReferralPromptShownAction setReferralPromptShownAction) {
      Intrinsics.checkNotNullParameter(showReferralPromptAction, "showReferralPromptAction");
      Intrinsics.checkNotNullParameter(setReferralPromptShownAction, "setReferralPromptShownAction");
      return new NewRidePassengerOptionsViewModel(this.bookingConstraints, this.initialPassengers, showReferralPromptAction, setReferralPromptShownAction);
   }
}
