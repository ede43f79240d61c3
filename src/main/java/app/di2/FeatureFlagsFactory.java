/*
 * Dagger factory that obtains a PhoneNumberFormatter from AppModule on each get(); the static
 * provideFeatureFlags, which AppComponent calls directly, rejects a null result.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import phoneverification.PhoneNumberFormatter;

public final class FeatureFlagsFactory implements Factory<PhoneNumberFormatter> {
  private final AppModule module;

  public FeatureFlagsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PhoneNumberFormatter get() {
    return provideFeatureFlags(module);
  }

  public static PhoneNumberFormatter provideFeatureFlags(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureFlags());
  }
}
