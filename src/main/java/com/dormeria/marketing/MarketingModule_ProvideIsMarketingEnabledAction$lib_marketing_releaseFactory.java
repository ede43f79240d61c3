/*
 * Builds an IsMarketingEnabledAction from three dependencies through MarketingModule. Each get()
 * fetches a BootstrapRepository, a UserProfileRepository and a Context from their providers, in
 * that order, then hands them to the static helper. That helper calls the module and throws if it
 * returns null. No instance is kept, so repeated get() calls produce whatever the module returns
 * on each invocation.
 */
package com.dormeria.marketing;

import android.content.Context;

import com.dormeria.marketing.action.IsMarketingEnabledAction;
import com.dormeria.plugins.bootstrap.BootstrapRepository;
import com.dormeria.plugins.userprofile.UserProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarketingModule_ProvideIsMarketingEnabledAction$lib_marketing_releaseFactory
    implements Factory<IsMarketingEnabledAction> {
  private final MarketingModule module;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  private final Provider<Context> contextProvider;

  public MarketingModule_ProvideIsMarketingEnabledAction$lib_marketing_releaseFactory(MarketingModule module,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public IsMarketingEnabledAction get() {
    // Providers are resolved here rather than in the constructor, which only stores them. A
    // dependency therefore only has to be obtainable when the action is requested, not when this
    // factory is wired.
    return provideIsMarketingEnabledAction$lib_marketing_release(module, bootstrapRepositoryProvider.get(), userProfileRepositoryProvider.get(), contextProvider.get());
  }

  public static MarketingModule_ProvideIsMarketingEnabledAction$lib_marketing_releaseFactory create(
      MarketingModule module, Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider, Provider<Context> contextProvider) {
    return new MarketingModule_ProvideIsMarketingEnabledAction$lib_marketing_releaseFactory(module, bootstrapRepositoryProvider, userProfileRepositoryProvider, contextProvider);
  }

  /**
   * Static so that code already holding the repositories and a Context can invoke the module
   * binding directly, bypassing the providers, with the same null check.
   */
  public static IsMarketingEnabledAction provideIsMarketingEnabledAction$lib_marketing_release(
      MarketingModule instance, BootstrapRepository bootstrapRepository,
      UserProfileRepository userProfileRepository, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideIsMarketingEnabledAction$lib_marketing_release(bootstrapRepository, userProfileRepository, context));
  }
}
