/*
 * Assembles the station schedules view model from seven dependencies supplied from outside. A
 * Builder collects each dependency through a setter, and build refuses to finish until all seven
 * are set, then passes them to a private implementation. That implementation creates a new view
 * model on every getViewModel call. To do so it first builds a new schedule-loading action from
 * the service, the ride action and the products repository. It then takes the formatters and the
 * ride provider from their holders and derives the ride id and schedules URL from the ride
 * request.
 */
package app.poi.schedule;

import app.dateformat.DateFormatter;

import app.inject.ApiServiceHolder;

import app.products.di.ProductsRepositoryProvider;

import app.services2.AppComponentHolder;

import app.startup.AppDependencies;

import app.time.TimeComponent;

import dagger.internal.Preconditions;

public final class StationScheduleComponent {

    /**
     * Each call returns a separate builder with every dependency unset.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        /**
         * Each field is filled by one setter, and all of them must be non-null before build.
         */
        private RideRequest module;
        private AppDependencies configProvider;
        private ApiServiceHolder routeProvider;
        private DateFormatter ticketProvider;
        private ProductsRepositoryProvider stopProvider;
        private AppComponentHolder mapProvider;
        private TimeComponent timeProvider;

        private Builder() {}

        public Builder setApiModule(AppDependencies apiModule) {
            // Preconditions.checkNotNull throws at once on null, so a null dependency fails at the
            // setter instead of at build.
            this.configProvider = Preconditions.checkNotNull(apiModule);
            return this;
        }

        /**
         * Each checkBuilderRequirement throws IllegalStateException naming the class whose setter
         * was never called. All seven setters, or their aliases, must therefore run before build.
         */
        public RideViewModelHolder build() {
            Preconditions.checkBuilderRequirement(this.module, RideRequest.class);
            Preconditions.checkBuilderRequirement(this.configProvider, AppDependencies.class);
            Preconditions.checkBuilderRequirement(this.routeProvider, ApiServiceHolder.class);
            Preconditions.checkBuilderRequirement(this.ticketProvider, DateFormatter.class);
            Preconditions.checkBuilderRequirement(this.stopProvider, ProductsRepositoryProvider.class);
            Preconditions.checkBuilderRequirement(this.mapProvider, AppComponentHolder.class);
            Preconditions.checkBuilderRequirement(this.timeProvider, TimeComponent.class);
            return new StationScheduleComponent.ScheduleComponentImpl(this.module, this.configProvider, this.routeProvider, this.ticketProvider, this.stopProvider, this.mapProvider, this.timeProvider);
        }

        public Builder setTimeModule(TimeComponent timeModule) {
            this.timeProvider = Preconditions.checkNotNull(timeModule);
            return this;
        }

        public Builder setRideModule(ApiServiceHolder rideModule) {
            this.routeProvider = Preconditions.checkNotNull(rideModule);
            return this;
        }

        public Builder setProductModule(ProductsRepositoryProvider productModule) {
            this.stopProvider = Preconditions.checkNotNull(productModule);
            return this;
        }

        public Builder setStationModule(AppComponentHolder stationModule) {
            this.mapProvider = Preconditions.checkNotNull(stationModule);
            return this;
        }

        public Builder setRepositoryModule(DateFormatter repositoryModule) {
            this.ticketProvider = Preconditions.checkNotNull(repositoryModule);
            return this;
        }

        public Builder setAppModule(RideRequest appModule) {
            this.module = Preconditions.checkNotNull(appModule);
            return this;
        }

        /** The setters under the names StationSchedulesViewModelFactory calls. */
        public Builder appDependencies(AppDependencies appDependencies) {
            return setApiModule(appDependencies);
        }

        public Builder apiServiceHolder(ApiServiceHolder apiServiceHolder) {
            return setRideModule(apiServiceHolder);
        }

        public Builder dateFormatter(DateFormatter dateFormatter) {
            return setRepositoryModule(dateFormatter);
        }

        public Builder productsRepository(ProductsRepositoryProvider productsRepositoryProvider) {
            return setProductModule(productsRepositoryProvider);
        }

        public Builder appComponent(AppComponentHolder appComponentHolder) {
            return setStationModule(appComponentHolder);
        }

        public Builder rideRequest(RideRequest rideRequest) {
            return setAppModule(rideRequest);
        }

        public Builder timeComponent(TimeComponent timeComponent) {
            return setTimeModule(timeComponent);
        }
    }

    /**
     * Holds only the dependencies that build collected and keeps none of the objects it creates,
     * so two view models from the same component share nothing created here.
     */
    private static final class ScheduleComponentImpl implements RideViewModelHolder {

        private final ProductsRepositoryProvider productRepository;
        private final ApiServiceHolder rideRepository;
        private final AppComponentHolder stationRepository;
        private final TimeComponent timeRangeFormatterHolder;
        private final DateFormatter rideObserverHolder;
        private final RideRequest appModule;
        private final StationScheduleComponent.ScheduleComponentImpl self;

        /**
         * Builds a new loading action on each call. checkNotNullFromComponent throws if any holder
         * returns null.
         */
        private DefaultLoadStationSchedulesAction createScheduleDeps() {
            return new DefaultLoadStationSchedulesAction(
                Preconditions.checkNotNullFromComponent(this.rideRepository.getService()),
                Preconditions.checkNotNullFromComponent(this.stationRepository.getRideAction()),
                Preconditions.checkNotNullFromComponent(this.productRepository.getProductsRepository())
            );
        }

        /**
         * Arguments follow the view model constructor's order: products, loader, time formatter,
         * range formatter, ride provider, ride id, schedules URL. The products repository is
         * requested twice, once here and once inside the loading action.
         */
        private StationSchedulesViewModel createStationSchedulesViewModelDeps() {
            return new StationSchedulesViewModel(
                Preconditions.checkNotNullFromComponent(this.productRepository.getProductsRepository()),
                this.createScheduleDeps(),
                Preconditions.checkNotNullFromComponent(this.timeRangeFormatterHolder.getTimeFormatter()),
                Preconditions.checkNotNullFromComponent(this.timeRangeFormatterHolder.getRangeFormatter()),
                Preconditions.checkNotNullFromComponent(this.rideObserverHolder.getRideProvider()),
                RideIdFactory.provideRideId(this.appModule),
                SchedulesUrlFactory.provideSchedulesUrl(this.appModule)
            );
        }

        @Override
        public ScheduleViewModel getViewModel() {
            // Nothing is cached, so every call wires up a new view model and loading action.
            return this.createStationSchedulesViewModelDeps();
        }

        private ScheduleComponentImpl(
            RideRequest appModule,
            AppDependencies configProvider,
            ApiServiceHolder rideRepository,
            DateFormatter rideObserverHolder,
            ProductsRepositoryProvider productRepository,
            AppComponentHolder stationRepository,
            TimeComponent timeRangeFormatterHolder
        ) {
            this.self = this;
            this.productRepository = productRepository;
            this.rideRepository = rideRepository;
            this.stationRepository = stationRepository;
            this.timeRangeFormatterHolder = timeRangeFormatterHolder;
            this.rideObserverHolder = rideObserverHolder;
            this.appModule = appModule;
        }
    }
}
