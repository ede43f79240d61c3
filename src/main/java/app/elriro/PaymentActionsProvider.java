/*
 * Provider method that builds PaymentActions through the factory, passing the five dependencies on
 * in the factory's parameter order.
 */
package app.elriro;

import app.api.PassengerApiService;
import app.bootstrap.BootstrapSource;
import app.payment2.DiscountCodeApplier;
import app.stripe.StripeAdapter;
import app.userprofile.UserProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @noinspection unused
 */
public final class PaymentActionsProvider {
    public static PaymentActions providePaymentActions(PaymentActionsFactory participantPaymentActionsFactory, DiscountCodeApplier participantDao, UserProfileRepository participantUserProfileDao, BootstrapSource participantBootstrapDao, PassengerApiService participantApiService, StripeAdapter participantStripeAdapter) {
        PaymentActions paymentActions = participantPaymentActionsFactory.createPaymentActions(participantDao, participantUserProfileDao, participantBootstrapDao, participantApiService, participantStripeAdapter);
        // checkNotNullFromProvides throws if the factory returns null, so callers never receive a
        // null PaymentActions.
        return Preconditions.checkNotNullFromProvides(paymentActions);
    }
}
