/*
 * Produces AddCreditCardActions by resolving three dependencies from their providers and passing
 * them to the module's providesAddCreditCardActions method. A null from the module is rejected
 * before it reaches a caller. The static create and providesAddCreditCardActions methods let
 * callers build the factory, or call the module with values they already hold, without going
 * through a provider.
 */
package com.dormeria.feature.payment.stripe.addcard;

import com.dormeria.api.service.IokiService;
import com.dormeria.domain.payment.actions.AddStripePaymentMethodAction;
import com.dormeria.lib.stripe.RxStripe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddCreditCardModule_ProvidesAddCreditCardActionsFactory implements Factory<AddCreditCardActions> {
  private final AddCreditCardModule module;

  private final Provider<AddStripePaymentMethodAction> addStripePaymentMethodActionProvider;

  private final Provider<IokiService> iokiServiceProvider;

  private final Provider<RxStripe> stripeProvider;

  public AddCreditCardModule_ProvidesAddCreditCardActionsFactory(AddCreditCardModule module,
      Provider<AddStripePaymentMethodAction> addStripePaymentMethodActionProvider,
      Provider<IokiService> iokiServiceProvider, Provider<RxStripe> stripeProvider) {
    this.module = module;
    this.addStripePaymentMethodActionProvider = addStripePaymentMethodActionProvider;
    this.iokiServiceProvider = iokiServiceProvider;
    this.stripeProvider = stripeProvider;
  }

  @Override
  public AddCreditCardActions get() {
    // Nothing is cached here: each call takes fresh values from the action, service and Stripe
    // providers in that order, so any reuse depends on how those providers, or a wrapper around
    // this factory, cache.
    return providesAddCreditCardActions(module, addStripePaymentMethodActionProvider.get(), iokiServiceProvider.get(), stripeProvider.get());
  }

  public static AddCreditCardModule_ProvidesAddCreditCardActionsFactory create(AddCreditCardModule module,
      Provider<AddStripePaymentMethodAction> addStripePaymentMethodActionProvider,
      Provider<IokiService> iokiServiceProvider, Provider<RxStripe> stripeProvider) {
    return new AddCreditCardModule_ProvidesAddCreditCardActionsFactory(module, addStripePaymentMethodActionProvider, iokiServiceProvider, stripeProvider);
  }

  public static AddCreditCardActions providesAddCreditCardActions(AddCreditCardModule instance,
      AddStripePaymentMethodAction addStripePaymentMethodAction, IokiService iokiService,
      RxStripe stripe) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException, so
    // a module that returns null fails here at construction rather than later at first use.
    return Preconditions.checkNotNullFromProvides(instance.providesAddCreditCardActions(addStripePaymentMethodAction, iokiService, stripe));
  }
}
