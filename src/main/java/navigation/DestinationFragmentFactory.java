/*
 * Turns a navigation Destination into the Fragment that displays it. toFragment rejects a null
 * destination and then delegates to createFragment, which walks one if-else chain. Parameterless
 * screens are matched by equality with their singleton INSTANCE. Screens that carry data are
 * matched with instanceof, and their fields are passed to a feature factory. Any failure in that
 * lookup, including a destination that matches no branch, is logged at error level and rethrown
 * unchanged. The class holds no state, so calls need no particular order.
 */
package navigation;

import androidx.fragment.app.Fragment;

import addcard.PaymentSheetViewModelFactory;

import app.elriro.PaymentViewModelFactory;

import app.appinfo.ReferralsFragment;

import app.failedpayment2.FailedPaymentFragmentFactory;

import app.feature.payments.PaymentFragment;

import app.logging.LogLevel;

import app.logging.Logger;

import app.selvatec.AddSelvaTecFragmentFactory;

import app.ride.details.RideDetailsKt;

import app.navigation2.AccountScreen;

import app.navigation2.AuthenticationScreen;

import app.navigation2.BookingDestination;

import app.navigation2.CancelDestination;

import app.navigation2.CreateWithBraintreeScreen;

import app.navigation2.CreateWithSelvaTec;

import app.navigation2.CreateWithStripeScreen;

import app.navigation2.CreateWithStripeV2Screen;

import app.navigation2.Creation;

import app.navigation2.DetailsDestination;

import app.navigation2.Discounts;

import app.navigation2.Destination;

import app.navigation2.EditPhoneNumberScreen;

import app.navigation2.FailedPaymentDestination;

import app.navigation2.LegalDestination;

import app.navigation2.ListDestination;

import app.navigation2.ListDetailScreen;

import app.navigation2.ListScreen;

import app.navigation2.SelvaTecAccountScreen;

import app.navigation2.MarketingDestination;

import app.navigation2.MessageCenterScreen;

import app.navigation2.MissingEmailDestination;

import app.navigation2.OnboardingScreen;

import app.navigation2.OverviewScreen;

import app.navigation2.PayWithLogDestination;

import app.navigation2.PermissionRationaleScreen;

import app.navigation2.PrivacyScreen;

import app.navigation2.RatingDestination;

import app.navigation2.ReferralsPromptDestination;

import app.navigation2.ReferralsScreen;

import app.navigation2.RegistrationScreen;

import app.navigation2.RideUpdatesScreen;

import app.navigation2.Search;

import app.navigation2.SeriesDestination;

import app.navigation2.StationsDestination;

import app.navigation2.StatusDestination;

import app.navigation2.SupportScreen;

import app.navigation2.TicketDestination;

import app.navigation2.CalriVik;

import app.navigation2.TrackingPrimerScreen;

import app.navigation2.UserTicketsDestination;

import app.paymentmethods.CreditCardListFragment;

import app.paypal.PaypalListFragmentFactory;

import app.paypal2.AddPaypalFragmentFactory;

import app.referrals.ui.ReferralsPromptFragmentFactory;

import app.sepa.SepaListFragment;

import app.signup.RegistrationFragment;

import app.ticket.TicketFragmentKt;

import welsavik.WelsaVikStateFactory;

import cancellation.CancelFragmentFactory;

import feature.selvatec.account.ManageSelvaTecAccountFragmentKt;

import kotlin.jvm.internal.Intrinsics;

import messages.MessageLoader;

import rating.RatingFragmentKt;

import ride.stations.StationsFragmentFactory;

import ride.update.notification.RideUpdatesFragments;

import calrivik.SearchDialogs;

import ixvilin.seriesdetail.BookingSeriesDetailFragment;

import com.dormeria.ui.screens.ride.status.RideStatusFragment;

import kotlin.NoWhenBranchMatchedException;

import usertickets.UserTicketsFragmentFactory;

/**
 * Implements the navigation module's interface of the same simple name, so the fully qualified
 * name is needed to tell the two apart.
 */
public final class DestinationFragmentFactory implements app.navigation2.DestinationFragmentFactory {

    // Maps each navigation destination to the fragment that shows it.
    private Fragment createFragment(Destination destination) {
        // Assigned exactly once by whichever branch matches; the final else throws instead, so the
        // return below never sees it unassigned.
        Fragment fragment;
        // Branches are tested top to bottom and the first match wins. Here Intrinsics.areEqual
        // ends up calling destination.equals(INSTANCE), since toFragment has already ruled out a
        // null destination.
        if (Intrinsics.areEqual(destination, TrackingPrimerScreen.INSTANCE)) {
            fragment = app.primer.TrackingPrimerFragment.Companion.newInstance();
        } else if (Intrinsics.areEqual(destination, PermissionRationaleScreen.INSTANCE)) {
            fragment = app.permissions.PermissionRationaleFragment.Companion.create();
        } else if (Intrinsics.areEqual(destination, SupportScreen.INSTANCE)) {
            fragment = contact.ContactFragmentFactory.create();
        } else if (Intrinsics.areEqual(destination, MarketingDestination.INSTANCE)) {
            fragment = marketing.primer.MarketingPrimerFragment.Companion.newInstance();
        } else if (Intrinsics.areEqual(destination, FailedPaymentDestination.INSTANCE)) {
            fragment = FailedPaymentFragmentFactory.createFragment();
        } else if (Intrinsics.areEqual(destination, MissingEmailDestination.INSTANCE)) {
            fragment = missingemail.MissingEmailFragmentFactory.create();
        } else if (Intrinsics.areEqual(destination, LegalDestination.INSTANCE)) {
            fragment = help.HelpFragmentFactory.newInstance();
        } else if (Intrinsics.areEqual(destination, AccountScreen.INSTANCE)) {
            fragment = account.manage.ManageAccountFragmentFactory.createFragment();
        } else if (Intrinsics.areEqual(destination, AuthenticationScreen.INSTANCE)) {
            fragment = app.login.PhoneNumberLoginFragment.Companion.create();
        } else if (destination instanceof Discounts) {
            fragment = payment.promos.welsavik.WelsaVikPromoFragmentFactory.newInstance(((Discounts) destination).getPromoCode());
        } else if (Intrinsics.areEqual(destination, MessageCenterScreen.INSTANCE)) {
            fragment = messagecenter.ui.MessageCenterFragmentKt.createMessageCenterFragment();
        } else if (destination instanceof MessageCenterScreen.MessageScreen) {
            fragment = MessageLoader.loadMessage(((MessageCenterScreen.MessageScreen) destination).getId());
        } else if (Intrinsics.areEqual(destination, RegistrationScreen.INSTANCE)) {
            fragment = RegistrationFragment.Factory.create();
        } else if (Intrinsics.areEqual(destination, OnboardingScreen.INSTANCE)) {
            fragment = app.onboarding.OnboardingFragment.Companion.create();
        } else if (Intrinsics.areEqual(destination, ReferralsScreen.INSTANCE)) {
            fragment = ReferralsFragment.COMPANION.newInstance();
        } else if (destination instanceof Destination.Bookings) {
            fragment = WelsaVikStateFactory.createState(((Destination.Bookings) destination).getNavigateToFailedPayments());
        } else if (destination instanceof Creation) {
            Creation creation = (Creation) destination;
            fragment = app.map.RideCreationFactory.create(creation.getProductId(), creation.getOrigin(), creation.getDestination(), creation.getBookingTime());
        } else if (destination instanceof BookingDestination) {
            BookingDestination bookingDestination = (BookingDestination) destination;
            fragment = app.map.RideCreationFactory.createForRide(bookingDestination.getRideId(), bookingDestination.getSolutionId());
        } else if (destination instanceof StatusDestination) {
            // isFromBookings is forwarded as the second argument, alongside the ride id.
            RideStatusFragment.Companion companion = RideStatusFragment.COMPANION;
            StatusDestination statusDestination = (StatusDestination) destination;
            fragment = companion.newInstance(statusDestination.getRideId(), statusDestination.isFromBookings());
        } else if (destination instanceof SeriesDestination) {
            fragment = BookingSeriesDetailFragment.FACTORY.newInstance(((SeriesDestination) destination).getSeriesId());
        } else if (destination instanceof TicketDestination) {
            fragment = TicketFragmentKt.createTicketFragment(((TicketDestination) destination).getTicket());
        } else if (destination instanceof Search) {
            Search searchDestination = (Search) destination;
            fragment = ride.search.ui.SearchScreenFactory.newInstance(searchDestination.getLounge(), searchDestination.getLocationName());
        } else if (destination instanceof StationsDestination) {
            // All four fields of StationsDestination are forwarded, the last being the
            // isShowPTSchedules flag.
            StationsDestination stationsDestination = (StationsDestination) destination;
            fragment = StationsFragmentFactory.newInstance(stationsDestination.getStation(), stationsDestination.getTitle(), stationsDestination.getRideId(), stationsDestination.isShowPTSchedules());
        } else if (destination instanceof RatingDestination) {
            fragment = RatingFragmentKt.createRatingFragment(((RatingDestination) destination).getRatingArgs());
        } else if (destination instanceof CancelDestination) {
            fragment = CancelFragmentFactory.create(((CancelDestination) destination).getCancelArgs());
        } else if (destination instanceof DetailsDestination) {
            fragment = RideDetailsKt.create(((DetailsDestination) destination).getRideId());
        } else if (Intrinsics.areEqual(destination, OverviewScreen.INSTANCE)) {
            fragment = PaymentFragment.FACTORY.newInstance();
        } else if (Intrinsics.areEqual(destination, ListScreen.INSTANCE)) {
            fragment = CreditCardListFragment.factory.newInstance();
        } else if (Intrinsics.areEqual(destination, CreateWithStripeScreen.INSTANCE)) {
            // The value returned by createViewModel is used as the Fragment for this screen.
            fragment = PaymentSheetViewModelFactory.createViewModel();
        } else if (destination instanceof CreateWithSelvaTec) {
            // Both SelvaTec destinations carry a URL. This one opens the address fragment, while
            // PayWithLogDestination opens the point fragment.
            fragment = AddSelvaTecFragmentFactory.newAddressFragment(((CreateWithSelvaTec) destination).getUrl());
        } else if (Intrinsics.areEqual(destination, ListDestination.INSTANCE)) {
            fragment = SepaListFragment.FACTORY.newInstance();
        } else if (Intrinsics.areEqual(destination, CreateWithStripeV2Screen.INSTANCE)) {
            fragment = PaymentViewModelFactory.create();
        } else if (destination instanceof PayWithLogDestination) {
            fragment = AddSelvaTecFragmentFactory.newPointFragment(((PayWithLogDestination) destination).getUrl());
        } else if (Intrinsics.areEqual(destination, ListDetailScreen.INSTANCE)) {
            fragment = PaypalListFragmentFactory.newInstance();
        } else if (Intrinsics.areEqual(destination, CreateWithBraintreeScreen.INSTANCE)) {
            fragment = AddPaypalFragmentFactory.createFragment();
        } else if (destination instanceof SelvaTecAccountScreen) {
            fragment = ManageSelvaTecAccountFragmentKt.createFragment(((SelvaTecAccountScreen) destination).getRedirection());
        } else if (Intrinsics.areEqual(destination, ReferralsPromptDestination.INSTANCE)) {
            fragment = ReferralsPromptFragmentFactory.createFragment();
        } else if (Intrinsics.areEqual(destination, EditPhoneNumberScreen.INSTANCE)) {
            fragment = app.editphonenumber.EditPhoneNumberFragmentFactory.createFragment();
        } else if (Intrinsics.areEqual(destination, PrivacyScreen.INSTANCE)) {
            fragment = app.session.PrivacyFragmentFactory.createFragment();
        } else if (Intrinsics.areEqual(destination, RideUpdatesScreen.INSTANCE)) {
            fragment = RideUpdatesFragments.newFragment();
        } else if (Intrinsics.areEqual(destination, UserTicketsDestination.INSTANCE)) {
            fragment = UserTicketsFragmentFactory.createFragment();
        } else if (destination instanceof CalriVik) {
            fragment = SearchDialogs.createFragment(((CalriVik) destination).getRideId());
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return fragment;
    }

    /**
     * Public entry point for the navigation interface; it wraps createFragment only to log
     * failures, never to recover from them.
     */
    @Override // app.navigation2.DestinationFragmentFactory
    public Fragment toFragment(Destination destination) {
        // Checked outside the try block, so a null destination fails at once through the Kotlin
        // runtime check and is not logged below.
        Intrinsics.checkNotNullParameter(destination, "destination");
        try {
            return createFragment(destination);
        } catch (Throwable th) {
            // The level is checked first, so the message, which concatenates the destination's
            // toString, is built only when error logging is enabled.
            if (Logger.INSTANCE.isLoggable(LogLevel.ERROR)) {
                Logger.INSTANCE.logError(this, "Failed to create fragment from destination " + destination, th);
            }
            // Rethrows the same Throwable so callers still see the original failure. Java allows
            // this without a throws clause because createFragment declares no checked exceptions.
            throw th;
        }
    }
}
