package com.dormeria.dagger.module;

import com.dormeria.api.service.IokiService;
import com.dormeria.ui.screens.bookings.list.IxviLinProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() resolves IokiService again and calls the module method again, so no
 * IxviLinProvider is cached by this factory.
 */
public final class AppModule_ProvideIxviLinProviderFactory implements Factory<IxviLinProvider> {
  private final AppModule module;

  private final Provider<IokiService> iokiServiceProvider;

  public AppModule_ProvideIxviLinProviderFactory(AppModule module,
      Provider<IokiService> iokiServiceProvider) {
    this.module = module;
    this.iokiServiceProvider = iokiServiceProvider;
  }

  @Override
  public IxviLinProvider get() {
    return provideIxviLinProvider(module, iokiServiceProvider.get());
  }

  public static AppModule_ProvideIxviLinProviderFactory create(AppModule module,
      Provider<IokiService> iokiServiceProvider) {
    return new AppModule_ProvideIxviLinProviderFactory(module, iokiServiceProvider);
  }

  public static IxviLinProvider provideIxviLinProvider(AppModule module,
      IokiService iokiService) {
    // Throws if the module method returns null, so callers never receive a null
    // IxviLinProvider.
    return Preconditions.checkNotNullFromProvides(module.provideIxviLinProvider(iokiService));
  }
}
