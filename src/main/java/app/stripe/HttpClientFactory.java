/*
 * Dagger factory that produces a StripeAdapter by handing the injected GetStripeAction to
 * SharedModule.provideStripeAuthenticator.
 */
package app.stripe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpClientFactory implements Factory<StripeAdapter> {
  @Override
  public StripeAdapter get() {
    // Resolves the provider on each call, so any scoping comes from the provider, not from this
    // factory.
    return provide(sharedModule, getStripeAction.get());
  }

  public static StripeAdapter provide(SharedModule sharedModule, GetStripeAction getStripeAction) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(sharedModule.provideStripeAuthenticator(getStripeAction));
  }

  private final SharedModule sharedModule;

  private final Provider<GetStripeAction> getStripeAction;

  public HttpClientFactory(SharedModule sharedModule, Provider<GetStripeAction> getStripeAction) {
    this.sharedModule = sharedModule;
    this.getStripeAction = getStripeAction;
  }
}
