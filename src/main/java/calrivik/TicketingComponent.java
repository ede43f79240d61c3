/*
 * Builds, by hand, the graph that turns five externally supplied dependency holders into a
 * SearchViewModelProvider. Callers get a Builder, pass each holder to its setter, and then call
 * build(). Each setter rejects null at once, and build() fails if any holder was never set. The
 * implementation caches nothing: every getViewModel call builds a new gateway graph and new
 * payment-method actions from accessors on the stored holders, then hands them to
 * CheckoutStateProvider.provideCheckoutState.
 */
package calrivik;

import dagger.internal.Preconditions;

import app.inject.ApiServiceHolder;

import app.payment2.PaymentServices;

import app.startup.AppDependencies;

import app.payment.initial.DefaultGetTicketingProductsAction;
import app.payment.initial.DefaultStreamPaymentMethodsAndPreferredPaymentMethodAction;
import ticketing.GatewayGraph;

import app.time.TimeComponent;

public final class TicketingComponent {
   /**
    * Each call returns an independent Builder, so separate components never share partly set
    * state.
    */
   public static Builder builder() {
      return new Builder();
   }

   public static final class Builder {
      private CheckoutStateFactory appComponent;
      private AppDependencies appModule;
      private TimeComponent networkModule;
      private ApiServiceHolder storageModule;
      private PaymentServices sessionModule;

      /**
       * Each setter returns this for chaining, and a repeated call simply replaces the earlier
       * value.
       */
      public Builder appModule(AppDependencies appDependencies) {
         this.appModule = Preconditions.checkNotNull(appDependencies);
         return this;
      }

      public Builder setNetworkModule(TimeComponent timeComponent) {
         this.networkModule = Preconditions.checkNotNull(timeComponent);
         return this;
      }

      public Builder setStorageModule(ApiServiceHolder dependency) {
         this.storageModule = Preconditions.checkNotNull(dependency);
         return this;
      }

      public Builder setSessionModule(PaymentServices paymentServices) {
         this.sessionModule = Preconditions.checkNotNull(paymentServices);
         return this;
      }

      public Builder setAppComponent(CheckoutStateFactory dependency) {
         this.appComponent = Preconditions.checkNotNull(dependency);
         return this;
      }

      // Every dependency must have been set before the component is built
      public SearchViewModelProvider build() {
         // Each unset field makes this throw IllegalStateException naming the missing class,
         // before anything is constructed.
         Preconditions.checkBuilderRequirement(this.appComponent, CheckoutStateFactory.class);
         Preconditions.checkBuilderRequirement(this.appModule, AppDependencies.class);
         Preconditions.checkBuilderRequirement(this.storageModule, ApiServiceHolder.class);
         Preconditions.checkBuilderRequirement(this.sessionModule, PaymentServices.class);
         Preconditions.checkBuilderRequirement(this.networkModule, TimeComponent.class);
         return new TicketingComponentImpl(this.appComponent, this.appModule, this.storageModule, this.sessionModule, this.networkModule);
      }

      private Builder() {
      }
   }

   /**
    * Holds the builder's values and recreates every derived object on demand, so two view models
    * never share a gateway or action instance.
    */
   private static final class TicketingComponentImpl implements SearchViewModelProvider {
      private final TicketingComponentImpl component = this;
      private final CheckoutStateFactory appComponent;
      private final TimeComponent networkModule;
      private final ApiServiceHolder storageModule;
      private final PaymentServices sessionModule;

      /**
       * Combines a fresh products action with a fresh payment-methods action.
       */
      private GatewayGraph gatewayGraph() {
         return new GatewayGraph(this.repositoryGraph(), this.serviceGraph());
      }

      private DefaultGetTicketingProductsAction repositoryGraph() {
         // checkNotNullFromComponent throws NullPointerException if a holder returns null, so a
         // misconfigured holder fails here rather than deep inside the action.
         return new DefaultGetTicketingProductsAction(Preconditions.checkNotNullFromComponent(this.networkModule.getTimeProvider()), Preconditions.checkNotNullFromComponent(this.storageModule.getService()));
      }

      private DefaultStreamPaymentMethodsAndPreferredPaymentMethodAction serviceGraph() {
         // The bootstrap repository comes from the static BootstrapProvider, not from the builder,
         // so it must be ready before the first getViewModel call.
         return new DefaultStreamPaymentMethodsAndPreferredPaymentMethodAction(new app.payment2.DefaultGetPaymentMethodTypesAction(app.bootstrap.BootstrapProvider.get().getBootstrapRepository()), Preconditions.checkNotNullFromComponent(this.sessionModule.getPaymentMethodsSource()), Preconditions.checkNotNullFromComponent(this.sessionModule.getPaymentMethodSelector()));
      }

      @Override
      public SearchViewModel getViewModel() {
         // serviceGraph() runs twice per call, once inside gatewayGraph and once here, so the
         // gateway and the view model get separate payment-method action instances.
         return CheckoutStateProvider.provideCheckoutState(this.appComponent, this.gatewayGraph(), Preconditions.checkNotNullFromComponent(this.sessionModule.getPaymentMethodMapper()), Preconditions.checkNotNullFromComponent(this.sessionModule.getMoneyFormatter()), Preconditions.checkNotNullFromComponent(this.networkModule.getTimeFormatter()), Preconditions.checkNotNullFromComponent(this.sessionModule.getTicketRequester()), this.serviceGraph());
      }

      /**
       * Only the four holders used later are stored.
       */
      private TicketingComponentImpl(CheckoutStateFactory appComponent, AppDependencies appModule, ApiServiceHolder storageModule, PaymentServices sessionModule, TimeComponent networkModule) {
         this.appComponent = appComponent;
         this.networkModule = networkModule;
         this.storageModule = storageModule;
         this.sessionModule = sessionModule;
      }
   }
}
