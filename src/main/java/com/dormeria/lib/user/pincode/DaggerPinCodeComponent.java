/*
 * Wires the PIN-code screen's dependencies and hands out its PinCodeViewModel. A Builder collects
 * a PinCodeModule, a BaseComponent and a MarketingComponent. The constructor turns them into a
 * chain of providers: adapters that read services from the two parent components, and factories
 * that call PinCodeModule methods. Nothing is created during construction. The first
 * pinCodeViewModel() call pulls the view model through its factory, which pulls the support-email
 * and authenticate actions, and the authenticate action pulls the request-authentication action.
 */
package com.dormeria.lib.user.pincode;

import com.dormeria.BaseComponent;
import com.dormeria.api.service.IokiService;
import com.dormeria.lib.user.pincode.actions.AuthenticateAction;
import com.dormeria.lib.user.pincode.actions.GetSupportEmailAddressAction;
import com.dormeria.lib.user.pincode.actions.RequestUserAuthenticationAction;
import com.dormeria.marketing.MarketingComponent;
import com.dormeria.marketing.MarketingManager;
import com.dormeria.plugins.authorization.UserAuthRepository;
import com.dormeria.plugins.bootstrap.BootstrapRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPinCodeComponent implements PinCodeComponent {
  // Not cached here, so BaseComponent.iokiService() is called again each time a factory asks for
  // it.
  private Provider<IokiService> iokiServiceProvider;

  private Provider<GetSupportEmailAddressAction> provideGetSupportEmailAddressActionProvider;

  private Provider<UserAuthRepository> userAuthRepositoryProvider;

  private Provider<BootstrapRepository> bootstrapRepositoryProvider;

  // Wrapped in DoubleCheck, so the module method behind it runs at most once per component
  // instance.
  private Provider<RequestUserAuthenticationAction> provideRequestUserAuthenticationActionProvider;

  private Provider<MarketingManager> marketingManagerProvider;

  private Provider<AuthenticateAction> provideAuthenticateActionProvider;

  private Provider<Scheduler> computationSchedulerProvider;

  // Cached, so repeated pinCodeViewModel() calls on one component return the same object and run
  // PinCodeModule.providesPinCodeViewModel once.
  private Provider<PinCodeViewModel> providesPinCodeViewModelProvider;

  private final DaggerPinCodeComponent pinCodeComponent = this;

  private DaggerPinCodeComponent(
      PinCodeModule pinCodeModuleParam,
      BaseComponent baseComponentParam,
      MarketingComponent marketingComponentParam) {
    initialize(pinCodeModuleParam, baseComponentParam, marketingComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each provider field must be assigned before it is passed to a factory's create. Factories keep
  // the reference they receive, so a field that is still null would fail with a
  // NullPointerException on the first get().
  private void initialize(
      final PinCodeModule pinCodeModuleParam,
      final BaseComponent baseComponentParam,
      final MarketingComponent marketingComponentParam) {
    // iokiServiceProvider is assigned inside the argument list, so it is already set when the
    // request-authentication and authenticate factories below read it.
    this.provideGetSupportEmailAddressActionProvider = DoubleCheck.provider(PinCodeModule_ProvideGetSupportEmailAddressActionFactory.create(pinCodeModuleParam, iokiServiceProvider = new IokiServiceProvider(baseComponentParam)));
    this.userAuthRepositoryProvider = new UserAuthRepositoryProvider(baseComponentParam);
    this.bootstrapRepositoryProvider = new BootstrapRepositoryProvider(baseComponentParam);
    this.provideRequestUserAuthenticationActionProvider = DoubleCheck.provider(PinCodeModule_ProvideRequestUserAuthenticationActionFactory.create(pinCodeModuleParam, iokiServiceProvider, bootstrapRepositoryProvider));
    this.marketingManagerProvider = new MarketingManagerProvider(marketingComponentParam);
    // Receives the cached request-authentication provider, so the authenticate action gets the
    // single RequestUserAuthenticationAction held above.
    this.provideAuthenticateActionProvider = DoubleCheck.provider(PinCodeModule_ProvideAuthenticateActionFactory.create(pinCodeModuleParam, iokiServiceProvider, userAuthRepositoryProvider, provideRequestUserAuthenticationActionProvider, marketingManagerProvider));
    // Left uncached; the scheduler is fetched from BaseComponent whenever the view-model factory
    // runs.
    this.computationSchedulerProvider = new ComputationSchedulerProvider(
        baseComponentParam);
    this.providesPinCodeViewModelProvider = DoubleCheck.provider(PinCodeModule_ProvidesPinCodeViewModelFactory.create(pinCodeModuleParam, provideGetSupportEmailAddressActionProvider, provideAuthenticateActionProvider, computationSchedulerProvider));
  }

  @Override
  public PinCodeViewModel pinCodeViewModel() {
    // The first call builds the whole chain and can throw NullPointerException if a parent
    // component or module method returns null.
    return providesPinCodeViewModelProvider.get();
  }

  // All three inputs are required. Setters may be called in any order, and a repeated call
  // replaces the earlier value.
  public static final class Builder {
    private PinCodeModule pinCodeModule;

    private BaseComponent baseComponent;

    private MarketingComponent marketingComponent;

    private Builder() {
    }

    public Builder pinCodeModule(PinCodeModule pinCodeModule) {
      // A null argument throws NullPointerException here rather than at build().
      this.pinCodeModule = Preconditions.checkNotNull(pinCodeModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    public Builder marketingComponent(MarketingComponent marketingComponent) {
      this.marketingComponent = Preconditions.checkNotNull(marketingComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if any of the three setters was never called.
     */
    public PinCodeComponent build() {
      Preconditions.checkBuilderRequirement(pinCodeModule, PinCodeModule.class);
      Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
      Preconditions.checkBuilderRequirement(marketingComponent, MarketingComponent.class);
      return new DaggerPinCodeComponent(pinCodeModule, baseComponent, marketingComponent);
    }
  }

  // Forwards to BaseComponent on every get() and throws NullPointerException if that returns null;
  // the adapters below follow the same pattern.
  private static final class ComputationSchedulerProvider implements Provider<Scheduler> {
    private final BaseComponent baseComponent;

    ComputationSchedulerProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.computationScheduler());
    }
  }

  // The only dependency read from MarketingComponent instead of BaseComponent.
  private static final class MarketingManagerProvider implements Provider<MarketingManager> {
    private final MarketingComponent marketingComponent;

    MarketingManagerProvider(MarketingComponent marketingComponent) {
      this.marketingComponent = marketingComponent;
    }

    @Override
    public MarketingManager get() {
      return Preconditions.checkNotNullFromComponent(marketingComponent.marketingManager());
    }
  }

  private static final class BootstrapRepositoryProvider implements Provider<BootstrapRepository> {
    private final BaseComponent baseComponent;

    BootstrapRepositoryProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public BootstrapRepository get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.bootstrapRepository());
    }
  }

  private static final class UserAuthRepositoryProvider implements Provider<UserAuthRepository> {
    private final BaseComponent baseComponent;

    UserAuthRepositoryProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public UserAuthRepository get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.userAuthRepository());
    }
  }

  private static final class IokiServiceProvider implements Provider<IokiService> {
    private final BaseComponent baseComponent;

    IokiServiceProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public IokiService get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.iokiService());
    }
  }
}
