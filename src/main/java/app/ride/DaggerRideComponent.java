package app.ride;

import android.content.res.Resources;

import address.AddressFormatter;
import address.AddressFormatterHolder;

import app.bootstrap.BootstrapProvider;
import app.bootstrap.BootstrapSource;
import app.core.AppGraph;
import app.core.LockControl;
import app.location.di.LocationDependencies;
import app.location.di.LocationUpdatesController;
import app.payment2.FormatMoneyAction;
import app.payment2.PaymentMethodMapper;
import app.payment2.PaymentServices;
import app.payment2.PaymentSetupSource;
import app.products.di.ProductsRepository;
import app.products.di.ProductsRepositoryFactory;
import app.products.di.ProductsRepositoryModule;
import app.ride.state.ActionFactory;
import app.ride.state.ActionHandlerFactory;
import app.ride.state.DisplayFeatureFactory;
import app.ride.state.PaymentSetupFeature;
import app.ride.state.PaymentSetupHandler;
import app.ride.state.ProviderFactory;
import app.ride.state.RepositoryStateFactory;
import app.ride.state.RideDetailsFactory;
import app.ride.state.RideDisplayFactory;
import app.ride.state.RideInfoProvider;
import app.ride.state.RideResponseDelegate;
import app.ride.state.RideStateProviderFactory;
import app.ride.state.RideTitleFactory;
import app.ride.state.SceneSignalFeature;
import app.ride.state.SceneStateSource;
import app.ride.state.StateMapperFactory;
import app.ride.state.StatusFeatureFactory;
import app.ride.state.TicketFeatureFactory;
import app.ride.state.TicketPurchaseDelegate;
import app.ride.state.TicketStateFactory;
import app.ride.state.UserPositionFeature;
import app.ride.state.VehiclePositionDelegate;
import app.ride.vehicleposition.VehiclePositionSource;
import app.ride2.RideScene;
import app.ride2.RideState2;
import app.ride2.RideStatus;
import app.ridecomponents.DateFormatter;
import app.rx.StateSource;
import app.startup.AppDependencies;
import app.ticketing.TicketingVoucherService;
import app.time.RangeFormatter;
import app.time.TimeComponent;
import app.time.TimeFormatter;
import app.time.TimeProvider;
import lx.d_2;
import lx.i_2;
import lx.j_2;
import lx.l_2;
import ride.RideProvider;

import java.util.Set;

/**
 * Entry point for assembling a ride component. builder() is the only way shown to obtain one.
 */
public final class DaggerRideComponent {

    public static RideComponentBuilder builder() {
        return new RideComponentBuilder();
    }

    /**
     * Collects nine external dependencies. Several setter names do not match the type they take,
     * so wire by parameter type, not by method name.
     */
    public static final class RideComponentBuilder {
        private AddressFormatterHolder addressFormatterHolder;
        private AppDependencies appDependencies;
        private BootstrapProvider bootstrapProvider;
        private DateFormatter dateFormatter;
        private LocationDependencies locationDependencies;
        private PaymentServices paymentServices;
        private RideSession session;
        private TimeComponent timeComponent;
        private AppGraph appGraph;
        private ProductsRepositoryModule productsRepositoryModule;

        private RideComponentBuilder() {
        }

        /**
         * Sets the AddressFormatterHolder, which is read only for the address formatter.
         */
        public RideComponentBuilder withFeatureModule(AddressFormatterHolder module) {
            this.addressFormatterHolder = i_2.b(module);
            return this;
        }

        /**
         * Sets the AppDependencies, which are read only for Resources.
         */
        public RideComponentBuilder withCoreComponent(AppDependencies coreComponent) {
            this.appDependencies = i_2.b(coreComponent);
            return this;
        }

        /**
         * Sets the BootstrapProvider, whose repository feeds both the products repository and the
         * ride display factory.
         */
        public RideComponentBuilder withNetworkComponent(BootstrapProvider bootstrapProvider) {
            this.bootstrapProvider = i_2.b(bootstrapProvider);
            return this;
        }

        /**
         * Despite its name, this sets the TimeComponent. It is the source of the time provider,
         * the time formatter and the range formatter.
         */
        public RideComponentBuilder withRideComponent(TimeComponent timeComponent) {
            this.timeComponent = i_2.b(timeComponent);
            return this;
        }

        /**
         * Despite its name, this sets the AppGraph, which is read only for LockControl.
         */
        public RideComponentBuilder withPaymentComponent(AppGraph paymentComponent) {
            this.appGraph = i_2.b(paymentComponent);
            return this;
        }

        /**
         * Despite its name, this sets LocationDependencies, which are read for the location
         * updates controller.
         */
        public RideComponentBuilder withMapComponent(LocationDependencies mapComponent) {
            this.locationDependencies = i_2.b(mapComponent);
            return this;
        }

        /**
         * Despite its name, this sets PaymentServices. They supply the payment setup source, money
         * formatting and payment method mapping.
         */
        public RideComponentBuilder withRideDataComponent(PaymentServices rideDataComponent) {
            this.paymentServices = i_2.b(rideDataComponent);
            return this;
        }

        /**
         * Despite its name, this sets the DateFormatter. It supplies the ride provider, the
         * vehicle position source and the ticketing voucher service.
         */
        public RideComponentBuilder withLocationComponent(DateFormatter dateFormatter) {
            this.dateFormatter = i_2.b(dateFormatter);
            return this;
        }

        public RideComponentBuilder withRideSession(RideSession rideSession) {
            this.session = i_2.b(rideSession);
            return this;
        }

        /**
         * Every dependency except the products module is handed to i_2.a with its class before
         * construction. There is no setter for productsRepositoryModule, so the default below is
         * always used.
         */
        public RideComponent build() {
            i_2.a(session, RideSession.class);
            // The field keeps this instance, so calling build() twice on one builder gives both
            // components the same ProductsRepositoryModule.
            if (productsRepositoryModule == null) productsRepositoryModule = new ProductsRepositoryModule();
            i_2.a(appDependencies, AppDependencies.class);
            i_2.a(bootstrapProvider, BootstrapProvider.class);
            i_2.a(dateFormatter, DateFormatter.class);
            i_2.a(paymentServices, PaymentServices.class);
            i_2.a(locationDependencies, LocationDependencies.class);
            i_2.a(appGraph, AppGraph.class);
            i_2.a(timeComponent, TimeComponent.class);
            i_2.a(addressFormatterHolder, AddressFormatterHolder.class);
            return new RideComponentImpl(
                    session,
                    productsRepositoryModule,
                    appDependencies,
                    bootstrapProvider,
                    dateFormatter,
                    paymentServices,
                    locationDependencies,
                    appGraph,
                    timeComponent,
                    addressFormatterHolder
            );
        }
    }

    /**
     * Holds one provider per binding. All of them are wired once from the constructor, and the
     * three public getters read through them.
     */
    private static final class RideComponentImpl implements RideComponent {
        private j_2<py.b_2<RideScene>> subjectProvider;
        private j_2<String> rideIdProvider;
        private j_2<RideStatus> rideModeProvider;
        private j_2<SceneStateSource> sceneStateSourceProvider;
        private j_2<StateSource<RideState2>> sceneStateProvider;
        private j_2<StateSource<RideState2>> statusStateProvider;
        private j_2<StateSource<RideState2>> actionHandlerStateProvider;
        private j_2<StateSource<RideState2>> ticketStateProvider;
        private j_2<StateSource<RideState2>> rideInfoStateProvider;
        private j_2<StateSource<RideState2>> displayStateProvider;
        private j_2<StateSource<RideState2>> ticketFeatureStateProvider;
        private j_2<BootstrapSource> bootstrapSourceProvider;
        private j_2<ProductsRepository> productsRepositoryProvider;
        private j_2<RideProvider> rideProvider;
        private j_2<TimeProvider> timeProvider;
        private j_2<RideResponseDelegate> rideResponseDelegateProvider;
        private j_2<StateSource<RideState2>> rideResponseStateProvider;
        private j_2<SceneSignalFeature> sceneSignalFeatureProvider;
        private j_2<StateSource<RideState2>> sceneSignalStateProvider;
        private j_2<LocationUpdatesController> locationUpdatesControllerProvider;
        private j_2<UserPositionFeature> userPositionFeatureProvider;
        private j_2<StateSource<RideState2>> userPositionStateProvider;
        private j_2<VehiclePositionSource> vehiclePositionSourceProvider;
        private j_2<VehiclePositionDelegate> vehiclePositionDelegateProvider;
        private j_2<StateSource<RideState2>> vehiclePositionStateProvider;
        private j_2<StateSource<RideState2>> actionStateProvider;
        private j_2<PaymentSetupSource> paymentSetupSourceProvider;
        private j_2<mx.b_2<RideState2>> knotProvider;
        private j_2<PaymentSetupFeature> paymentSetupFeatureProvider;
        private j_2<StateSource<RideState2>> paymentSetupStateProvider;
        private j_2<TicketingVoucherService> ticketingVoucherServiceProvider;
        private j_2<TicketPurchaseDelegate> ticketPurchaseDelegateProvider;
        private j_2<StateSource<RideState2>> ticketPurchaseStateProvider;
        private j_2<Set<StateSource<RideState2>>> stateSourcesProvider;
        private j_2<qx.a_2> disposablesProvider;
        private j_2<PaymentSetupHandler> paymentSetupHandlerProvider;
        private j_2<Resources> resourcesProvider;
        private j_2<TimeFormatter> timeFormatterProvider;
        private j_2<RangeFormatter> rangeFormatterProvider;
        private j_2<AddressFormatter> addressFormatterProvider;
        private j_2<FormatMoneyAction> formatMoneyActionProvider;
        private j_2<PaymentMethodMapper> paymentMethodMapperProvider;
        private j_2<LockControl> lockControlProvider;
        private j_2<RidePresenter> ridePresenterProvider;
        private j_2<RideScreen> screenProvider;
        private final RideComponentImpl component = this;

        private RideComponentImpl(
                RideSession session,
                ProductsRepositoryModule repositoryModule,
                AppDependencies appDependencies,
                BootstrapProvider bootstrapProvider,
                DateFormatter dateFormatter,
                PaymentServices paymentServices,
                LocationDependencies locationDependencies,
                AppGraph appGraph,
                TimeComponent timeComponent,
                AddressFormatterHolder addressFormatterHolder
        ) {
            initialize(
                    session,
                    repositoryModule,
                    appDependencies,
                    bootstrapProvider,
                    dateFormatter,
                    paymentServices,
                    locationDependencies,
                    appGraph,
                    timeComponent,
                    addressFormatterHolder
            );
        }

        /**
         * Assignment order matters. Each factory receives provider fields as they stand at that
         * moment, so a field used as an argument must be assigned above its use. Otherwise a null
         * is captured and only fails later, when get() is reached.
         */
        private void initialize(
                RideSession session,
                ProductsRepositoryModule repositoryModule,
                AppDependencies appDependencies,
                BootstrapProvider bootstrapProvider,
                DateFormatter dateFormatter,
                PaymentServices paymentServices,
                LocationDependencies locationDependencies,
                AppGraph appGraph,
                TimeComponent timeComponent,
                AddressFormatterHolder addressFormatterHolder
        ) {
            // The id, mode and subject providers come first because later factories take them as
            // arguments.
            this.rideIdProvider = d_2.c(RideIdProvider.create(session));
            this.rideModeProvider = d_2.c(RideModeProvider.create(session));
            this.subjectProvider = d_2.c(SubjectProvider.create(session));
            // Reads subjectProvider, which must already be set. The scene signal feature below
            // takes the same subjectProvider.
            this.sceneStateSourceProvider = RideStateProviderFactory.create(subjectProvider);
            this.sceneStateProvider = d_2.c(sceneStateSourceProvider);
            this.statusStateProvider = d_2.c(StatusFeatureFactory.create());
            this.actionHandlerStateProvider = d_2.c(ActionHandlerFactory.create());
            this.ticketStateProvider = d_2.c(TicketStateFactory.create());
            this.rideInfoStateProvider = d_2.c(RideInfoProvider.create());
            this.displayStateProvider = d_2.c(DisplayFeatureFactory.create());
            this.ticketFeatureStateProvider = d_2.c(TicketFeatureFactory.create());
            // Must exist before the products repository and the display factory, which both take
            // it.
            this.bootstrapSourceProvider = new NetworkRideDataProvider(bootstrapProvider);
            this.productsRepositoryProvider = ProductsRepositoryFactory.create(
                    repositoryModule,
                    bootstrapSourceProvider
            );
            this.rideProvider = new LocationProvider(dateFormatter);
            this.timeProvider = new RideRepositoryProvider(timeComponent);
            // Needs the bootstrap, products, ride id, ride and time providers assigned above. The
            // rideIdProvider is reused by the title factory, and timeProvider by the presenter.
            this.rideResponseDelegateProvider = RideDisplayFactory.create(
                    bootstrapSourceProvider,
                    productsRepositoryProvider,
                    rideIdProvider,
                    rideProvider,
                    timeProvider
            );
            this.rideResponseStateProvider = d_2.c(rideResponseDelegateProvider);
            this.sceneSignalFeatureProvider = StateMapperFactory.create(subjectProvider);
            this.sceneSignalStateProvider = d_2.c(sceneSignalFeatureProvider);
            // Feeds only the user position feature on the next line.
            this.locationUpdatesControllerProvider = new MapDataProvider(locationDependencies);
            this.userPositionFeatureProvider = RideDetailsFactory.create(locationUpdatesControllerProvider);
            this.userPositionStateProvider = d_2.c(userPositionFeatureProvider);
            // The vehicle position source is read from the DateFormatter, the same dependency that
            // backs rideProvider and the ticketing voucher service.
            this.vehiclePositionSourceProvider = new PlacesProvider(dateFormatter);
            this.vehiclePositionDelegateProvider = RideTitleFactory.create(rideIdProvider, vehiclePositionSourceProvider);
            this.vehiclePositionStateProvider = d_2.c(vehiclePositionDelegateProvider);
            this.actionStateProvider = d_2.c(ActionFactory.create());
            this.paymentSetupSourceProvider = new RideDataProvider(paymentServices);
            // Takes rideModeProvider, so that field must be assigned first. This knotProvider is
            // shared by the payment setup feature and the presenter.
            this.knotProvider = d_2.c(RideStateProvider.create(session, rideModeProvider));
            // This one factory backs both paymentSetupStateProvider and
            // paymentSetupHandlerProvider, each through its own d_2.c call.
            this.paymentSetupFeatureProvider = RepositoryStateFactory.create(paymentSetupSourceProvider, knotProvider);
            this.paymentSetupStateProvider = d_2.c(paymentSetupFeatureProvider);
            this.ticketingVoucherServiceProvider = new DriverLocationProvider(dateFormatter);
            this.ticketPurchaseDelegateProvider = ProviderFactory.create(ticketingVoucherServiceProvider);
            this.ticketPurchaseStateProvider = d_2.c(ticketPurchaseDelegateProvider);
            // Fourteen state sources form the set handed to the presenter. A new source reaches
            // the presenter only if its provider is assigned above and also added to this chain.
            this.stateSourcesProvider = l_2.a(14, 0)
                    .a(sceneStateProvider)
                    .a(statusStateProvider)
                    .a(actionHandlerStateProvider)
                    .a(ticketStateProvider)
                    .a(rideInfoStateProvider)
                    .a(displayStateProvider)
                    .a(ticketFeatureStateProvider)
                    .a(rideResponseStateProvider)
                    .a(sceneSignalStateProvider)
                    .a(userPositionStateProvider)
                    .a(vehiclePositionStateProvider)
                    .a(actionStateProvider)
                    .a(paymentSetupStateProvider)
                    .a(ticketPurchaseStateProvider)
                    .b();
            // Disposables come from the session itself, not from any builder dependency.
            this.disposablesProvider = d_2.c(DisposablesProvider.create(session));
            this.paymentSetupHandlerProvider = d_2.c(paymentSetupFeatureProvider);
            this.resourcesProvider = new ResourcesProvider(appDependencies);
            this.timeFormatterProvider = new RideConfigProvider(timeComponent);
            this.rangeFormatterProvider = new UserProvider(timeComponent);
            this.addressFormatterProvider = new FeatureConfigProvider(addressFormatterHolder);
            this.formatMoneyActionProvider = new PreferencesProvider(paymentServices);
            this.paymentMethodMapperProvider = new ClockProvider(paymentServices);
            this.lockControlProvider = new PaymentProvider(appGraph);
            // Takes the state-source set and most providers above, so it must stay near the end of
            // initialize.
            this.ridePresenterProvider = RidePresenterFactory.create(
                    stateSourcesProvider,
                    disposablesProvider,
                    paymentSetupHandlerProvider,
                    knotProvider,
                    subjectProvider,
                    resourcesProvider,
                    timeFormatterProvider,
                    rangeFormatterProvider,
                    addressFormatterProvider,
                    formatMoneyActionProvider,
                    paymentMethodMapperProvider,
                    timeProvider,
                    lockControlProvider
            );
            // getScreen reads through this wrapper, not through ridePresenterProvider directly.
            this.screenProvider = d_2.c(ridePresenterProvider);
        }

        /**
         * Both this getter and getRideId read straight from the session-backed providers.
         */
        @Override
        public RideStatus getRideMode() {
            return rideModeProvider.get();
        }

        @Override
        public String getRideId() {
            return rideIdProvider.get();
        }

        @Override
        public RideScreen getScreen() {
            return screenProvider.get();
        }

        /**
         * Each nested provider below calls its dependency again on every get() and stores no
         * result. Class names do not match what is supplied, so go by the type parameter. This one
         * supplies the BootstrapSource.
         */
        private static final class NetworkRideDataProvider implements j_2<BootstrapSource> {
            private final BootstrapProvider bootstrapProvider;

            NetworkRideDataProvider(BootstrapProvider bootstrapProvider) {
                this.bootstrapProvider = bootstrapProvider;
            }

            @Override
            public BootstrapSource get() {
                return i_2.d(bootstrapProvider.getBootstrapRepository());
            }
        }

        /**
         * Despite its name, this supplies the RideProvider, read from the DateFormatter.
         */
        private static final class LocationProvider implements j_2<RideProvider> {
            private final DateFormatter dateFormatter;

            LocationProvider(DateFormatter dateFormatter) {
                this.dateFormatter = dateFormatter;
            }

            @Override
            public RideProvider get() {
                return i_2.d(dateFormatter.getRideProvider());
            }
        }

        /**
         * Despite its name, this supplies the TimeProvider from the TimeComponent.
         */
        private static final class RideRepositoryProvider implements j_2<TimeProvider> {
            private final TimeComponent timeComponent;

            RideRepositoryProvider(TimeComponent timeComponent) {
                this.timeComponent = timeComponent;
            }

            @Override
            public TimeProvider get() {
                return i_2.d(timeComponent.getTimeProvider());
            }
        }

        /**
         * Despite its name, this supplies the LocationUpdatesController from LocationDependencies.
         */
        private static final class MapDataProvider implements j_2<LocationUpdatesController> {
            private final LocationDependencies locationDependencies;

            MapDataProvider(LocationDependencies locationDependencies) {
                this.locationDependencies = locationDependencies;
            }

            @Override
            public LocationUpdatesController get() {
                return i_2.d(locationDependencies.getLocationUpdatesController());
            }
        }

        /**
         * Despite its name, this supplies the VehiclePositionSource from the DateFormatter.
         */
        private static final class PlacesProvider implements j_2<VehiclePositionSource> {
            private final DateFormatter dateFormatter;

            PlacesProvider(DateFormatter dateFormatter) {
                this.dateFormatter = dateFormatter;
            }

            @Override
            public VehiclePositionSource get() {
                return i_2.d(dateFormatter.getVehiclePositionSource());
            }
        }

        /**
         * Despite its name, this supplies the PaymentSetupSource from PaymentServices.
         */
        private static final class RideDataProvider implements j_2<PaymentSetupSource> {
            private final PaymentServices paymentServices;

            RideDataProvider(PaymentServices paymentServices) {
                this.paymentServices = paymentServices;
            }

            @Override
            public PaymentSetupSource get() {
                return i_2.d(paymentServices.getPaymentSetupSource());
            }
        }

        /**
         * Supplies Resources, which are the only thing read from AppDependencies.
         */
        private static final class ResourcesProvider implements j_2<Resources> {
            private final AppDependencies appDependencies;

            ResourcesProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public Resources get() {
                return i_2.d(appDependencies.getResources());
            }
        }

        /**
         * Despite its name, this supplies the TimeFormatter from the TimeComponent.
         */
        private static final class RideConfigProvider implements j_2<TimeFormatter> {
            private final TimeComponent timeComponent;

            RideConfigProvider(TimeComponent timeComponent) {
                this.timeComponent = timeComponent;
            }

            @Override
            public TimeFormatter get() {
                return i_2.d(timeComponent.getTimeFormatter());
            }
        }

        /**
         * Despite its name, this supplies the RangeFormatter from the TimeComponent.
         */
        private static final class UserProvider implements j_2<RangeFormatter> {
            private final TimeComponent timeComponent;

            UserProvider(TimeComponent timeComponent) {
                this.timeComponent = timeComponent;
            }

            @Override
            public RangeFormatter get() {
                return i_2.d(timeComponent.getRangeFormatter());
            }
        }

        /**
         * Despite its name, this supplies the AddressFormatter held by the AddressFormatterHolder.
         */
        private static final class FeatureConfigProvider implements j_2<AddressFormatter> {
            private final AddressFormatterHolder addressFormatterHolder;

            FeatureConfigProvider(AddressFormatterHolder addressFormatterHolder) {
                this.addressFormatterHolder = addressFormatterHolder;
            }

            @Override
            public AddressFormatter get() {
                return i_2.d(addressFormatterHolder.getFormatter());
            }
        }

        /**
         * Despite its name, this supplies the FormatMoneyAction from PaymentServices.
         */
        private static final class PreferencesProvider implements j_2<FormatMoneyAction> {
            private final PaymentServices paymentServices;

            PreferencesProvider(PaymentServices paymentServices) {
                this.paymentServices = paymentServices;
            }

            @Override
            public FormatMoneyAction get() {
                return i_2.d(paymentServices.getFormatMoneyAction());
            }
        }

        /**
         * Despite its name, this supplies the PaymentMethodMapper from PaymentServices.
         */
        private static final class ClockProvider implements j_2<PaymentMethodMapper> {
            private final PaymentServices paymentServices;

            ClockProvider(PaymentServices paymentServices) {
                this.paymentServices = paymentServices;
            }

            @Override
            public PaymentMethodMapper get() {
                return i_2.d(paymentServices.getPaymentMethodMapper());
            }
        }

        /**
         * Despite its name, this supplies LockControl, which is the only thing read from the
         * AppGraph.
         */
        private static final class PaymentProvider implements j_2<LockControl> {
            private final AppGraph appGraph;

            PaymentProvider(AppGraph appGraph) {
                this.appGraph = appGraph;
            }

            @Override
            public LockControl get() {
                return i_2.d(appGraph.getLockControl());
            }
        }

        /**
         * Despite its name, this supplies the TicketingVoucherService from the DateFormatter.
         */
        private static final class DriverLocationProvider implements j_2<TicketingVoucherService> {
            private final DateFormatter dateFormatter;

            DriverLocationProvider(DateFormatter dateFormatter) {
                this.dateFormatter = dateFormatter;
            }

            @Override
            public TicketingVoucherService get() {
                return i_2.d(dateFormatter.getTicketingVoucherService());
            }
        }
    }
}
