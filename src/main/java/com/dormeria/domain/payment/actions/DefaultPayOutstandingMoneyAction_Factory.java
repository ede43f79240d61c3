/*
 * Builds DefaultPayOutstandingMoneyAction from four injected dependencies: the service, the
 * RxStripe wrapper, a Stripe init action and a purchase action. get() resolves each provider and
 * passes the results to newInstance, which calls the constructor directly. create() only stores
 * the providers and resolves none of them until get() runs.
 */
package com.dormeria.domain.payment.actions;

import com.dormeria.api.service.IokiService;
import com.dormeria.lib.stripe.RxStripe;
import com.dormeria.lib.stripe.StripeInitAction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPayOutstandingMoneyAction_Factory implements Factory<DefaultPayOutstandingMoneyAction> {
  private final Provider<IokiService> iokiServiceProvider;

  private final Provider<RxStripe> rxStripeProvider;

  private final Provider<StripeInitAction> stripeInitActionProvider;

  private final Provider<PurchaseAction> purchaseActionProvider;

  public DefaultPayOutstandingMoneyAction_Factory(Provider<IokiService> iokiServiceProvider,
      Provider<RxStripe> rxStripeProvider, Provider<StripeInitAction> stripeInitActionProvider,
      Provider<PurchaseAction> purchaseActionProvider) {
    this.iokiServiceProvider = iokiServiceProvider;
    this.rxStripeProvider = rxStripeProvider;
    this.stripeInitActionProvider = stripeInitActionProvider;
    this.purchaseActionProvider = purchaseActionProvider;
  }

  @Override
  public DefaultPayOutstandingMoneyAction get() {
    // Each get() creates a new action, and the four providers are resolved in constructor order on
    // every call.
    return newInstance(iokiServiceProvider.get(), rxStripeProvider.get(), stripeInitActionProvider.get(), purchaseActionProvider.get());
  }

  public static DefaultPayOutstandingMoneyAction_Factory create(
      Provider<IokiService> iokiServiceProvider, Provider<RxStripe> rxStripeProvider,
      Provider<StripeInitAction> stripeInitActionProvider,
      Provider<PurchaseAction> purchaseActionProvider) {
    return new DefaultPayOutstandingMoneyAction_Factory(iokiServiceProvider, rxStripeProvider, stripeInitActionProvider, purchaseActionProvider);
  }

  /**
   * Static entry point for callers that already hold the four dependencies and need no factory
   * instance.
   */
  public static DefaultPayOutstandingMoneyAction newInstance(IokiService iokiService,
      RxStripe rxStripe, StripeInitAction stripeInitAction, PurchaseAction purchaseAction) {
    return new DefaultPayOutstandingMoneyAction(iokiService, rxStripe, stripeInitAction, purchaseAction);
  }
}
