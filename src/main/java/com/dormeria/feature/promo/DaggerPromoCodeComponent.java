/*
 * Wires the promo code screen in three steps. A BaseComponent supplies the service, the module
 * turns it into a PromoCodeRedeemer, and the module then wraps that redeemer into the
 * PromoCodeViewModel returned by getViewModel. The redeemer and the view model are cached per
 * component instance, so repeated getViewModel calls on one component return the same object. A
 * new component built through Builder gets its own pair, and build requires both the module and
 * the base component.
 */
package com.dormeria.feature.promo;

import com.dormeria.BaseComponent;
import com.dormeria.api.service.IokiService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPromoCodeComponent implements PromoCodeComponent {
  private Provider<IokiService> iokiServiceProvider;

  private Provider<PromoCodeRedeemer> provideRedeemerProvider;

  private Provider<PromoCodeViewModel> provideDelegateProvider;

  private final DaggerPromoCodeComponent promoCodeComponent = this;

  private DaggerPromoCodeComponent(PromoCodeModule promoCodeModuleParam,
      BaseComponent baseComponentParam) {

    initialize(promoCodeModuleParam, baseComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final PromoCodeModule promoCodeModuleParam,
      final BaseComponent baseComponentParam) {
    this.iokiServiceProvider = new com_dormeria_BaseComponent_iokiService(baseComponentParam);
    // DoubleCheck memoizes the first result under a lock, so provideRedeemer runs at most once per
    // component even with concurrent callers, and the view model factory below always receives
    // this same redeemer.
    this.provideRedeemerProvider = DoubleCheck.provider(PromoCodeModule_ProvideRedeemerFactory.create(promoCodeModuleParam, iokiServiceProvider));
    this.provideDelegateProvider = DoubleCheck.provider(PromoCodeModule_ProvideDelegateFactory.create(promoCodeModuleParam, provideRedeemerProvider));
  }

  @Override
  public PromoCodeViewModel getViewModel() {
    return provideDelegateProvider.get();
  }

  public static final class Builder {
    private PromoCodeModule promoCodeModule;

    private BaseComponent baseComponent;

    private Builder() {
    }

    public Builder promoCodeModule(PromoCodeModule promoCodeModule) {
      this.promoCodeModule = Preconditions.checkNotNull(promoCodeModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was skipped; the setters themselves already
     * reject a null argument with NullPointerException.
     */
    public PromoCodeComponent build() {
      Preconditions.checkBuilderRequirement(promoCodeModule, PromoCodeModule.class);
      Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
      return new DaggerPromoCodeComponent(promoCodeModule, baseComponent);
    }
  }

  /**
   * Bridges to the base component without caching: each get() asks the base component again and
   * fails with NullPointerException if it returns null.
   */
  private static final class com_dormeria_BaseComponent_iokiService implements Provider<IokiService> {
    private final BaseComponent baseComponent;

    com_dormeria_BaseComponent_iokiService(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public IokiService get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.iokiService());
    }
  }
}
