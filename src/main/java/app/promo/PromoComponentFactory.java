/*
 * Builds a PromoViewModel from five dependencies supplied from outside, through a Dagger-style
 * builder. Callers get a builder, set every dependency through either of two setter names that do
 * the same thing, then call build, which rejects any dependency still unset. The resulting
 * component keeps the inputs its factory methods read. On each viewModel call it constructs a
 * fresh DefaultPromoCodeViewModel with new redeem and load actions and a new PromoDiscountMapper,
 * so nothing is cached between calls.
 */
package app.promo;

import app.payment2.PaymentServices;
import app.inject.ApiServiceHolder;
import app.startup.AppDependencies;
import app.time.TimeComponent;

import dagger.internal.Preconditions;

/**
 * Builds the promo component from its dependencies.
 */
public final class PromoComponentFactory {
    /**
     * Each call returns a new, empty builder, so state set on one builder never leaks into
     * another.
     */
    public static PromoComponentFactory.PromoComponentBuilder builder() {
        return new PromoComponentFactory.PromoComponentBuilder();
    }

    /**
     * Collects dependencies; every setter returns this for chaining and throws
     * NullPointerException when given null.
     */
    public static final class PromoComponentBuilder {
        private PromoInput promoInput;
        private ApiServiceHolder apiServiceHolder;
        private PaymentServices paymentServices;
        private AppDependencies appDependencies;
        private TimeComponent timeComponent;

        public PromoComponentFactory.PromoComponentBuilder setPromoInput(PromoInput promoInput) {
            this.promoInput = Preconditions.checkNotNull(promoInput);
            return this;
        }

        /**
         * The appDependencies alias delegates here, so both names write the same field and the
         * later call wins.
         */
        public PromoComponentFactory.PromoComponentBuilder setUserSession(AppDependencies appDependencies) {
            this.appDependencies = Preconditions.checkNotNull(appDependencies);
            return this;
        }

        public PromoComponentFactory.PromoComponentBuilder setApiModule(ApiServiceHolder apiServiceHolder) {
            this.apiServiceHolder = Preconditions.checkNotNull(apiServiceHolder);
            return this;
        }

        public PromoComponentFactory.PromoComponentBuilder setFormatter(PaymentServices paymentServices) {
            this.paymentServices = Preconditions.checkNotNull(paymentServices);
            return this;
        }

        public PromoComponentFactory.PromoComponentBuilder setLocaleSettings(TimeComponent timeComponent) {
            this.timeComponent = Preconditions.checkNotNull(timeComponent);
            return this;
        }

        /**
         * Alias of setUserSession; calling one after the other overwrites the earlier value.
         */
        public PromoComponentFactory.PromoComponentBuilder appDependencies(AppDependencies appDependencies) {
            return setUserSession(appDependencies);
        }

        /**
         * Alias of setApiModule, sharing the same field.
         */
        public PromoComponentFactory.PromoComponentBuilder apiServiceHolder(ApiServiceHolder apiServiceHolder) {
            return setApiModule(apiServiceHolder);
        }

        /**
         * Alias of setFormatter, sharing the same field.
         */
        public PromoComponentFactory.PromoComponentBuilder paymentServices(PaymentServices paymentServices) {
            return setFormatter(paymentServices);
        }

        /**
         * Alias of setLocaleSettings, sharing the same field.
         */
        public PromoComponentFactory.PromoComponentBuilder timeComponent(TimeComponent timeComponent) {
            return setLocaleSettings(timeComponent);
        }

        /**
         * Each check throws IllegalStateException naming the class when that dependency was never
         * set; checks run in this order, so the first missing one is the one reported.
         */
        public PromoComponent build() {
            Preconditions.checkBuilderRequirement(promoInput, PromoInput.class);
            Preconditions.checkBuilderRequirement(apiServiceHolder, ApiServiceHolder.class);
            Preconditions.checkBuilderRequirement(paymentServices, PaymentServices.class);
            Preconditions.checkBuilderRequirement(appDependencies, AppDependencies.class);
            Preconditions.checkBuilderRequirement(timeComponent, TimeComponent.class);
            return new PromoComponentImpl(promoInput, apiServiceHolder, paymentServices, appDependencies,
                    timeComponent);
        }

        /**
         * Private, so the only way to get a builder is builder().
         */
        private PromoComponentBuilder() {
        }
    }

    /**
     * Holds the checked dependencies and wires a new object graph on demand; no result is cached.
     */
    private static final class PromoComponentImpl implements PromoComponent {
        private final PromoComponentImpl promoComponentImpl = this;
        private final PromoInput promoInput;
        private final PaymentServices paymentServices;
        private final TimeComponent timeComponent;
        private final AppDependencies appDependencies;

        /**
         * Creates a new mapper on each call; the time formatter, time provider and money formatter
         * must be non-null or checkNotNullFromComponent throws NullPointerException.
         */
        private PromoDiscountMapper promoDiscountMapper() {
            return new PromoDiscountMapper(
                    Preconditions.checkNotNullFromComponent(timeComponent.getTimeFormatter()),
                    Preconditions.checkNotNullFromComponent(timeComponent.getTimeProvider()),
                    Preconditions.checkNotNullFromComponent(appDependencies.formatMoneyAction()));
        }

        /**
         * Creates a load action from the payment services' API client and a freshly built
         * PromoDiscountMapper.
         */
        private DefaultPromoCodeLoadAction apiRedeemedPromoRepository() {
            return new DefaultPromoCodeLoadAction(
                    Preconditions.checkNotNullFromComponent(paymentServices.apiClient()),
                    promoDiscountMapper());
        }

        /**
         * Creates a redeem action from the same API client source; unlike the load action it takes
         * no mapper.
         */
        private DefaultPromoCodeRedeemAction apiPromoCodeRedeemer() {
            return new DefaultPromoCodeRedeemAction(Preconditions.checkNotNullFromComponent(paymentServices.apiClient()));
        }

        /**
         * The promo type is read from promoInput through PromoTypeProvider, which throws if it is
         * null; the redeem and load actions passed in are built new for this view model.
         */
        private DefaultPromoCodeViewModel promoViewModelImpl() {
            return new DefaultPromoCodeViewModel(PromoTypeProvider.extractType(promoInput), apiPromoCodeRedeemer(),
                    apiRedeemedPromoRepository());
        }

        @Override
        public PromoViewModel viewModel() {
            // Returns a distinct view model on every call, not a shared instance.
            return promoViewModelImpl();
        }

        /**
         * Stores the dependencies the graph methods read; build has already checked that every one
         * is non-null.
         */
        private PromoComponentImpl(PromoInput promoInput, ApiServiceHolder apiServiceHolder,
                                   PaymentServices paymentServices, AppDependencies appDependencies,
                                   TimeComponent timeComponent) {
            this.promoInput = promoInput;
            this.paymentServices = paymentServices;
            this.timeComponent = timeComponent;
            this.appDependencies = appDependencies;
        }
    }
}
