/*
 * Works like the message-received factory: an Application from the provider goes to
 * MarketingModule, and the resulting NewTokenAction is null-checked and returned. The action
 * becomes one of the inputs of the MarketingManager factory. Nothing is cached, so each get() asks
 * the module again.
 */
package com.dormeria.marketing;

import android.app.Application;

import com.dormeria.marketing.action.NewTokenAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarketingModule_ProvideNewTokenAction$lib_marketing_releaseFactory
    implements Factory<NewTokenAction> {
  private final MarketingModule module;

  private final Provider<Application> applicationProvider;

  public MarketingModule_ProvideNewTokenAction$lib_marketing_releaseFactory(MarketingModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewTokenAction get() {
    // The Application is fetched at call time, not at construction.
    return provideNewTokenAction$lib_marketing_release(module, applicationProvider.get());
  }

  public static MarketingModule_ProvideNewTokenAction$lib_marketing_releaseFactory create(MarketingModule module,
      Provider<Application> applicationProvider) {
    return new MarketingModule_ProvideNewTokenAction$lib_marketing_releaseFactory(module, applicationProvider);
  }

  public static NewTokenAction provideNewTokenAction$lib_marketing_release(MarketingModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewTokenAction$lib_marketing_release(application));
  }
}
