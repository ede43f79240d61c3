/*
 * Wires the failed-payment screen's view model from outside dependency holders. Builder collects
 * six holders through its setters, and build rejects any holder that was never set, then hands
 * them to ComponentImpl together with a new SharedModule. ComponentImpl builds nothing up front.
 * Each formatter() call constructs a new FailedPaymentViewModel and its whole object graph, pulls
 * each dependency from the holders, and fails if a holder returns null. The setters may be called
 * in any order, but all of them must come before build.
 */
package failedpayment;

import app.failedpayment.DefaultFailedPaymentDataAction;
import app.payment2.PaymentServices;
import app.stripe.GetStripeAction;
import app.stripe.HttpClientFactory;
import app.stripe.RetrofitFactory;
import app.stripe.SharedModule;
import app.stripe.StripeAdapter;
import com.dormeria.lib.stripe.DefaultStripePaymentResultAction;
import app.di5.AppComponent;
import app.time.TimeComponent;
import app.startup.AppDependencies;
import app.bootstrap.BootstrapProvider;
import address.AddressFormatterHolder;
import dagger.internal.Preconditions;

public final class PaymentComponent {
    public static Builder builder() {
        return new Builder();
    }

    private static final class ComponentImpl implements RideTextFormatterProvider {
        private final ComponentImpl componentImpl = this;
        private final AppComponent appComponent;
        private final BootstrapProvider bootstrapProvider;
        private final PaymentServices paymentServices;
        private final AppDependencies appDependencies;
        private final TimeComponent timeComponent;
        private final AddressFormatterHolder addressFormatterHolder;
        private final SharedModule sharedModule;

        private ComponentImpl(SharedModule sharedModuleParam, AppDependencies appDependenciesParam, BootstrapProvider bootstrapProviderParam, PaymentServices paymentServicesParam, AppComponent appComponentParam, TimeComponent timeComponentParam, AddressFormatterHolder addressFormatterHolderParam) {
            this.appComponent = appComponentParam;
            this.bootstrapProvider = bootstrapProviderParam;
            this.paymentServices = paymentServicesParam;
            this.appDependencies = appDependenciesParam;
            this.timeComponent = timeComponentParam;
            this.addressFormatterHolder = addressFormatterHolderParam;
            this.sharedModule = sharedModuleParam;
        }

        /**
         * The session needs the shared module plus the context, bootstrap repository and app
         * version. createStore wraps the session and createUseCases wraps the store, so each view
         * model gets its own new chain.
         */
        private GetStripeAction createSession() {
            return RetrofitFactory.provide(sharedModule, Preconditions.checkNotNullFromComponent(appDependencies.getContext()), Preconditions.checkNotNullFromComponent(bootstrapProvider.getBootstrapRepository()), Preconditions.checkNotNullFromComponent(appDependencies.getAppVersion()));
        }

        private StripeAdapter createStore() {
            return HttpClientFactory.provide(sharedModule, createSession());
        }

        private DefaultStripePaymentResultAction createUseCases() {
            return new DefaultStripePaymentResultAction(createStore());
        }

        /**
         * Combines the data and home components from the app component with the bootstrap
         * repository and the payment setup source.
         */
        private DefaultFailedPaymentDataAction createRepositories() {
            return new DefaultFailedPaymentDataAction(Preconditions.checkNotNullFromComponent(appComponent.getDataComponent()), Preconditions.checkNotNullFromComponent(bootstrapProvider.getBootstrapRepository()), Preconditions.checkNotNullFromComponent(appComponent.getHomeComponent()), Preconditions.checkNotNullFromComponent(paymentServices.getPaymentSetupSource()));
        }

        /**
         * Each call reads the context, time formatter, address formatter, payment method mapper
         * and money formatter from their holders again.
         */
        private RideBookingTextFormatter createDependencies() {
            return new RideBookingTextFormatter(Preconditions.checkNotNullFromComponent(appDependencies.getContext()), Preconditions.checkNotNullFromComponent(timeComponent.getTimeFormatter()), Preconditions.checkNotNullFromComponent(addressFormatterHolder.getFormatter()), Preconditions.checkNotNullFromComponent(paymentServices.getPaymentMethodMapper()), Preconditions.checkNotNullFromComponent(paymentServices.getMoneyFormatter()));
        }

        /**
         * Arguments are evaluated left to right, so a null from a repository dependency fails
         * before the formatter or the use-case chain is built. The money formatter is read here
         * and again inside createDependencies.
         */
        private FailedPaymentViewModel createPaymentScreen() {
            return new FailedPaymentViewModel(createRepositories(), Preconditions.checkNotNullFromComponent(paymentServices.getMoneyFormatter()), createDependencies(), Preconditions.checkNotNullFromComponent(paymentServices.getPaymentConfirmer()), createUseCases());
        }

        /**
         * Nothing here caches the result, so every call returns a different view model instance.
         */
        @Override
        public PaymentViewModel formatter() {
            return createPaymentScreen();
        }
    }

    /**
     * Each setter fails at once on null via checkNotNull and returns the same builder for
     * chaining; setting a value twice keeps the last one.
     */
    public static final class Builder {
        private SharedModule sharedModule;
        private AppDependencies appDependencies;
        private BootstrapProvider bootstrapProvider;
        private PaymentServices paymentServices;
        private AppComponent appComponent;
        private TimeComponent timeComponent;
        private AddressFormatterHolder addressFormatterHolder;

        private Builder() {
        }

        /**
         * Supplies the address formatter holder, which createDependencies reads.
         */
        public Builder setRepositoryComponent(AddressFormatterHolder addressFormatterHolder) {
            this.addressFormatterHolder = Preconditions.checkNotNull(addressFormatterHolder);
            return this;
        }

        /**
         * Supplies the context and app version used by the session, and the context used by the
         * formatter.
         */
        public Builder setAppComponent(AppDependencies appDependencies) {
            this.appDependencies = Preconditions.checkNotNull(appDependencies);
            return this;
        }

        /**
         * Supplies the bootstrap repository used by both the session and the repositories.
         */
        public Builder setNetworkComponent(BootstrapProvider bootstrapProvider) {
            this.bootstrapProvider = Preconditions.checkNotNull(bootstrapProvider);
            return this;
        }

        /**
         * sharedModule has no setter, so a first build always creates a new one and a second build
         * on the same builder reuses it. checkBuilderRequirement throws for the first unset holder
         * in the order checked, before any component exists.
         */
        public RideTextFormatterProvider build() {
            if (sharedModule == null) {
                sharedModule = new SharedModule();
            }
            Preconditions.checkBuilderRequirement(appDependencies, AppDependencies.class);
            Preconditions.checkBuilderRequirement(bootstrapProvider, BootstrapProvider.class);
            Preconditions.checkBuilderRequirement(paymentServices, PaymentServices.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(timeComponent, TimeComponent.class);
            Preconditions.checkBuilderRequirement(addressFormatterHolder, AddressFormatterHolder.class);
            return new ComponentImpl(sharedModule, appDependencies, bootstrapProvider, paymentServices, appComponent, timeComponent, addressFormatterHolder);
        }

        /**
         * Supplies the time formatter holder used by createDependencies.
         */
        public Builder setAnalyticsComponent(TimeComponent timeComponent) {
            this.timeComponent = Preconditions.checkNotNull(timeComponent);
            return this;
        }

        /**
         * Supplies the data and home components read by createRepositories.
         */
        public Builder setNavigationModule(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Supplies the payment setup source, method mapper, money formatter and payment confirmer.
         */
        public Builder setUiComponent(PaymentServices paymentServices) {
            this.paymentServices = Preconditions.checkNotNull(paymentServices);
            return this;
        }
    }
}
