/*
 * Supplies an AirshipMarketingAdapter by delegating to MarketingModule. get() pulls the current
 * Application from its provider and passes it to the static helper, which calls the module method
 * and rejects a null result. The module and provider are fixed at construction and nothing is
 * cached here, so every get() invokes the module method again.
 */
package com.dormeria.marketing;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarketingModule_ProvideAirshipMarketingAdapter$lib_marketing_releaseFactory
    implements Factory<AirshipMarketingAdapter> {
  private final MarketingModule module;

  private final Provider<Application> applicationProvider;

  public MarketingModule_ProvideAirshipMarketingAdapter$lib_marketing_releaseFactory(MarketingModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AirshipMarketingAdapter get() {
    return provideAirshipMarketingAdapter$lib_marketing_release(module, applicationProvider.get());
  }

  public static MarketingModule_ProvideAirshipMarketingAdapter$lib_marketing_releaseFactory create(
      MarketingModule module, Provider<Application> applicationProvider) {
    return new MarketingModule_ProvideAirshipMarketingAdapter$lib_marketing_releaseFactory(module, applicationProvider);
  }

  public static AirshipMarketingAdapter provideAirshipMarketingAdapter$lib_marketing_release(
      MarketingModule instance, Application application) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers never receive a missing adapter.
    return Preconditions.checkNotNullFromProvides(instance.provideAirshipMarketingAdapter$lib_marketing_release(application));
  }
}
