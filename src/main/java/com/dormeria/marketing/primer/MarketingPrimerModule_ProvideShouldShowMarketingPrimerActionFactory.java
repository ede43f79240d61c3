/*
 * Adapts MarketingPrimerModule's provideShouldShowMarketingPrimerAction method to Dagger's Factory
 * interface, so that a ShouldShowMarketingPrimerAction can be built from a BootstrapRepository, a
 * UserProfileRepository and a Context, each held behind a provider. Each get() resolves all three
 * providers and calls the module method again, and nothing is cached here. The static
 * provideShouldShowMarketingPrimerAction makes the same call with values that are already
 * resolved.
 */
package com.dormeria.marketing.primer;

import android.content.Context;

import com.dormeria.marketing.primer.action.ShouldShowMarketingPrimerAction;
import com.dormeria.plugins.bootstrap.BootstrapRepository;
import com.dormeria.plugins.userprofile.UserProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarketingPrimerModule_ProvideShouldShowMarketingPrimerActionFactory implements Factory<ShouldShowMarketingPrimerAction> {
  private final MarketingPrimerModule module;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  private final Provider<Context> contextProvider;

  public MarketingPrimerModule_ProvideShouldShowMarketingPrimerActionFactory(MarketingPrimerModule module,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShouldShowMarketingPrimerAction get() {
    // Arguments are evaluated left to right: the bootstrap repository first, then the user profile
    // repository, then the context. If a provider throws, the providers after it are not called
    // and the module method is never reached.
    return provideShouldShowMarketingPrimerAction(module, bootstrapRepositoryProvider.get(), userProfileRepositoryProvider.get(), contextProvider.get());
  }

  public static MarketingPrimerModule_ProvideShouldShowMarketingPrimerActionFactory create(
      MarketingPrimerModule module,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<Context> contextProvider) {
    return new MarketingPrimerModule_ProvideShouldShowMarketingPrimerActionFactory(module, bootstrapRepositoryProvider, userProfileRepositoryProvider, contextProvider);
  }

  public static ShouldShowMarketingPrimerAction provideShouldShowMarketingPrimerAction(
      MarketingPrimerModule instance, BootstrapRepository bootstrapRepository,
      UserProfileRepository userProfileRepository, Context context) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideShouldShowMarketingPrimerAction(bootstrapRepository, userProfileRepository, context));
  }
}
