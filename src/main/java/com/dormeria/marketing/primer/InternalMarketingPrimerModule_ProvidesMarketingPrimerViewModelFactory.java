/*
 * Adapts InternalMarketingPrimerModule's providesMarketingPrimerViewModel method to Dagger's
 * Factory interface. On each get() it pulls a SetMarketingForUserAction from its provider and
 * passes it to the module. It holds no cache, so every get() calls the module again;
 * DaggerMarketingPrimerComponent wraps it in DoubleCheck to reuse a single result.
 */
package com.dormeria.marketing.primer;

import com.dormeria.marketing.action.SetMarketingForUserAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InternalMarketingPrimerModule_ProvidesMarketingPrimerViewModelFactory implements Factory<MarketingPrimerViewModel> {
  private final InternalMarketingPrimerModule module;

  private final Provider<SetMarketingForUserAction> setMarketingForUserActionProvider;

  public InternalMarketingPrimerModule_ProvidesMarketingPrimerViewModelFactory(
      InternalMarketingPrimerModule module,
      Provider<SetMarketingForUserAction> setMarketingForUserActionProvider) {
    this.module = module;
    this.setMarketingForUserActionProvider = setMarketingForUserActionProvider;
  }

  @Override
  public MarketingPrimerViewModel get() {
    // The action provider is resolved on every call, before the module method runs.
    return providesMarketingPrimerViewModel(module, setMarketingForUserActionProvider.get());
  }

  public static InternalMarketingPrimerModule_ProvidesMarketingPrimerViewModelFactory create(
      InternalMarketingPrimerModule module,
      Provider<SetMarketingForUserAction> setMarketingForUserActionProvider) {
    return new InternalMarketingPrimerModule_ProvidesMarketingPrimerViewModelFactory(module, setMarketingForUserActionProvider);
  }

  public static MarketingPrimerViewModel providesMarketingPrimerViewModel(
      InternalMarketingPrimerModule instance, SetMarketingForUserAction setMarketingForUserAction) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.providesMarketingPrimerViewModel(setMarketingForUserAction));
  }
}
