/*
 * Produces a SetMarketingForUserAction from an IokiService and the MarketingManager, so it
 * consumes the manager built by the neighbouring factory. get() resolves both providers, service
 * first, then manager, and checks the module's result for null before returning it. The manager
 * comes from a provider rather than being built here, so how many managers exist depends on how
 * that binding is scoped in the graph.
 */
package com.dormeria.marketing;

import com.dormeria.api.service.IokiService;
import com.dormeria.marketing.action.SetMarketingForUserAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarketingModule_ProvideSetMarketingForUserActionFactory
    implements Factory<SetMarketingForUserAction> {
  private final MarketingModule module;

  private final Provider<IokiService> iokiServiceProvider;

  private final Provider<MarketingManager> marketingManagerProvider;

  public MarketingModule_ProvideSetMarketingForUserActionFactory(MarketingModule module,
      Provider<IokiService> iokiServiceProvider, Provider<MarketingManager> marketingManagerProvider) {
    this.module = module;
    this.iokiServiceProvider = iokiServiceProvider;
    this.marketingManagerProvider = marketingManagerProvider;
  }

  @Override
  public SetMarketingForUserAction get() {
    // Resolving marketingManagerProvider may in turn resolve the six inputs of the manager factory
    // before the module is called.
    return provideSetMarketingForUserAction(module, iokiServiceProvider.get(), marketingManagerProvider.get());
  }

  public static MarketingModule_ProvideSetMarketingForUserActionFactory create(MarketingModule module,
      Provider<IokiService> iokiServiceProvider, Provider<MarketingManager> marketingManagerProvider) {
    return new MarketingModule_ProvideSetMarketingForUserActionFactory(module, iokiServiceProvider, marketingManagerProvider);
  }

  public static SetMarketingForUserAction provideSetMarketingForUserAction(MarketingModule instance,
      IokiService iokiService, MarketingManager marketingManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideSetMarketingForUserAction(iokiService, marketingManager));
  }
}
