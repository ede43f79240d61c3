/*
 * Creates a PromoCodeViewModel by pulling a PromoCodeRedeemer from its provider and handing it to
 * PromoCodeModule.provideDelegate, rejecting a null result with NullPointerException. The promo
 * component wraps this factory in DoubleCheck, so within one component the module method runs at
 * most once.
 */
package com.dormeria.feature.promo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromoCodeModule_ProvideDelegateFactory implements Factory<PromoCodeViewModel> {
  private final PromoCodeModule module;

  private final Provider<PromoCodeRedeemer> redeemerProvider;

  public PromoCodeModule_ProvideDelegateFactory(PromoCodeModule module,
      Provider<PromoCodeRedeemer> redeemerProvider) {
    this.module = module;
    this.redeemerProvider = redeemerProvider;
  }

  @Override
  public PromoCodeViewModel get() {
    return provideDelegate(module, redeemerProvider.get());
  }

  public static PromoCodeModule_ProvideDelegateFactory create(PromoCodeModule module,
      Provider<PromoCodeRedeemer> redeemerProvider) {
    return new PromoCodeModule_ProvideDelegateFactory(module, redeemerProvider);
  }

  public static PromoCodeViewModel provideDelegate(PromoCodeModule instance,
      PromoCodeRedeemer redeemer) {
    return Preconditions.checkNotNullFromProvides(instance.provideDelegate(redeemer));
  }
}
