/*
 * Dagger factory that builds DefaultStripePaymentResultAction from a StripeAdapter. get() pulls an
 * adapter from the provider on each call and passes it to newInstance, so nothing is cached here.
 */
package com.dormeria.lib.stripe;

import app.stripe.StripeAdapter;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultStripePaymentResultAction_Factory implements Factory<DefaultStripePaymentResultAction> {
  private final Provider<StripeAdapter> rxStripeProvider;

  public DefaultStripePaymentResultAction_Factory(Provider<StripeAdapter> rxStripeProvider) {
    this.rxStripeProvider = rxStripeProvider;
  }

  @Override
  public DefaultStripePaymentResultAction get() {
    return newInstance(rxStripeProvider.get());
  }

  public static DefaultStripePaymentResultAction_Factory create(
      Provider<StripeAdapter> rxStripeProvider) {
    return new DefaultStripePaymentResultAction_Factory(rxStripeProvider);
  }

  /**
   * Builds the action directly from an adapter already at hand, without going through a provider.
   */
  public static DefaultStripePaymentResultAction newInstance(StripeAdapter rxStripe) {
    return new DefaultStripePaymentResultAction(rxStripe);
  }
}
