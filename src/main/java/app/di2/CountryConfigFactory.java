/*
 * Dagger factory for CountryResolver. get() reads a Context and a Locale from its providers and
 * routes them through the static provideCountryConfig to AppModule. AppComponent skips the factory
 * instance and calls the static method directly with values taken from its holders.
 */
package app.di2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

import phoneverification.CountryResolver;

public final class CountryConfigFactory implements Factory<CountryResolver> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Locale> localeProvider;

  public CountryConfigFactory(AppModule module, Provider<Context> contextProvider,
      Provider<Locale> localeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public CountryResolver get() {
    return provideCountryConfig(module, contextProvider.get(), localeProvider.get());
  }

  public static CountryResolver provideCountryConfig(AppModule instance, Context context,
      Locale locale) {
    // A null resolver from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCountryConfig(context, locale));
  }
}
