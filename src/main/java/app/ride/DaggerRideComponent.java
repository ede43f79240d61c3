/*
 * Assembles the ride screen's object graph as a Dagger component. A builder collects one
 * RideSession and eight outside dependency objects, checks that each is set, and hands them to
 * RideComponentImpl. Its initialize method wires the providers once, each before any factory that
 * uses it. Fourteen state sources, one scene subject, one composite knot, the session's
 * disposables and several formatters feed the presenter factory. Wrappers from
 * DoubleCheck.provider keep their first result for the life of the component, while the small
 * adapter classes re-read a dependency getter on every call and reject a null result.
 */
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
import app.ride.state.StationRouteDelegateFactory;
import app.ride.state.ShowTippingDelegate;
import app.ride.state.RideStateSource;
import app.ride.state.ProviderFactory;
import app.ride.state.RepositoryStateFactory;
import app.ride.state.RideDetailsFactory;
import app.ride.state.RideDisplayFactory;
import app.ride.state.RideInfoProvider;
import app.ride.state.RideResponseDelegate;
import app.ride.state.RideStateProviderFactory;
import app.ride.state.RideTitleFactory;
import app.ride.state.SignalerMiddleware;
import app.ride.state.TicketSignalFeature;
import app.ride.state.StateMapperFactory;
import app.ride.state.RideStateFeatureFactory;
import app.ride.state.TicketFeatureFactory;
import app.ride.state.TicketPurchaseDelegate;
import app.ride.state.TicketStateFactory;
import app.ride.state.UserPositionFeature;
import app.ride.state.VehiclePositionDelegate;
import app.ride.vehicleposition.VehiclePositionSource;
import app.ride2.RideScene;
import app.ride2.RideState2;
import app.ride2.RideStatus;
import app.dateformat.DateFormatter;
import app.rx.StateSource;
import app.startup.AppDependencies;
import app.ticketing.TicketingVoucherService;
import app.time.RangeFormatter;
import app.time.TimeComponent;
import app.time.TimeFormatter;
import app.time.TimeProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import ride.RideProvider;

import java.util.Set;

public final class DaggerRideComponent {

    /**
     * Each call returns a fresh builder with every field null, so one builder's settings never
     * leak into another component.
     */
    public static RideComponentBuilder builder() {
        return new RideComponentBuilder();
    }

    /**
     * Setters can be called in any order and any number of times; the last value wins, because
     * each setter only overwrites its field.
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
         * The with* setter names do not match the types they take (withRideComponent takes a
         * TimeComponent, for example), so go by the parameter type when wiring. Each one rejects
         * null at once through checkNotNull, before build runs.
         */
        public RideComponentBuilder withFeatureModule(AddressFormatterHolder module) {
            this.addressFormatterHolder = Preconditions.checkNotNull(module);
            return this;
        }

        public RideComponentBuilder withCoreComponent(AppDependencies coreComponent) {
            this.appDependencies = Preconditions.checkNotNull(coreComponent);
            return this;
        }

        public RideComponentBuilder withNetworkComponent(BootstrapProvider bootstrapProvider) {
            this.bootstrapProvider = Preconditions.checkNotNull(bootstrapProvider);
            return this;
        }

        public RideComponentBuilder withRideComponent(TimeComponent timeComponent) {
            this.timeComponent = Preconditions.checkNotNull(timeComponent);
            return this;
        }

        public RideComponentBuilder withPaymentComponent(AppGraph paymentComponent) {
            this.appGraph = Preconditions.checkNotNull(paymentComponent);
            return this;
        }

        public RideComponentBuilder withMapComponent(LocationDependencies mapComponent) {
            this.locationDependencies = Preconditions.checkNotNull(mapComponent);
            return this;
        }

        public RideComponentBuilder withRideDataComponent(PaymentServices rideDataComponent) {
            this.paymentServices = Preconditions.checkNotNull(rideDataComponent);
            return this;
        }

        public RideComponentBuilder withLocationComponent(DateFormatter dateFormatter) {
            this.dateFormatter = Preconditions.checkNotNull(dateFormatter);
            return this;
        }

        /**
         * The setters under the names RideComponentHolder calls, one per dependency type.
         */
        public RideComponentBuilder appDependencies(AppDependencies appDependencies) {
            return withCoreComponent(appDependencies);
        }

        public RideComponentBuilder bootstrapProvider(BootstrapProvider bootstrapProvider) {
            return withNetworkComponent(bootstrapProvider);
        }

        public RideComponentBuilder dateFormatter(DateFormatter dateFormatter) {
            return withLocationComponent(dateFormatter);
        }

        public RideComponentBuilder paymentServices(PaymentServices paymentServices) {
            return withRideDataComponent(paymentServices);
        }

        public RideComponentBuilder locationDependencies(LocationDependencies locationDependencies) {
            return withMapComponent(locationDependencies);
        }

        public RideComponentBuilder session(RideSession session) {
            return withRideSession(session);
        }

        public RideComponentBuilder appGraph(AppGraph appGraph) {
            return withPaymentComponent(appGraph);
        }

        public RideComponentBuilder timeComponent(TimeComponent timeComponent) {
            return withRideComponent(timeComponent);
        }

        public RideComponentBuilder addressFormatterHolder(AddressFormatterHolder addressFormatterHolder) {
            return withFeatureModule(addressFormatterHolder);
        }

        /**
         * The session is the only dependency whose short setter and with* setter both name the
         * same concept.
         */
        public RideComponentBuilder withRideSession(RideSession rideSession) {
            this.session = Preconditions.checkNotNull(rideSession);
            return this;
        }

        /**
         * Every dependency except the products module is handed to Preconditions.checkBuilderRequirement with its class before
         * construction. There is no setter for productsRepositoryModule, so the default below is
         * always used.
         */
        public RideComponent build() {
            // The session is checked first, so a builder missing several dependencies reports the
            // session before the others; checkBuilderRequirement throws IllegalStateException
            // naming the missing class.
            Preconditions.checkBuilderRequirement(session, RideSession.class);
            if (productsRepositoryModule == null) productsRepositoryModule = new ProductsRepositoryModule();
            Preconditions.checkBuilderRequirement(appDependencies, AppDependencies.class);
            Preconditions.checkBuilderRequirement(bootstrapProvider, BootstrapProvider.class);
            Preconditions.checkBuilderRequirement(dateFormatter, DateFormatter.class);
            Preconditions.checkBuilderRequirement(paymentServices, PaymentServices.class);
            Preconditions.checkBuilderRequirement(locationDependencies, LocationDependencies.class);
            Preconditions.checkBuilderRequirement(appGraph, AppGraph.class);
            Preconditions.checkBuilderRequirement(timeComponent, TimeComponent.class);
            Preconditions.checkBuilderRequirement(addressFormatterHolder, AddressFormatterHolder.class);
            // The argument order must match the RideComponentImpl constructor, which passes
            // everything straight on to initialize.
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
     * The component holds providers rather than objects. A DoubleCheck-wrapped field yields one
     * shared instance per component, and an unwrapped field calls its source again on each get().
     */
    private static final class RideComponentImpl implements RideComponent {
        /**
         * Wrapped by DoubleCheck in initialize, so the scene state source, the signal mapper and
         * the presenter all receive the same subject, even though SubjectProvider creates a new
         * one on every call.
         */
        private Provider<io.reactivex.subjects.PublishSubject<RideScene>> subjectProvider;
        private Provider<String> rideIdProvider;
        private Provider<RideStatus> rideModeProvider;
        private Provider<TicketSignalFeature> sceneStateSourceProvider;
        private Provider<StateSource<RideState2>> sceneStateProvider;
        private Provider<StateSource<RideState2>> statusStateProvider;
        private Provider<StateSource<RideState2>> actionHandlerStateProvider;
        private Provider<StateSource<RideState2>> ticketStateProvider;
        private Provider<StateSource<RideState2>> rideInfoStateProvider;
        private Provider<StateSource<RideState2>> displayStateProvider;
        private Provider<StateSource<RideState2>> ticketFeatureStateProvider;
        private Provider<BootstrapSource> bootstrapSourceProvider;
        private Provider<ProductsRepository> productsRepositoryProvider;
        private Provider<RideProvider> rideProvider;
        private Provider<TimeProvider> timeProvider;
        private Provider<RideResponseDelegate> rideResponseDelegateProvider;
        private Provider<StateSource<RideState2>> rideResponseStateProvider;
        private Provider<SignalerMiddleware> sceneSignalFeatureProvider;
        private Provider<StateSource<RideState2>> sceneSignalStateProvider;
        private Provider<LocationUpdatesController> locationUpdatesControllerProvider;
        private Provider<UserPositionFeature> userPositionFeatureProvider;
        private Provider<StateSource<RideState2>> userPositionStateProvider;
        private Provider<VehiclePositionSource> vehiclePositionSourceProvider;
        private Provider<VehiclePositionDelegate> vehiclePositionDelegateProvider;
        private Provider<StateSource<RideState2>> vehiclePositionStateProvider;
        private Provider<StateSource<RideState2>> actionStateProvider;
        private Provider<PaymentSetupSource> paymentSetupSourceProvider;
        /**
         * Holds the knot from RideSession.stateFor. It is memoized, so the payment setup factory
         * and the presenter's knot provider share one knot.
         */
        private Provider<de.halfbit.knot.CompositeKnot<RideState2>> knotProvider;
        private Provider<ShowTippingDelegate> paymentSetupFeatureProvider;
        private Provider<StateSource<RideState2>> paymentSetupStateProvider;
        private Provider<TicketingVoucherService> ticketingVoucherServiceProvider;
        private Provider<TicketPurchaseDelegate> ticketPurchaseDelegateProvider;
        private Provider<StateSource<RideState2>> ticketPurchaseStateProvider;
        /**
         * A Factory of a set; on each get() it calls every one of the fourteen state source
         * providers, which are all DoubleCheck wrappers and so return the same instances each
         * time.
         */
        private Provider<Set<StateSource<RideState2>>> stateSourcesProvider;
        private Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider;
        /**
         * Built from the same unwrapped factory as paymentSetupStateProvider but through a
         * separate DoubleCheck, so each of the two fields memoizes its own first result.
         */
        private Provider<RideStateSource> paymentSetupHandlerProvider;
        private Provider<Resources> resourcesProvider;
        private Provider<TimeFormatter> timeFormatterProvider;
        private Provider<RangeFormatter> rangeFormatterProvider;
        private Provider<AddressFormatter> addressFormatterProvider;
        private Provider<FormatMoneyAction> formatMoneyActionProvider;
        private Provider<PaymentMethodMapper> paymentMethodMapperProvider;
        private Provider<LockControl> lockControlProvider;
        private Provider<RidePresenter> ridePresenterProvider;
        /**
         * RideScreen is served by the presenter provider through a raw cast, so getScreen returns
         * the memoized presenter.
         */
        private Provider<RideScreen> screenProvider;
        private final RideComponentImpl component = this;

        /**
         * All wiring lives in initialize, so the constructor only forwards the builder's validated
         * values.
         */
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
         * The order of assignments matters: each create call receives the current value of a
         * field, and a field still null at that moment would be captured as null. A provider must
         * therefore be assigned before any later line passes it on.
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
            // These three read the session once and then keep the result for the component's
            // lifetime. RideSession's fields are final, so caching the ride id and ride mode
            // changes nothing, but caching the subject is what makes it shared.
            this.rideIdProvider = DoubleCheck.provider(RideIdProvider.create(session));
            this.rideModeProvider = DoubleCheck.provider(RideModeProvider.create(session));
            this.subjectProvider = DoubleCheck.provider(SubjectProvider.create(session));
            // The unwrapped factory is kept in its own field and wrapped on the next line. The raw
            // casts here and below let a provider of a delegate type be stored as a provider of
            // StateSource<RideState2>.
            this.sceneStateSourceProvider = RideStateProviderFactory.create(subjectProvider);
            this.sceneStateProvider = DoubleCheck.provider((Provider) sceneStateSourceProvider);
            // These state sources take no inputs. Each wrapper keeps whatever its factory's first
            // get() returns, for this component only.
            this.statusStateProvider = DoubleCheck.provider((Provider) RideStateFeatureFactory.getInstance());
            this.actionHandlerStateProvider = DoubleCheck.provider((Provider) ActionHandlerFactory.instance());
            this.ticketStateProvider = DoubleCheck.provider((Provider) TicketStateFactory.getInstance());
            this.rideInfoStateProvider = DoubleCheck.provider((Provider) RideInfoProvider.getInstance());
            this.displayStateProvider = DoubleCheck.provider((Provider) StationRouteDelegateFactory.getInstance());
            this.ticketFeatureStateProvider = DoubleCheck.provider((Provider) TicketFeatureFactory.getInstance());
            // Not memoized: every get() calls bootstrapProvider.getBootstrapRepository() again.
            // The products repository and the ride response delegate both use this same provider.
            this.bootstrapSourceProvider = new NetworkRideDataProvider(bootstrapProvider);
            this.productsRepositoryProvider = ProductsRepositoryFactory.create(
                    repositoryModule,
                    bootstrapSourceProvider
            );
            // RideProvider, VehiclePositionSource and TicketingVoucherService all come from
            // different getters on the one dateFormatter dependency, through three separate
            // adapters.
            this.rideProvider = new LocationProvider(dateFormatter);
            this.timeProvider = new RideRepositoryProvider(timeComponent);
            // The ride response delegate receives five providers, including the memoized ride id.
            // Only the wrapper on the next line is registered in the state set, so the set sees
            // one instance.
            this.rideResponseDelegateProvider = RideDisplayFactory.create(
                    bootstrapSourceProvider,
                    productsRepositoryProvider,
                    rideIdProvider,
                    rideProvider,
                    timeProvider
            );
            this.rideResponseStateProvider = DoubleCheck.provider((Provider) rideResponseDelegateProvider);
            // This is the second consumer of the memoized subject, alongside the scene state
            // source created a few lines above.
            this.sceneSignalFeatureProvider = StateMapperFactory.create(subjectProvider);
            this.sceneSignalStateProvider = DoubleCheck.provider((Provider) sceneSignalFeatureProvider);
            this.locationUpdatesControllerProvider = new MapDataProvider(locationDependencies);
            // User position depends only on the location updates client, which is fetched through
            // an unmemoized adapter.
            this.userPositionFeatureProvider = RideDetailsFactory.create(locationUpdatesControllerProvider);
            this.userPositionStateProvider = DoubleCheck.provider((Provider) userPositionFeatureProvider);
            this.vehiclePositionSourceProvider = new PlacesProvider(dateFormatter);
            // Vehicle position is keyed by the same memoized ride id that the ride response
            // delegate uses.
            this.vehiclePositionDelegateProvider = RideTitleFactory.create(rideIdProvider, vehiclePositionSourceProvider);
            this.vehiclePositionStateProvider = DoubleCheck.provider((Provider) vehiclePositionDelegateProvider);
            this.actionStateProvider = DoubleCheck.provider((Provider) ActionFactory.instance());
            this.paymentSetupSourceProvider = new RideDataProvider(paymentServices);
            // The knot is built from the session with the memoized ride mode, so its initial state
            // carries the session's ride mode.
            this.knotProvider = DoubleCheck.provider(RideStateProvider.create(session, rideModeProvider));
            // This one factory backs both paymentSetupStateProvider and
            // paymentSetupHandlerProvider, each through its own DoubleCheck.provider call.
            this.paymentSetupFeatureProvider = RepositoryStateFactory.create(paymentSetupSourceProvider, knotProvider);
            this.paymentSetupStateProvider = DoubleCheck.provider((Provider) paymentSetupFeatureProvider);
            this.ticketingVoucherServiceProvider = new DriverLocationProvider(dateFormatter);
            this.ticketPurchaseDelegateProvider = ProviderFactory.create(ticketingVoucherServiceProvider);
            this.ticketPurchaseStateProvider = DoubleCheck.provider((Provider) ticketPurchaseDelegateProvider);
            // The first builder argument matches the fourteen addProvider calls and the second is
            // the number of collection providers, of which there are none. Adding or removing a
            // state source means changing the count and the chain together.
            this.stateSourcesProvider = SetFactory.<StateSource<RideState2>>builder(14, 0)
                    .addProvider(sceneStateProvider)
                    .addProvider(statusStateProvider)
                    .addProvider(actionHandlerStateProvider)
                    .addProvider(ticketStateProvider)
                    .addProvider(rideInfoStateProvider)
                    .addProvider(displayStateProvider)
                    .addProvider(ticketFeatureStateProvider)
                    .addProvider(rideResponseStateProvider)
                    .addProvider(sceneSignalStateProvider)
                    .addProvider(userPositionStateProvider)
                    .addProvider(vehiclePositionStateProvider)
                    .addProvider(actionStateProvider)
                    .addProvider(paymentSetupStateProvider)
                    .addProvider(ticketPurchaseStateProvider)
                    .build();
            // The presenter receives the session's own CompositeDisposable, not a new one, so
            // whoever created the session shares it with the presenter.
            this.disposablesProvider = DoubleCheck.provider(DisposablesProvider.create(session));
            this.paymentSetupHandlerProvider = DoubleCheck.provider((Provider) paymentSetupFeatureProvider);
            // The seven adapters from here to the lock control are not memoized, so the presenter
            // factory gets providers that re-read their dependency on each get().
            this.resourcesProvider = new ResourcesProvider(appDependencies);
            this.timeFormatterProvider = new RideConfigProvider(timeComponent);
            this.rangeFormatterProvider = new UserProvider(timeComponent);
            this.addressFormatterProvider = new FeatureConfigProvider(addressFormatterHolder);
            this.formatMoneyActionProvider = new PreferencesProvider(paymentServices);
            this.paymentMethodMapperProvider = new ClockProvider(paymentServices);
            this.lockControlProvider = new PaymentProvider(appGraph);
            // The presenter factory takes thirteen providers. The knot reaches it through
            // RideKnotProvider wrapped around the memoized knotProvider, and the subject reaches
            // it directly, so it sees the same instances as the state sources.
            this.ridePresenterProvider = RidePresenterFactory.create(
                    stateSourcesProvider,
                    disposablesProvider,
                    paymentSetupHandlerProvider,
                    RideKnotProvider.create(knotProvider),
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
            // The first getScreen call triggers the presenter factory, and every later call
            // returns that same presenter.
            this.screenProvider = DoubleCheck.provider((Provider) ridePresenterProvider);
        }

        @Override
        public RideStatus getRideMode() {
            // Returns the value first read from the session and kept by DoubleCheck.
            return rideModeProvider.get();
        }

        @Override
        public String getRideId() {
            return rideIdProvider.get();
        }

        @Override
        public RideScreen getScreen() {
            // Returns the one presenter per component; see screenProvider.
            return screenProvider.get();
        }

        /**
         * Each adapter below calls one getter on a dependency object on every get() and throws
         * NullPointerException through checkNotNullFromComponent if that getter returns null. None
         * caches its result.
         */
        private static final class NetworkRideDataProvider implements Provider<BootstrapSource> {
            private final BootstrapProvider bootstrapProvider;

            NetworkRideDataProvider(BootstrapProvider bootstrapProvider) {
                this.bootstrapProvider = bootstrapProvider;
            }

            @Override
            public BootstrapSource get() {
                return Preconditions.checkNotNullFromComponent(bootstrapProvider.getBootstrapRepository());
            }
        }

        /**
         * Despite its name, it asks dateFormatter for a RideProvider; the adapter names do not
         * describe what they fetch.
         */
        private static final class LocationProvider implements Provider<RideProvider> {
            private final DateFormatter dateFormatter;

            LocationProvider(DateFormatter dateFormatter) {
                this.dateFormatter = dateFormatter;
            }

            @Override
            public RideProvider get() {
                return Preconditions.checkNotNullFromComponent(dateFormatter.getRideProvider());
            }
        }

        private static final class RideRepositoryProvider implements Provider<TimeProvider> {
            private final TimeComponent timeComponent;

            RideRepositoryProvider(TimeComponent timeComponent) {
                this.timeComponent = timeComponent;
            }

            @Override
            public TimeProvider get() {
                return Preconditions.checkNotNullFromComponent(timeComponent.getTimeProvider());
            }
        }

        private static final class MapDataProvider implements Provider<LocationUpdatesController> {
            private final LocationDependencies locationDependencies;

            MapDataProvider(LocationDependencies locationDependencies) {
                this.locationDependencies = locationDependencies;
            }

            @Override
            public LocationUpdatesController get() {
                return Preconditions.checkNotNullFromComponent(locationDependencies.getLocationUpdatesClient());
            }
        }

        private static final class PlacesProvider implements Provider<VehiclePositionSource> {
            private final DateFormatter dateFormatter;

            PlacesProvider(DateFormatter dateFormatter) {
                this.dateFormatter = dateFormatter;
            }

            @Override
            public VehiclePositionSource get() {
                return Preconditions.checkNotNullFromComponent(dateFormatter.getVehiclePositionSource());
            }
        }

        /**
         * Supplies the payment setup source that RepositoryStateFactory combines with the knot.
         */
        private static final class RideDataProvider implements Provider<PaymentSetupSource> {
            private final PaymentServices paymentServices;

            RideDataProvider(PaymentServices paymentServices) {
                this.paymentServices = paymentServices;
            }

            @Override
            public PaymentSetupSource get() {
                return Preconditions.checkNotNullFromComponent(paymentServices.getPaymentSetupSource());
            }
        }

        private static final class ResourcesProvider implements Provider<Resources> {
            private final AppDependencies appDependencies;

            ResourcesProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public Resources get() {
                return Preconditions.checkNotNullFromComponent(appDependencies.getResources());
            }
        }

        private static final class RideConfigProvider implements Provider<TimeFormatter> {
            private final TimeComponent timeComponent;

            RideConfigProvider(TimeComponent timeComponent) {
                this.timeComponent = timeComponent;
            }

            @Override
            public TimeFormatter get() {
                return Preconditions.checkNotNullFromComponent(timeComponent.getTimeFormatter());
            }
        }

        private static final class UserProvider implements Provider<RangeFormatter> {
            private final TimeComponent timeComponent;

            UserProvider(TimeComponent timeComponent) {
                this.timeComponent = timeComponent;
            }

            @Override
            public RangeFormatter get() {
                return Preconditions.checkNotNullFromComponent(timeComponent.getRangeFormatter());
            }
        }

        private static final class FeatureConfigProvider implements Provider<AddressFormatter> {
            private final AddressFormatterHolder addressFormatterHolder;

            FeatureConfigProvider(AddressFormatterHolder addressFormatterHolder) {
                this.addressFormatterHolder = addressFormatterHolder;
            }

            @Override
            public AddressFormatter get() {
                return Preconditions.checkNotNullFromComponent(addressFormatterHolder.getFormatter());
            }
        }

        private static final class PreferencesProvider implements Provider<FormatMoneyAction> {
            private final PaymentServices paymentServices;

            PreferencesProvider(PaymentServices paymentServices) {
                this.paymentServices = paymentServices;
            }

            @Override
            public FormatMoneyAction get() {
                return Preconditions.checkNotNullFromComponent(paymentServices.getMoneyFormatter());
            }
        }

        private static final class ClockProvider implements Provider<PaymentMethodMapper> {
            private final PaymentServices paymentServices;

            ClockProvider(PaymentServices paymentServices) {
                this.paymentServices = paymentServices;
            }

            @Override
            public PaymentMethodMapper get() {
                return Preconditions.checkNotNullFromComponent(paymentServices.getPaymentMethodMapper());
            }
        }

        /**
         * Reads appGraph.getSettings() and serves the result as the LockControl handed to the
         * presenter.
         */
        private static final class PaymentProvider implements Provider<LockControl> {
            private final AppGraph appGraph;

            PaymentProvider(AppGraph appGraph) {
                this.appGraph = appGraph;
            }

            @Override
            public LockControl get() {
                return Preconditions.checkNotNullFromComponent(appGraph.getSettings());
            }
        }

        /**
         * The third adapter over dateFormatter; it feeds the ticket purchase delegate.
         */
        private static final class DriverLocationProvider implements Provider<TicketingVoucherService> {
            private final DateFormatter dateFormatter;

            DriverLocationProvider(DateFormatter dateFormatter) {
                this.dateFormatter = dateFormatter;
            }

            @Override
            public TicketingVoucherService get() {
                return Preconditions.checkNotNullFromComponent(dateFormatter.getTicketingVoucherService());
            }
        }
    }
}
