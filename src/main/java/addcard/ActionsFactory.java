/*
 * Builds the StripeActions for adding a card by handing the three injected dependencies to
 * DefaultAddCreditCardActions, giving a new instance on each call.
 */
package addcard;

import app.api.PassengerApiService;

import app.payment2.DiscountCodeApplier;

import kotlin.jvm.internal.Intrinsics;

import app.stripe.StripeAdapter;

/**
 * Creates the {@link StripeActions} used for adding a payment method.
 */
public final class ActionsFactory {

    public StripeActions createActions(
            DiscountCodeApplier addStripePaymentMethodAction,
            PassengerApiService apiService,
            StripeAdapter stripeAdapter) {
        // Each argument is null-checked first, so a missing dependency fails here with its
        // parameter name instead of inside the actions.
        Intrinsics.checkNotNullParameter(addStripePaymentMethodAction, "addStripePaymentMethodAction");
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(stripeAdapter, "stripeAdapter");
        return new DefaultAddCreditCardActions(addStripePaymentMethodAction, apiService, stripeAdapter);
    }
}
