/*
 * Dagger factory that builds a GetStripeAction from an Android Context, a BootstrapSource and a
 * publishable key string, delegating construction to SharedModule.provideStripeActionSource.
 */
package app.stripe;

import android.content.Context;

import app.bootstrap.BootstrapSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitFactory implements Factory<GetStripeAction> {
  @Override
  public GetStripeAction get() {
    // Each get pulls a fresh value from all three providers before building a new action through
    // the module.
    return provide(sharedModule, context.get(), bootstrapSource.get(), publishableKey.get());
  }

  public static GetStripeAction provide(SharedModule sharedModule, Context context,
      BootstrapSource bootstrapSource, String publishableKey) {
    // Dagger's check turns a null module result into an exception.
    return Preconditions.checkNotNullFromProvides(sharedModule.provideStripeActionSource(context,bootstrapSource,publishableKey));
  }

  private final SharedModule sharedModule;

  private final Provider<Context> context;

  private final Provider<BootstrapSource> bootstrapSource;

  private final Provider<String> publishableKey;

  public RetrofitFactory(SharedModule sharedModule, Provider<Context> context,
      Provider<BootstrapSource> bootstrapSource, Provider<String> publishableKey) {
    this.sharedModule = sharedModule;
    this.context = context;
    this.bootstrapSource = bootstrapSource;
    this.publishableKey = publishableKey;
  }
}
