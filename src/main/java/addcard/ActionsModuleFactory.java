/*
 * Dagger provider that gets StripeActions from the given ActionsFactory; checkNotNullFromProvides
 * throws if the factory returns null, so consumers never receive null.
 */
package addcard;

import app.api.PassengerApiService;

import app.payment2.DiscountCodeApplier;

import dagger.internal.Preconditions;

import app.stripe.StripeAdapter;

public final class ActionsModuleFactory {
    public static StripeActions provideActions(ActionsFactory module, DiscountCodeApplier preSetAction, PassengerApiService apiService, StripeAdapter stripeAdapter) {
        return Preconditions.checkNotNullFromProvides(module.createActions(preSetAction, apiService, stripeAdapter));
    }
}
