/*
 * Reads the key from a StripeConfig on each get() rather than from AppModule. A null key would
 * throw, but StripeConfig already refuses null when it is built.
 */
package app.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishableKeyProvider implements Factory<String> {
  private final StripeConfig stripeConfig;

  public PublishableKeyProvider(StripeConfig stripeConfig) {
    this.stripeConfig = stripeConfig;
  }

  @Override
  public String get() {
    return providePublishableKey(stripeConfig);
  }

  public static String providePublishableKey(StripeConfig instance) {
    return Preconditions.checkNotNullFromProvides(instance.getPublishableKey());
  }
}
