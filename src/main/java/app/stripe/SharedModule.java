/*
 * Module methods that construct a new Stripe action or adapter on every call.
 */
package app.stripe;

import android.content.Context;

import app.bootstrap.BootstrapSource;

public final class SharedModule {
  public final GetStripeAction provideStripeActionSource(Context context, BootstrapSource bootstrapRepo, String stripePublishableKey) {
    // The key is passed ahead of the bootstrap source, unlike this method's parameter order.
    return new DefaultGetStripeAction(context, stripePublishableKey, bootstrapRepo);
  }

  public final StripeAdapter provideStripeAuthenticator(GetStripeAction getStripeAction) {
    return new StripeAdapterStandIn();
  }
}
