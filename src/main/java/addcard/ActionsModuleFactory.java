package addcard;

import app.api.PassengerApiService;

import app.payment2.DiscountCodeApplier;

import lx.i_2;

import app.stripe.StripeAdapter;

public final class ActionsModuleFactory implements lx.e_2<StripeActions> {
    public static StripeActions provideActions(ActionsFactory module, DiscountCodeApplier preSetAction, PassengerApiService apiService, StripeAdapter stripeAdapter) {
        // Delegates to the module on every call; nothing is cached here.
        return i_2.e(module.createActions(preSetAction, apiService, stripeAdapter));
    }
}
