/*
 * Builds a ReferralComponent for one booking from three parts: a fresh referral data source from
 * DefaultComponentKt.create, the shared bootstrap instance from BootstrapProvider.holder, and a
 * ReferralPromptModule holding the booking constraints and the starting passengers.
 */
package newride.passengeroptions;

import app.booking2.BookingConstraints;
import app.bootstrap.BootstrapProvider;
import app.feature.referral.DefaultComponentKt;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.ride3.Passenger;

public final class ReferralComponentFactory {
   public static final ReferralComponent createReferralComponent(BookingConstraints bookingConstraints, List<Passenger> initialPassengers) {
      Intrinsics.checkNotNullParameter(bookingConstraints, "bookingConstraints");
      Intrinsics.checkNotNullParameter(initialPassengers, "initialPassengers");
      // Each setter rejects null, and build throws if any of the three parts was never set.
      ReferralComponent component = ReferralComponents.builder().setDataSource(DefaultComponentKt.create()).setConfiguration(BootstrapProvider.holder.getInstance()).setModule(new ReferralPromptModule(bookingConstraints, initialPassengers)).build();
      Intrinsics.checkNotNullExpressionValue(component, "build(...)");
      return component;
   }
}
