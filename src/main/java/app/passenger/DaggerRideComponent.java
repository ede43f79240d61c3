/*
 * Assembles the object graph for one ride's passenger-options screen. A caller gets a Builder and
 * supplies a RideId, a BookingConstraintsHolder and seven dependency sources. It then calls build,
 * which checks that each required input is present and returns a RideComponentImpl. That
 * implementation keeps the inputs. On every getRideState call it creates a new
 * ExistingRidePassengerOptionsViewModel from them, together with a new products repository and new
 * fare actions, and it caches none of these. The ProductsRepositoryModule is the only input
 * created internally, and the Builder has no setter for it.
 */
package app.passenger;

import app.bootstrap.BootstrapProvider;
import app.feature.referral.Component;
import app.inject.ApiServiceHolder;
import app.payment2.PaymentServices;
import app.products.di.ProductsRepository;
import app.products.di.ProductsRepositoryFactory;
import app.products.di.ProductsRepositoryModule;
import app.services2.AppComponentHolder;
import app.startup.AppDependencies;
import fare.DefaultCalculateNewFareAction;
import fare.DefaultShouldShowReferralPromptAction;
import fare.DefaultUpdatePassengersOnRideAction;
import app.dateformat.DateFormatter;
import dagger.internal.Preconditions;

public final class DaggerRideComponent {

    /**
     * Each call returns a new, empty Builder. The setters change it in place and return it, so
     * they can be chained in any order before build.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * The field names do not follow the types: pricingConfig holds the RideId and
         * pricingConfig2 holds the AppDependencies. The setters below show which is which.
         */
        private RideId pricingConfig;
        private BookingConstraintsHolder bookingConstraintsHolder;
        /**
         * Nothing outside the class sets this field. build creates the module when the field is
         * still null, so repeated build calls on one Builder reuse the same module.
         */
        private ProductsRepositoryModule timeModule;
        private AppDependencies pricingConfig2;
        private BootstrapProvider regionConfig;
        private DateFormatter storageModule;
        private PaymentServices networkModule;
        private AppComponentHolder sessionModule;
        private Component analyticsModule;
        private ApiServiceHolder userModule;

        private Builder() {
        }

        /**
         * This stores the AppDependencies in pricingConfig2. Preconditions.checkNotNull throws on
         * null, so a missing value fails at this setter instead of at build.
         */
        public Builder setPricingConfig(AppDependencies appDependencies) {
            this.pricingConfig2 = Preconditions.checkNotNull(appDependencies);
            return this;
        }

        public Builder setBookingConstraintsHolder(BookingConstraintsHolder bookingConstraintsHolder) {
            this.bookingConstraintsHolder = Preconditions.checkNotNull(bookingConstraintsHolder);
            return this;
        }

        /**
         * Stores the RideId in the field named pricingConfig, which build passes to
         * RideComponentImpl as its first argument, the ride id holder.
         */
        public Builder setRideIdHolder(RideId rideId) {
            this.pricingConfig = Preconditions.checkNotNull(rideId);
            return this;
        }

        public Builder setRegionConfig(BootstrapProvider bootstrapProvider) {
            this.regionConfig = Preconditions.checkNotNull(bootstrapProvider);
            return this;
        }

        public Builder setStorageModule(DateFormatter dateFormatter) {
            this.storageModule = Preconditions.checkNotNull(dateFormatter);
            return this;
        }

        public Builder setNetworkModule(PaymentServices paymentServices) {
            this.networkModule = Preconditions.checkNotNull(paymentServices);
            return this;
        }

        public Builder setSessionModule(AppComponentHolder appComponentHolder) {
            this.sessionModule = Preconditions.checkNotNull(appComponentHolder);
            return this;
        }

        public Builder setUserModule(ApiServiceHolder apiServiceHolder) {
            this.userModule = Preconditions.checkNotNull(apiServiceHolder);
            return this;
        }

        public Builder setAnalyticsModule(Component component) {
            this.analyticsModule = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * Checks that the nine caller-supplied inputs are set and stops at the first missing one,
         * in the order listed. It also fills in the one module that has a default. Each call
         * creates a new RideComponentImpl, but components built from the same Builder share its
         * input objects by reference.
         */
        public RideComponent build() {
            Preconditions.checkBuilderRequirement(this.pricingConfig, RideId.class);
            Preconditions.checkBuilderRequirement(this.bookingConstraintsHolder, BookingConstraintsHolder.class);
            // The module takes no constructor arguments, so it is created here and never required
            // from the caller.
            if (this.timeModule == null) {
                this.timeModule = new ProductsRepositoryModule();
            }
            Preconditions.checkBuilderRequirement(this.pricingConfig2, AppDependencies.class);
            Preconditions.checkBuilderRequirement(this.regionConfig, BootstrapProvider.class);
            Preconditions.checkBuilderRequirement(this.storageModule, DateFormatter.class);
            Preconditions.checkBuilderRequirement(this.networkModule, PaymentServices.class);
            Preconditions.checkBuilderRequirement(this.sessionModule, AppComponentHolder.class);
            Preconditions.checkBuilderRequirement(this.analyticsModule, Component.class);
            Preconditions.checkBuilderRequirement(this.userModule, ApiServiceHolder.class);
            // The argument order has to match RideComponentImpl's constructor, which takes the
            // RideId first and the ApiServiceHolder last; the types of several adjacent parameters
            // differ only by position.
            return new RideComponentImpl(this.pricingConfig, this.bookingConstraintsHolder, this.timeModule, this.pricingConfig2, this.regionConfig, this.storageModule, this.networkModule, this.sessionModule, this.analyticsModule, this.userModule);
        }
    }

    /**
     * Keeps the inputs for one ride and builds the view model's collaborators on demand. Apart
     * from the stored inputs, every object it hands out is new.
     */
    private static final class RideComponentImpl implements RideComponent {
        private final ProductsRepositoryModule timeModule;
        private final BootstrapProvider regionConfig;
        private final RideId rideIdHolder;
        private final BookingConstraintsHolder bookingConstraintsHolder;
        private final DateFormatter storageModule;
        private final PaymentServices networkModule;
        private final ApiServiceHolder userModule;
        private final AppComponentHolder sessionModule;
        private final Component analyticsModule;

        private final RideComponentImpl component = this;

        /**
         * Builds the fare calculation action from the service exposed by the ApiServiceHolder, and
         * throws if that service is null.
         */
        private DefaultCalculateNewFareAction createPriceProvider() {
            return new DefaultCalculateNewFareAction(Preconditions.checkNotNullFromComponent(this.userModule.getService()));
        }

        /**
         * Combines two values from the referral Component, backNavigation and
         * referralsEnabledAction, into a DefaultShouldShowReferralPromptAction; either one being
         * null stops construction.
         */
        private DefaultShouldShowReferralPromptAction createTimeProvider() {
            return new DefaultShouldShowReferralPromptAction(Preconditions.checkNotNullFromComponent(this.analyticsModule.backNavigation()), Preconditions.checkNotNullFromComponent(this.analyticsModule.referralsEnabledAction()));
        }

        /**
         * Needs both the ride requester from PaymentServices and the ride action from
         * AppComponentHolder; if either is null, construction throws.
         */
        private DefaultUpdatePassengersOnRideAction createNetworkProvider() {
            return new DefaultUpdatePassengersOnRideAction(Preconditions.checkNotNullFromComponent(this.networkModule.getRideRequester()), Preconditions.checkNotNullFromComponent(this.sessionModule.getRideAction()));
        }

        /**
         * Passes the module created in build, together with the bootstrap repository from the
         * BootstrapProvider, to ProductsRepositoryFactory.
         */
        private ProductsRepository createRideRepository() {
            return ProductsRepositoryFactory.provideProductsRepository(this.timeModule, Preconditions.checkNotNullFromComponent(this.regionConfig.getBootstrapRepository()));
        }

        /**
         * Builds the screen object. The view model receives nine collaborators in a fixed
         * positional order, and the ride id string and the booking constraints are unwrapped from
         * their holders. Each call produces a new view model with new fare actions and a new
         * repository.
         */
        @Override
        public ExistingRidePassengerOptions getRideState() {
            return new ExistingRidePassengerOptions(new ExistingRidePassengerOptionsViewModel(createRideRepository(), RideIdFactory.provideRideId(this.rideIdHolder), BookingConstraintsFactory.provideBookingConstraints(this.bookingConstraintsHolder), Preconditions.checkNotNullFromComponent(this.storageModule.getRideProvider()), Preconditions.checkNotNullFromComponent(this.networkModule.getMoneyFormatter()), createPriceProvider(), createNetworkProvider(), createTimeProvider(), Preconditions.checkNotNullFromComponent(this.analyticsModule.appModule())));
        }

        /**
         * Only copies references; it does no null checks, because Builder.build has already
         * validated every argument it passes in.
         */
        private RideComponentImpl(RideId rideIdHolder, BookingConstraintsHolder bookingConstraintsHolder, ProductsRepositoryModule productsRepositoryModule, AppDependencies appDependencies, BootstrapProvider bootstrapProvider, DateFormatter dateFormatter, PaymentServices paymentServices, AppComponentHolder appComponentHolder, Component component, ApiServiceHolder apiServiceHolder) {
            this.timeModule = productsRepositoryModule;
            this.regionConfig = bootstrapProvider;
            this.rideIdHolder = rideIdHolder;
            this.bookingConstraintsHolder = bookingConstraintsHolder;
            this.storageModule = dateFormatter;
            this.networkModule = paymentServices;
            this.userModule = apiServiceHolder;
            this.sessionModule = appComponentHolder;
            this.analyticsModule = component;
        }
    }
}
