/*
 * Dagger factory that yields RxStripe by asking the StripeModule instance to build it from a
 * StripeProvider. get() resolves the provider on every call, then routes through the static
 * method, which rejects a null result.
 */
package com.dormeria.lib.stripe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StripeModule_ProvidesRxStripe$lib_stripe_releaseFactory
    implements Factory<RxStripe> {
  private final StripeModule module;

  private final Provider<StripeProvider> stripeProvider;

  public StripeModule_ProvidesRxStripe$lib_stripe_releaseFactory(
      StripeModule module, Provider<StripeProvider> stripeProvider) {
    this.module = module;
    this.stripeProvider = stripeProvider;
  }

  @Override
  public RxStripe get() {
    return providesRxStripe$lib_stripe_release(module, stripeProvider.get());
  }

  public static StripeModule_ProvidesRxStripe$lib_stripe_releaseFactory create(
      StripeModule module, Provider<StripeProvider> stripeProvider) {
    return new StripeModule_ProvidesRxStripe$lib_stripe_releaseFactory(module, stripeProvider);
  }

  public static RxStripe providesRxStripe$lib_stripe_release(
      StripeModule instance, StripeProvider stripeProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive a null RxStripe.
    return Preconditions.checkNotNullFromProvides(instance.providesRxStripe$lib_stripe_release(stripeProvider));
  }
}
