/*
 * Supplies BaseHelpViewModel by resolving IokiService and passing it to
 * HelpModule.provideHelpViewModel, which throws on a null result. Nothing is cached here, so any
 * reuse depends on the caller wrapping this factory, as DaggerHelpComponent does with DoubleCheck.
 */
package com.dormeria.feature.help.base;

import com.dormeria.api.service.IokiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpModule_ProvideHelpViewModelFactory implements Factory<BaseHelpViewModel> {
  private final HelpModule module;

  private final Provider<IokiService> serviceProvider;

  public HelpModule_ProvideHelpViewModelFactory(HelpModule module,
      Provider<IokiService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BaseHelpViewModel get() {
    return provideHelpViewModel(module, serviceProvider.get());
  }

  public static HelpModule_ProvideHelpViewModelFactory create(HelpModule module,
      Provider<IokiService> serviceProvider) {
    return new HelpModule_ProvideHelpViewModelFactory(module, serviceProvider);
  }

  /**
   * Static form for callers that already hold the service.
   */
  public static BaseHelpViewModel provideHelpViewModel(HelpModule module, IokiService service) {
    return Preconditions.checkNotNullFromProvides(module.provideHelpViewModel(service));
  }
}
