/*
 * Creates a PromoCodeRedeemer by resolving the service from its provider and passing it to
 * PromoCodeModule.provideRedeemer, turning a null result into a NullPointerException. Left
 * unwrapped, each get() would call the module again. The promo component wraps it in DoubleCheck,
 * so within one component the view model and any later request share one redeemer.
 */
package com.dormeria.feature.promo;

import com.dormeria.api.service.IokiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromoCodeModule_ProvideRedeemerFactory implements Factory<PromoCodeRedeemer> {
  private final PromoCodeModule module;

  private final Provider<IokiService> iokiServiceProvider;

  public PromoCodeModule_ProvideRedeemerFactory(PromoCodeModule module,
      Provider<IokiService> iokiServiceProvider) {
    this.module = module;
    this.iokiServiceProvider = iokiServiceProvider;
  }

  @Override
  public PromoCodeRedeemer get() {
    return provideRedeemer(module, iokiServiceProvider.get());
  }

  public static PromoCodeModule_ProvideRedeemerFactory create(PromoCodeModule module,
      Provider<IokiService> iokiServiceProvider) {
    return new PromoCodeModule_ProvideRedeemerFactory(module, iokiServiceProvider);
  }

  public static PromoCodeRedeemer provideRedeemer(PromoCodeModule instance,
      IokiService iokiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideRedeemer(iokiService));
  }
}
