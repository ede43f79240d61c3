package app.elriro;

import app.api.PassengerApiService;
import app.bootstrap.BootstrapSource;
import app.payment2.DiscountCodeApplier;
import app.stripe.StripeAdapter;
import app.userprofile.UserProfileRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Creates the default PaymentActions.
 *
 * @noinspection unused
 */
public final class PaymentActionsFactory {
    /**
     * Each call builds a new DefaultElriRoActions and reuses nothing. Every dependency is
     * null-checked first, so a missing one fails here under its own parameter name rather than
     * later inside the flow.
     */
    public final PaymentActions createPaymentActions(DiscountCodeApplier addStripePaymentMethodAction,
                                                     UserProfileRepository userProfileRepository,
                                                     BootstrapSource bootstrapRepository,
                                                     PassengerApiService apiService,
                                                     StripeAdapter stripeAdapter) {
        Intrinsics.checkNotNullParameter(addStripePaymentMethodAction, "addStripePaymentMethodAction");
        Intrinsics.checkNotNullParameter(userProfileRepository, "userProfileRepository");
        Intrinsics.checkNotNullParameter(bootstrapRepository, "bootstrapRepository");
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(stripeAdapter, "stripeAdapter");
        return new DefaultElriRoActions(addStripePaymentMethodAction, userProfileRepository, bootstrapRepository, apiService, stripeAdapter);
    }
}
