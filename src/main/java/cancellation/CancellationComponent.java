/*
 * Hand-built dependency graph for the cancel ride view model. Builder gathers five required inputs
 * and an optional ProductsRepositoryModule, then build() validates them and returns
 * CancellationComponentImpl as a ViewModelHolder. The implementation wires a CancelRideViewModel
 * from the ride reference, the initial-data actions, the cancel actions and the money formatter.
 * Every helper object is created fresh on each call rather than cached. All five setters, or their
 * aliases, must be called before build(), in any order.
 */
package cancellation;

import app.bootstrap.BootstrapProvider;
import app.inject.ApiServiceHolder;
import app.payment2.PaymentServices;
import app.products.di.ProductsRepository;
import app.products.di.ProductsRepositoryFactory;
import app.products.di.ProductsRepositoryModule;
import app.startup.AppDependencies;

import feature.ride.cancel.CancelRideSeriesAction;
import feature.ride.cancel.CancelRideSeriesInitialDataAction;
import feature.ride.cancel.DefaultCancelRideAction;
import feature.ride.cancel.DefaultGetCancelRideInitialDataAction;
import feature.ride.cancel.DefaultGetCancelSingleRideInitialDataAction;
import feature.ride.cancel.GetCancellationVoucherAction;

import dagger.internal.Preconditions;

public final class CancellationComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ProductsRepositoryModule module;
        private CancelArgsHolder args;
        private AppDependencies settings;
        private BootstrapProvider analytics;
        private PaymentServices navigator;
        private ApiServiceHolder view;

        /**
         * Supplies a default module when none was set. Then it throws IllegalStateException for
         * the first missing requirement, checked in the order args, settings, analytics,
         * navigator, view.
         */
        public ViewModelHolder build() {
            if (this.module == null) {
                this.module = new ProductsRepositoryModule();
            }
            Preconditions.checkBuilderRequirement(this.args, CancelArgsHolder.class);
            Preconditions.checkBuilderRequirement(this.settings, AppDependencies.class);
            Preconditions.checkBuilderRequirement(this.analytics, BootstrapProvider.class);
            Preconditions.checkBuilderRequirement(this.navigator, PaymentServices.class);
            Preconditions.checkBuilderRequirement(this.view, ApiServiceHolder.class);
            return new CancellationComponentImpl(this.module, this.args, this.settings, this.analytics, this.navigator, this.view);
        }

        public Builder setArgs(CancelArgsHolder args) {
            // Rejects null at once with NullPointerException, so a bad value fails here rather
            // than at build().
            this.args = Preconditions.checkNotNull(args);
            return this;
        }

        public Builder setView(ApiServiceHolder view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public Builder setSettings(AppDependencies settings) {
            this.settings = Preconditions.checkNotNull(settings);
            return this;
        }

        public Builder setNavigator(PaymentServices navigator) {
            this.navigator = Preconditions.checkNotNull(navigator);
            return this;
        }

        public Builder setAnalytics(BootstrapProvider analytics) {
            this.analytics = Preconditions.checkNotNull(analytics);
            return this;
        }

        /** The same as setSettings, under the name the view model factory calls. */
        public Builder appDependencies(AppDependencies appDependencies) {
            return setSettings(appDependencies);
        }

        /** The same as setAnalytics, under the name the view model factory calls. */
        public Builder bootstrapProvider(BootstrapProvider bootstrapProvider) {
            return setAnalytics(bootstrapProvider);
        }

        /** The same as setNavigator, under the name the view model factory calls. */
        public Builder paymentServices(PaymentServices paymentServices) {
            return setNavigator(paymentServices);
        }

        /** The same as setView, under the name the view model factory calls. */
        public Builder apiServiceHolder(ApiServiceHolder apiServiceHolder) {
            return setView(apiServiceHolder);
        }

        /** The same as setArgs, under the name the view model factory calls. */
        public Builder cancelArgsHolder(CancelArgsHolder cancelArgsHolder) {
            return setArgs(cancelArgsHolder);
        }

        private Builder() {
        }
    }

    /**
     * Each provider method below builds a new object on every call, so nothing is shared across
     * view models or between the two initial-data actions.
     */
    private static final class CancellationComponentImpl implements ViewModelHolder {
        private final CancellationComponentImpl self = this;
        private final CancelArgsHolder args;
        private final ApiServiceHolder view;
        private final ProductsRepositoryModule module;
        private final BootstrapProvider analytics;
        private final PaymentServices navigator;

        private CancellationComponentImpl(ProductsRepositoryModule module, CancelArgsHolder args, AppDependencies settings, BootstrapProvider analytics, PaymentServices navigator, ApiServiceHolder view) {
            this.args = args;
            this.view = view;
            this.module = module;
            this.analytics = analytics;
            this.navigator = navigator;
        }

        @Override
        public CancellationViewModel getViewModel() {
            // Returns a new view model on every call; a caller that needs a single instance must
            // keep the first one.
            return createViewModel();
        }

        private CancellationViewModel createViewModel() {
            // Passes, in order, the unwrapped ride reference, the combined initial-data action, a
            // cancel action, the series cancel action and the money formatter. The formatter check
            // throws NullPointerException if the payment services return null.
            return new CancelRideViewModel(CancelArgsExtractor.extractArgs(this.args), provideReasonsRepository(), provideSettings(), provideRepository(), Preconditions.checkNotNullFromComponent(this.navigator.getMoneyFormatter()));
        }

        private DefaultCancelRideAction provideSettings() {
            // Builds a DefaultCancelRideAction on the view's API service, failing with
            // NullPointerException if getService returns null.
            return new DefaultCancelRideAction(Preconditions.checkNotNullFromComponent(this.view.getService()));
        }

        private DefaultGetCancelRideInitialDataAction provideReasonsRepository() {
            // Combines the single-ride and series initial-data actions; each pulls its own fresh
            // ProductsRepository and voucher action.
            return new DefaultGetCancelRideInitialDataAction(provideApi(), provideInteractor());
        }

        private CancelRideSeriesAction provideRepository() {
            // Wraps a second, separate DefaultCancelRideAction, not the one handed directly to the
            // view model.
            return new CancelRideSeriesAction(provideSettings());
        }

        private CancelRideSeriesInitialDataAction provideInteractor() {
            // Takes the same kinds of inputs as provideApi, but as separate instances.
            return new CancelRideSeriesInitialDataAction(Preconditions.checkNotNullFromComponent(this.view.getService()), provideClock(), provideMapper());
        }

        private DefaultGetCancelSingleRideInitialDataAction provideApi() {
            return new DefaultGetCancelSingleRideInitialDataAction(Preconditions.checkNotNullFromComponent(this.view.getService()), provideClock(), provideMapper());
        }

        private GetCancellationVoucherAction provideMapper() {
            // Called once per initial-data action, so each view model ends up with two voucher
            // actions.
            return new GetCancellationVoucherAction(Preconditions.checkNotNullFromComponent(this.view.getService()));
        }

        private ProductsRepository provideClock() {
            // Delegates to the products factory with this component's module and the bootstrap
            // repository, which must not be null.
            return ProductsRepositoryFactory.provideProductsRepository(this.module, Preconditions.checkNotNullFromComponent(this.analytics.getBootstrapRepository()));
        }
    }
}
