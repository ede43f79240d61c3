/*
 * Builds the object graph that supplies a MarketingPrimerViewModel, taking the
 * SetMarketingForUserAction from a parent MarketingComponent and handing it to
 * InternalMarketingPrimerModule through its factory. The Builder must be given a
 * MarketingComponent before build(), while the module may be left out and is then defaulted. The
 * constructor wires the providers once, and the view model provider is wrapped so that repeated
 * calls to marketingPrimerViewModel() on one component return the same instance.
 */
package com.dormeria.marketing.primer;

import com.dormeria.marketing.MarketingComponent;
import com.dormeria.marketing.action.SetMarketingForUserAction;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMarketingPrimerComponent implements MarketingPrimerComponent {
  private final DaggerMarketingPrimerComponent marketingPrimerComponent = this;

  /**
   * Delegates to the parent component on each get() and keeps no cache of its own, so any reuse
   * comes from the view model provider that consumes it.
   */
  private Provider<SetMarketingForUserAction> setMarketingForUserActionProvider;

  private Provider<MarketingPrimerViewModel> providesMarketingPrimerViewModelProvider;

  private DaggerMarketingPrimerComponent(InternalMarketingPrimerModule internalMarketingPrimerModuleParam,
      MarketingComponent marketingComponentParam) {

    initialize(internalMarketingPrimerModuleParam, marketingComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final InternalMarketingPrimerModule internalMarketingPrimerModuleParam,
      final MarketingComponent marketingComponentParam) {
    this.setMarketingForUserActionProvider = new MarketingComponentSetMarketingForUserActionProvider(marketingComponentParam);
    // DoubleCheck memoizes the first result. The action is therefore fetched from the parent
    // component only when the view model is first requested, and later calls reuse that view
    // model.
    this.providesMarketingPrimerViewModelProvider = DoubleCheck.provider(InternalMarketingPrimerModule_ProvidesMarketingPrimerViewModelFactory.create(internalMarketingPrimerModuleParam, setMarketingForUserActionProvider));
  }

  @Override
  public MarketingPrimerViewModel marketingPrimerViewModel() {
    return providesMarketingPrimerViewModelProvider.get();
  }

  public static final class Builder {
    private InternalMarketingPrimerModule internalMarketingPrimerModule;

    private MarketingComponent marketingComponent;

    private Builder() {
    }

    public Builder internalMarketingPrimerModule(InternalMarketingPrimerModule internalMarketingPrimerModule) {
      // A null module is rejected here with a NullPointerException rather than being treated as
      // "not set" by build().
      this.internalMarketingPrimerModule = Preconditions.checkNotNull(internalMarketingPrimerModule);
      return this;
    }

    public Builder marketingComponent(MarketingComponent marketingComponent) {
      this.marketingComponent = Preconditions.checkNotNull(marketingComponent);
      return this;
    }

    public MarketingPrimerComponent build() {
      // A missing module is replaced by a fresh default instance, so calling
      // internalMarketingPrimerModule() is optional.
      if(internalMarketingPrimerModule == null) {
        this.internalMarketingPrimerModule = new InternalMarketingPrimerModule();
      }
      // Throws IllegalStateException naming MarketingComponent if marketingComponent() was never
      // called.
      Preconditions.checkBuilderRequirement(marketingComponent, MarketingComponent.class);
      return new DaggerMarketingPrimerComponent(internalMarketingPrimerModule, marketingComponent);
    }
  }

  private static final class MarketingComponentSetMarketingForUserActionProvider implements Provider<SetMarketingForUserAction> {
    private final MarketingComponent marketingComponent;

    MarketingComponentSetMarketingForUserActionProvider(MarketingComponent marketingComponent) {
      this.marketingComponent = marketingComponent;
    }

    @Override
    public SetMarketingForUserAction get() {
      // Fails with a NullPointerException if the parent component returns null for the action.
      return Preconditions.checkNotNullFromComponent(marketingComponent.setMarketingForUserAction());
    }
  }
}
