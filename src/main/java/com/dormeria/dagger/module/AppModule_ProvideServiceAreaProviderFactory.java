/*
 * Supplies a ServiceAreaCreator that the AppModule builds from a Moshi instance. get() resolves
 * Moshi from its provider and hands it to the static provide method, which runs the module method
 * and rejects a null result.
 */
package com.dormeria.dagger.module;

import com.dormeria.plugins.servicearea.ServiceAreaCreator;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideServiceAreaProviderFactory implements Factory<ServiceAreaCreator> {
  private final AppModule module;

  private final Provider<Moshi> moshiProvider;

  public AppModule_ProvideServiceAreaProviderFactory(AppModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ServiceAreaCreator get() {
    // Nothing is stored between calls; each get() asks the Moshi provider again and calls the
    // module method again.
    return provideServiceAreaProvider(module, moshiProvider.get());
  }

  public static AppModule_ProvideServiceAreaProviderFactory create(AppModule module,
      Provider<Moshi> moshiProvider) {
    return new AppModule_ProvideServiceAreaProviderFactory(module, moshiProvider);
  }

  public static ServiceAreaCreator provideServiceAreaProvider(AppModule module, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(module.provideServiceAreaProvider(moshi));
  }
}
