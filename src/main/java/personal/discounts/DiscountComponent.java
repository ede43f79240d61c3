/*
 * Assembles the discount screen's view model from four dependency objects supplied from outside.
 * Callers get a Builder, supply every dependency through either the short-named steps or the
 * set-prefixed setters, and call build, which returns a provider. Each viewModel call on that
 * provider then builds a fresh view model graph from the stored dependencies. Nothing is cached,
 * so two calls yield two independent view models.
 */
package personal.discounts;

import app.inject.ApiServiceHolder;
import app.payment2.PaymentServices;
import app.startup.AppDependencies;
import app.time.TimeComponent;
import dagger.internal.Preconditions;

public final class DiscountComponent {
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null right away, and calling one twice keeps the last value.
   */
  public static final class Builder {
    private AppDependencies appModule;

    private ApiServiceHolder discountDependencies;

    private PaymentServices networkModule;

    private TimeComponent coreModule;

    private Builder() {
    }

    /** The builder steps under the names the view model factory calls. */
    public Builder appDependencies(AppDependencies appModule) {
      return setAppModule(appModule);
    }

    public Builder apiServiceHolder(ApiServiceHolder discountDependencies) {
      return setDiscountDependencies(discountDependencies);
    }

    public Builder paymentServices(PaymentServices networkModule) {
      return setNetworkModule(networkModule);
    }

    public Builder timeComponent(TimeComponent coreModule) {
      return setCoreModule(coreModule);
    }

    public Builder setAppModule(AppDependencies appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Throws if any of the four dependencies was never set, naming the missing type, so a partly
     * filled builder cannot yield a provider.
     */
    public DiscountComponentProvider build() {
      Preconditions.checkBuilderRequirement(appModule, AppDependencies.class);
      Preconditions.checkBuilderRequirement(discountDependencies, ApiServiceHolder.class);
      Preconditions.checkBuilderRequirement(networkModule, PaymentServices.class);
      Preconditions.checkBuilderRequirement(coreModule, TimeComponent.class);
      return new DiscountComponentImpl(appModule, discountDependencies, networkModule, coreModule);
    }

    public Builder setCoreModule(TimeComponent coreModule) {
      this.coreModule = Preconditions.checkNotNull(coreModule);
      return this;
    }

    public Builder setDiscountDependencies(ApiServiceHolder discountDependencies) {
      this.discountDependencies = Preconditions.checkNotNull(discountDependencies);
      return this;
    }

    public Builder setNetworkModule(PaymentServices networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }

  /**
   * Holds the dependencies for its lifetime and builds the view model on demand.
   */
  private static final class DiscountComponentImpl implements DiscountComponentProvider {
    private final DiscountComponentImpl self = this;

    private final ApiServiceHolder discountDependencies;

    private final PaymentServices networkModule;

    private final TimeComponent coreModule;

    private DiscountComponentImpl(AppDependencies appModule, ApiServiceHolder discountDependencies,
        PaymentServices networkModule, TimeComponent coreModule) {

      this.discountDependencies = discountDependencies;
      this.networkModule = networkModule;
      this.coreModule = coreModule;
    }

    /**
     * Creates a new action on every call, wrapping the service from the holder; a null service
     * fails here rather than later inside the action.
     */
    private DefaultGetAvailableWelsaVikTypesAction provideDiscountRepository() {
      return new DefaultGetAvailableWelsaVikTypesAction(Preconditions.checkNotNullFromComponent(discountDependencies.getService()));
    }

    /**
     * Each checkNotNullFromComponent call throws if its dependency getter returns null, so a
     * misconfigured dependency shows up when the view model is requested. The payment method types
     * action reads its repository from the global bootstrap provider, not from the builder inputs.
     */
    private WelsaVikViewModel provideViewModelDependencies() {
      // Arguments are positional and must follow the WelsaVikViewModel constructor order.
      return new WelsaVikViewModel(provideDiscountRepository(), Preconditions.checkNotNullFromComponent(networkModule.getMoneyFormatter()), new app.payment2.DefaultGetPaymentMethodTypesAction(app.bootstrap.BootstrapProvider.get().getBootstrapRepository()), Preconditions.checkNotNullFromComponent(networkModule.getPaymentMethodsSource()), Preconditions.checkNotNullFromComponent(networkModule.getPaymentMethodMapper()), networkModule.getAddPaymentMethodScreenImplFactory().get(), Preconditions.checkNotNullFromComponent(networkModule.getWelsaVikFetcher()), Preconditions.checkNotNullFromComponent(coreModule.getTimeFormatter()), Preconditions.checkNotNullFromComponent(coreModule.getTimeProvider()));
    }

    @Override
    public DiscountViewModel viewModel() {
      // Returns a new instance on every call.
      return provideViewModelDependencies();
    }
  }
}
