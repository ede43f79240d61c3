/*
 * Wires the help feature's object graph. The builder gathers a HelpModule and a BaseComponent, and
 * initialize links an IokiService provider that reads from the BaseComponent to the module's
 * view-model factory. The view model is wrapped in DoubleCheck, so helpViewModel() returns one
 * BaseHelpViewModel for the life of this component, created on the first call.
 */
package com.dormeria.feature.help.base;

import com.dormeria.BaseComponent;
import com.dormeria.api.service.IokiService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHelpComponent implements HelpComponent {
  private Provider<IokiService> iokiServiceProvider;

  private Provider<BaseHelpViewModel> provideHelpViewModelProvider;

  private final DaggerHelpComponent helpComponent = this;

  private DaggerHelpComponent(HelpModule helpModuleParam, BaseComponent baseComponent) {

    initialize(helpModuleParam, baseComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final HelpModule helpModuleParam, final BaseComponent baseComponent) {
    this.iokiServiceProvider = new IokiServiceProvider(baseComponent);
    // DoubleCheck memoises the first result using double-checked locking; without it, each
    // helpViewModel() call would create a new view model.
    this.provideHelpViewModelProvider = DoubleCheck.provider(HelpModule_ProvideHelpViewModelFactory.create(helpModuleParam, iokiServiceProvider));
  }

  @Override
  public BaseHelpViewModel helpViewModel() {
    return provideHelpViewModelProvider.get();
  }

  private static final class IokiServiceProvider implements Provider<IokiService> {
    private final BaseComponent baseComponent;

    IokiServiceProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    /**
     * Delegates to BaseComponent on every call and throws if it returns null.
     */
    @Override
    public IokiService get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.iokiService());
    }
  }

  public static final class Builder {
    private HelpModule helpModule;

    private BaseComponent baseComponent;

    private Builder() {
    }

    public Builder helpModule(HelpModule helpModule) {
      this.helpModule = Preconditions.checkNotNull(helpModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    /**
     * HelpModule is optional and defaults to a new instance. BaseComponent is mandatory, and
     * build() throws IllegalStateException if it was never set.
     */
    public HelpComponent build() {
      if (helpModule == null) {
        this.helpModule = new HelpModule();
      }
      Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
      return new DaggerHelpComponent(helpModule, baseComponent);
    }
  }
}
