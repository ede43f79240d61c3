/*
 * Wires the app's object graph by hand: AppComponent.builder collects eight configuration objects,
 * and build checks them and creates MainComponentImpl, whose initialize assigns one Provider field
 * per shared object. Providers wrapped in DoubleCheck create their object on the first get and
 * return that instance afterwards, so objects such as the plain API service, the payment method
 * service and the permission flow are shared by every getter and lambda that reads them. Many
 * getters instead build a new object per call over those shared ones. View models come from a
 * class-keyed map handed to the Router, and the payment screens' from viewModelFactory.
 */
package app.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dormeria.ui.screens.main.MainActivity;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.google.android.gms.location.SettingsClient;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import javax.inject.Provider;

import java.util.LinkedHashSet;
import kotlinx.coroutines.flow.MutableStateFlow;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import analytics.AnalyticsModule;
import analytics.AnalyticsTracker;
import analytics.TrackingConsentSource;
import app.api.PassengerApiService;
import app.api.ApiErrorMatcher;
import app.auth2.AuthFactory;
import app.auth2.AuthState;
import app.bootstrap.BootstrapModule;
import app.bootstrap.BootstrapSource;
import app.checks.DefaultShouldShowMarketingPrimerAction;
import app.checks.SuspendCondition;
import app.crashreport.ReporterModule;
import app.di.UserModule;
import app.fcm2.FcmTokenModule;
import app.fcm2.FcmTokenSync;
import app.fcm2.PushRegistrationRepository;
import app.feedback.MessageChannel;
import app.feedback.MessageSource;
import app.feedback.SupportModule;
import app.firebase.FirebaseDataSource;
import app.inject.HttpClientFactory;
import app.inject.NetworkModule;
import app.inject.RetrofitModule;
import app.inject.ServiceModule;
import app.loader.SdkSettings;
import app.location.actions.CoarseLocationChecker;
import app.location.actions.DefaultRequestLocationPermissionAction;
import app.location.actions.DefaultShouldSuppressLocationPermissionRationaleAction;
import app.location.actions.LocationSource;
import app.location.actions.PermissionAwareLocationSource;
import app.location.actions.PermissionCheck;
import app.location.actions.PermissionChecker;
import app.location.actions.PermissionFlowHolder;
import app.location.actions.PermissionFlowModule;
import app.location.actions.PermissionFlowSource;
import app.location.actions.PermissionRequester;
import app.location.actions.PreferenceKeys;
import app.location.actions.PreferenceKeysKt;
import app.location.actions.RationaleSuppressor;
import app.location.actions.SuppressRationalePrefs;
import app.location.di.LocationConfig;
import app.location.di.LocationUpdatesController;
import app.logging.Logger;
import app.messaging2.MessagingCallbacks;
import app.notifications2.NotificationManager;
import app.notifications2.NotificationSink;
import app.notifications3.NotificationTextFactory;
import app.notifications3.PassengerNotificationFactory;
import app.paymentmethods.PaymentMethodsActionsFactory;
import app.payment2.BrowserAuthenticator;
import app.payment2.PayPalStandIn;
import app.payment2.DefaultDiscountCodeApplier;
import app.payment2.DefaultPayOutstandingMoneyAction;
import app.payment2.DefaultPurchaseAction;
import app.payment2.DefaultPurchaseAdditionalPassengersAction;
import app.payment2.DefaultPurchaseBookingAction;
import app.payment2.DefaultPurchaseTicketingProductAction;
import app.payment2.DefaultPurchaseWelsaVikAction;
import app.payment2.DiscountCodeApplier;
import app.payment2.FormatMoneyAction;
import app.payment2.MoneyFormatter;
import app.payment2.PaymentConfirmer;
import app.payment2.PaymentDialogLauncher;
import app.payment2.PaymentMethodFormatter;
import app.payment2.PaymentMethodMapper;
import app.payment2.PaymentMethodSelector;
import app.payment2.PaymentMethodsFetcher;
import app.payment2.PaymentMethodsLoader;
import app.payment2.PaymentMethodsSource;
import app.payment2.PaymentMethodsStreamProvider;
import app.payment2.PaymentOptionsFactory;
import app.payment2.PaymentRepositoryCleaner;
import app.payment2.PaymentSubmitter;
import app.payment2.PaypalClientTokenAction;
import app.payment2.PreferredPaymentMethodSaver;
import app.payment2.PreferredPaymentMethodSelector;
import app.payment2.PreferredPaymentMethodWriter;
import app.payment2.PurchaseAction;
import app.payment2.ReceiptLookup;
import app.payment2.ReceiptRequester;
import app.payment2.Refresher;
import app.payment2.RepositoryAddPaypalPaymentMethodAction;
import app.payment2.RepositoryRemovePaymentMethodAction;
import app.payment2.RideRequester;
import app.payment2.SecureElementSource;
import app.payment2.SelvaTecAccountChecker;
import app.payment2.TicketRequester;
import app.payment2.WelsaVikFetcher;
import app.session2.DefaultGetUserProfileAction;
import app.stripe.DefaultStripeInitAction;
import app.stripe.GetStripeAction;
import app.stripe.SharedModule;
import payment.PaymentMethodPreference;
import payment.PaymentMethodService;
import app.paymentmethods.PaymentMethodsViewModelImpl;
import app.places.PlacesDataSource;
import app.products.ProductsModule;
import app.products.di.ProductsRepository;
import app.products.di.ProductsRepositoryModule;
import app.ride.series.RepositoryModule;
import app.ride.series.UserSeriesRepository;
import app.ride.vehicleposition.VehiclePositionModule;
import app.ride.vehicleposition.VehiclePositionSource;
import app.services2.DefaultGetRideAction;
import app.services2.GetRideAction;
import app.ticketing.TicketingModule;
import app.ticketing.TicketingVoucherService;
import app.ui.productselection.BooleanCheck;
import app.ui.productselection.ProductListProvider;
import app.ui.productselection.ProductSelectionListener;
import app.update.InAppUpdateChecker;
import app.update.PotentialAppUpdateProvider;
import app.update.PotentialAppUpdateProviderImpl;
import app.update.UpdateChecker;
import app.userprofile.DefaultUserProfileRepository;
import app.userprofile.UserProfileRepository;
import auth.session.Action;
import auth.session.LogoutCompositeListener;
import auth.session.LogoutListener;
import auth.session.LogoutNotifier;
import auth.session.RegistrationAction;
import auth.session.SessionCompositeListener;
import auth.session.StartupCompositeListener;
import auth.session.StartupListener;
import auth.session.StartupNotifier;
import com.google.firebase.database.FirebaseDatabase;
import current.ride.RideApi;
import current.ride.RideRepositoryModule;
import marketing.ActionListener;
import marketing.DefaultMessageCenterStreamer;
import marketing.LogoutActionListener;
import marketing.MarketingManager;
import marketing.MarketingModule;
import marketing.MarketingStatusSource;
import marketing2.MarketingConsentUpdater;
import marketing2.MarketingMessagesAction;
import marketing2.MarketingTagsUpdater;
import places.PlacesModule;
import ride.RideModule;
import ride.RideProvider;
import tos.TosModule;
import tos.TosNotAcceptedSubject;
import tos.TosProvider;

import app.clicks.Environment;
import app.clicks.EnvironmentWrapper;
import app.config2.AirshipSettings;
import app.config2.ApiEndpoint;
import app.config2.ApiEndpointFactory;
import app.config2.ConfigAccessor;
import app.time.RangeFormatter;
import app.time.RangeFormatterFactory;
import app.time.TimeFormatFactory;
import app.time.TimeFormatter;
import app.time.TimeFormatterFactory;
import app.time.TimeProvider;
import app.time.TimeProviderFactory;
import address.AddressFormatter;
import address.AddressFormatterFactory;
import address.AddressFormatterProvider;
import userauth.SharedPreferencesMigration;
import userauth.SharedPreferencesMigrationFactory;
import userauth.UserAuthModule;
import userauth.UserAuthPersistenceFactory;
import userauth.UserAuthPreferencesFactory;
import userauth.UserAuthRepository;
import userauth.UserAuthRepositoryFactory;
import userauth.UserAuthRepositoryImpl;
import userauth.UserAuthRepositoryImplFactory;
import userauth.UserAuthStore;
import app.core.AppModuleFactory;
import app.core.LockControl;
import app.firebase.FirebaseProvider;
import app.incidents.IncidentsNetworkModule;
import app.inject.ClientConfig;
import app.injection.AppModule;
import app.injection.StripeConfig;
import app.logout.LogoutModule;
import app.logout.ResourceStrings;
import app.ui.base.MapViewModelFactory_Factory;
import app.ui.base.Router;
import app.ui.main.LogoutCauseRelay;
import app.ui.main.LogoutViewModel;
import app.ui.main.LogoutViewModelFactory;
import app.ui.main.MainActivityInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The root component: built once by AppComponentsKt from the eight modules, it supplies the one
 * MainComponent that every holder receives. Written in the form of a generated Dagger component.
 */
public final class AppComponent {
    /**
     * No instance is ever made; the class only hosts builder and the nested types.
     */
    private AppComponent() {
    }

    /**
     * Each call starts a fresh Builder with no module set, so values set on one builder never leak
     * into another.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fluent builder: each setter stores its module and returns this for chaining; build requires
     * all eight.
     */
    public static final class Builder {
        /**
         * Each field stays null until its setter runs; build reports any that are still null.
         */
        private ResourceStrings resourceStrings;
        private EnvironmentWrapper environmentWrapper;
        private ConfigAccessor configAccessor;
        private FirebaseProvider firebaseProvider;
        private IncidentsNetworkModule incidentsNetworkModule;
        private AppModule appModule;
        private StripeConfig stripeConfig;
        private ClientConfig clientConfig;

        private Builder() {
        }

        /**
         * Preconditions.checkNotNull throws a NullPointerException at the setter itself when given
         * null, so a bad value is reported where it is passed rather than at build. Calling a
         * setter twice keeps only the last value.
         */
        public Builder storageModule(ResourceStrings resourceStrings) {
            this.resourceStrings = Preconditions.checkNotNull(resourceStrings);
            return this;
        }

        public Builder analyticsModule(EnvironmentWrapper environmentWrapper) {
            this.environmentWrapper = Preconditions.checkNotNull(environmentWrapper);
            return this;
        }

        public Builder localeModule(ConfigAccessor configAccessor) {
            this.configAccessor = Preconditions.checkNotNull(configAccessor);
            return this;
        }

        public Builder sessionModule(FirebaseProvider firebaseProvider) {
            this.firebaseProvider = Preconditions.checkNotNull(firebaseProvider);
            return this;
        }

        public Builder authModule(IncidentsNetworkModule incidentsNetworkModule) {
            this.incidentsNetworkModule = Preconditions.checkNotNull(incidentsNetworkModule);
            return this;
        }

        public Builder appContextModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder uiModule(StripeConfig stripeConfig) {
            this.stripeConfig = Preconditions.checkNotNull(stripeConfig);
            return this;
        }

        public Builder dataModule(ClientConfig clientConfig) {
            this.clientConfig = Preconditions.checkNotNull(clientConfig);
            return this;
        }

        /**
         * Each checkBuilderRequirement throws an IllegalStateException naming the class whose
         * setter was never called. The checks run in field order, so with several missing,
         * ResourceStrings is reported before ClientConfig, for example. Every build makes a new
         * MainComponentImpl with its own DoubleCheck singletons, so two builds give two graphs
         * that share only the objects passed to the setters.
         */
        public MainComponent build() {
            Preconditions.checkBuilderRequirement(resourceStrings, ResourceStrings.class);
            Preconditions.checkBuilderRequirement(environmentWrapper, EnvironmentWrapper.class);
            Preconditions.checkBuilderRequirement(configAccessor, ConfigAccessor.class);
            Preconditions.checkBuilderRequirement(firebaseProvider, FirebaseProvider.class);
            Preconditions.checkBuilderRequirement(incidentsNetworkModule, IncidentsNetworkModule.class);
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            Preconditions.checkBuilderRequirement(stripeConfig, StripeConfig.class);
            Preconditions.checkBuilderRequirement(clientConfig, ClientConfig.class);
            return new MainComponentImpl(resourceStrings, environmentWrapper, configAccessor, firebaseProvider,
                    incidentsNetworkModule, appModule, stripeConfig, clientConfig);
        }
    }

    /**
     * Holds the eight supplied objects, the modules it creates itself and one Provider field per
     * shared object. initialize fills the Provider fields once, and nothing reassigns them
     * afterwards.
     */
    private static final class MainComponentImpl implements MainComponent {
        private final ResourceStrings resourceStrings;
        private final EnvironmentWrapper environmentWrapper;
        private final ConfigAccessor configAccessor;
        private final FirebaseProvider firebaseProvider;
        private final IncidentsNetworkModule incidentsNetworkModule;
        private final AppModule appModule;
        private final StripeConfig stripeConfig;
        private final ClientConfig clientConfig;

        /**
         * Field initialisers run before the constructor body, so these eighteen modules already
         * exist when initialize builds lambdas and method references over them. Each component
         * gets its own module objects.
         */
        private final UserAuthModule userAuthModule = new UserAuthModule();
        private final UserModule userModule = new UserModule();
        private final BootstrapModule bootstrapModule = new BootstrapModule();
        private final MarketingModule marketingModule = new MarketingModule();
        private final AnalyticsModule analyticsModule = new AnalyticsModule();
        private final TosModule tosModule = new TosModule();
        private final SupportModule supportModule = new SupportModule();
        private final FcmTokenModule fcmTokenModule = new FcmTokenModule();
        private final ProductsModule productsModule = new ProductsModule();
        private final LocationConfig locationConfig = new LocationConfig();
        private final PermissionFlowModule permissionFlowModule = new PermissionFlowModule();
        private final LogoutModule logoutModule = new LogoutModule();
        private final RideModule rideModule = new RideModule();
        private final TicketingModule ticketingModule = new TicketingModule();
        private final RepositoryModule seriesModule = new RepositoryModule();
        private final ReporterModule reporterModule = new ReporterModule();
        private final NetworkModule networkModule = new NetworkModule();
        private final ServiceModule serviceModule = new ServiceModule();

        /** Scoped bindings: one instance for the whole process. */
        private Provider<LockControl> lockControlProvider;
        private Provider<LogoutCauseRelay> logoutCauseRelayProvider;
        private Provider<SharedPreferences> preferencesProvider;
        private Provider<Router> routerProvider;
        private Provider<Context> contextProvider;
        private Provider<app.time.TimeOffsetProvider> timeOffsetProvider;
        private Provider<Locale> localeProvider;
        private Provider<TimeProvider> timeProvider;
        private Provider<TimeFormatter> timeFormatterProvider;
        private Provider<RangeFormatter> rangeFormatterProvider;
        private Provider<AddressFormatter> addressFormatterProvider;
        private Provider<SharedPreferences> userAuthPreferencesProvider;
        private Provider<SharedPreferencesMigration> sharedPreferencesMigrationProvider;
        private Provider<UserAuthStore> userAuthStoreProvider;
        private Provider<UserAuthRepositoryImpl> userAuthRepositoryImplProvider;
        private Provider<UserAuthRepository> userAuthRepositoryProvider;
        /**
         * The API service without decorators; most clients in this graph, the profile repository
         * included, are built on it.
         */
        private Provider<PassengerApiService> plainServiceProvider;
        /**
         * The plain service wrapped with the profile updater. Only getService and
         * getConsentUpdater hand this one out.
         */
        private Provider<PassengerApiService> decoratedServiceProvider;
        private Provider<app.userprofile.LogoutListener> profileLogoutListenerProvider;
        private Provider<DefaultUserProfileRepository> userProfileRepositoryProvider;
        private Provider<app.bootstrap.LogoutHandler> bootstrapLogoutHandlerProvider;
        private Provider<BootstrapSource> bootstrapProvider;
        private Provider<LogoutNotifier> logoutNotifierProvider;
        private Provider<StartupNotifier> startupNotifierProvider;
        private Provider<TosNotAcceptedSubject> tosSubjectProvider;
        private Provider<MessageChannel> messageChannelProvider;
        private Provider<NotificationManager> notificationManagerProvider;
        /**
         * The one permission state flow shared by the PermissionFlowHolder, the coarse-location
         * checker and the permission requester, so a change made through one is seen by the
         * others.
         */
        private Provider<MutableStateFlow<Boolean>> permissionFlowProvider;
        private Provider<PermissionFlowSource> permissionFlowSourceProvider;
        private Provider<LocationUpdatesController> locationUpdatesProvider;
        private Provider<PotentialAppUpdateProvider> potentialAppUpdateProvider;
        private Provider<ProductsRepository> productsRepositoryProvider;
        private Provider<ProductSelectionListener> saveSelectedProductProvider;
        private Provider<ProductListProvider> selectedProductProvider;
        private Provider<TrackingConsentSource> trackingConsentProvider;
        private Provider<AnalyticsTracker> analyticsTrackerProvider;
        private Provider<DefaultMessageCenterStreamer> messageCenterStreamerProvider;
        private Provider<SdkSettings> marketingAdapterProvider;
        private Provider<ActionListener> marketingLoginListenerProvider;
        private Provider<LogoutActionListener> marketingLogoutListenerProvider;
        private Provider<MarketingManager> marketingManagerProvider;
        private Provider<PushRegistrationRepository> pushRegistrationProvider;
        private Provider<FcmTokenSync> tokenSyncProvider;
        private Provider<RideApi> rideApiProvider;
        private Provider<AuthState> authStateProvider;
        private Provider<Logger.Sink> reporterProvider;
        private Provider<FirebaseDataSource> firebaseAuthSourceProvider;
        private Provider<FirebaseDatabase> firebaseDatabaseProvider;
        private Provider<RideProvider> rideProvider;
        private Provider<VehiclePositionSource> vehiclePositionProvider;
        private Provider<TicketingVoucherService> ticketingVoucherProvider;
        private Provider<UserSeriesRepository> userSeriesProvider;
        private Provider<PlacesDataSource> placesProvider;
        private Provider<PaymentMethodService> paymentMethodServiceProvider;
        private Provider<PaymentMethodPreference> paymentMethodPreferenceProvider;
        private Provider<PurchaseAction> purchaseActionProvider;
        private Provider<GetStripeAction> stripeProvider;

        /**
         * The eight fields must be assigned before initialize runs. Bound method references such
         * as configAccessor::getLocale and appModule::getContext evaluate their receiver at once,
         * so a null receiver would throw a NullPointerException inside initialize.
         */
        private MainComponentImpl(ResourceStrings resourceStrings, EnvironmentWrapper environmentWrapper,
                ConfigAccessor configAccessor, FirebaseProvider firebaseProvider,
                IncidentsNetworkModule incidentsNetworkModule, AppModule appModule, StripeConfig stripeConfig,
                ClientConfig clientConfig) {
            this.resourceStrings = resourceStrings;
            this.environmentWrapper = environmentWrapper;
            this.configAccessor = configAccessor;
            this.firebaseProvider = firebaseProvider;
            this.incidentsNetworkModule = incidentsNetworkModule;
            this.appModule = appModule;
            this.stripeConfig = stripeConfig;
            this.clientConfig = clientConfig;
            initialize();
        }

        /**
         * Most objects are created lazily here: DoubleCheck and the lambdas defer each
         * construction to the first get. A lambda may name a provider field that is assigned
         * further down, because it reads the field only when it runs. A call that takes a provider
         * as an argument, such as TimeFormatterFactory.create, reads the field at once, so it must
         * come after that field's assignment.
         */
        private void initialize() {
            // app.core.AppModule is a different class from the app.injection.AppModule field with
            // the same simple name, hence the full name. This instance is used only for the
            // LockControl factory.
            app.core.AppModule lockModule = new app.core.AppModule();
            this.lockControlProvider = DoubleCheck.provider(AppModuleFactory.create(lockModule));
            // DoubleCheck makes the relay a single instance: the logout view model and the logout
            // state listener in logoutListeners both receive this same object.
            this.logoutCauseRelayProvider = DoubleCheck.provider(logoutModule::provideLogoutListener);
            // The app's main preferences, read by product selection, push registration, payment
            // preference, the dismissed-notification storage, the location rationale prefs and the
            // user-auth migration. getApplication is read only when the first get runs.
            this.preferencesProvider = DoubleCheck.provider(() -> appModule.getSharedPreferences2(appModule.getApplication()));
            // Not wrapped in DoubleCheck: the map hands out a new LogoutViewModel on every get,
            // each built over the shared relay.
            Provider<ViewModel> logoutViewModelProvider = () -> LogoutViewModelFactory.newInstance(
                    logoutModule.provideLogoutPresenter(logoutCauseRelayProvider.get()));
            // The tipping dialog and the ride status screen take their view models from this map too.
            Provider<ViewModel> tippingViewModelProvider = () -> app.tipping.TippingViewModelFactory.newInstance(
                    getMoneyFormatter(), getPaymentMethodMapper(),
                    new app.tipping2.TippingDataLoader(getSelectedProductAction(), getPaymentSetupSource()),
                    new app.payment2.PurchaseTipAction(plainServiceProvider.get(), purchaseActionProvider.get()));
            // Keyed by view model class; a second put with the same class would replace the first
            // entry. The Router receives this map.
            Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new java.util.HashMap<>();
            viewModels.put(LogoutViewModel.class, logoutViewModelProvider);
            viewModels.put(app.tipping.TippingViewModel.class, tippingViewModelProvider);
            // The method reference itself serves as the Provider, so each get asks
            // RideComponentFactory.newInstance for a new holder.
            viewModels.put(app.ride.RideComponentHolder.class, app.ride.RideComponentFactory::newInstance);
            // The credits screen and the payments overview (which asks for the abstract PaymentViewModel).
            Provider<ViewModel> creditsViewModelProvider = () -> new credits.CreditsViewModel(
                    new payment.credits.DefaultLoadInitialCreditDataAction(
                            new payment.credits.DefaultLoadCreditPackagesAction(getBootstrapRepository()),
                            getListPaymentMethodsAction()::loadPaymentMethods,
                            new app.payment2.DefaultGetPaymentMethodTypesAction(getBootstrapRepository())),
                    new app.payment2.DefaultPurchaseServiceCreditsAction(purchaseActionProvider.get(), plainServiceProvider.get()),
                    getAddPaymentMethodScreenImplFactory().get(), getMoneyFormatter(), getPaymentMethodMapper(),
                    getPaymentMethodsSource(), new app.payment2.DefaultGetPaymentMethodTypesAction(getBootstrapRepository()));
            // Each get builds a new CreditsViewModel.
            // getListPaymentMethodsAction()::loadPaymentMethods binds a new PaymentMethodsFetcher
            // when the view model is built, and that fetcher wraps the one shared payment method
            // service.
            viewModels.put(credits.CreditsViewModel.class, creditsViewModelProvider);
            // A new view model on each get, over freshly built payment menu items and a new money
            // formatter.
            Provider<ViewModel> paymentsViewModelProvider = () -> app.feature.payments.PaymentMethodsFactory.newInstance(
                    getPaymentMenuItems(), getMoneyFormatter());
            viewModels.put(app.feature.payments.PaymentsViewModel.class, paymentsViewModelProvider);
            // The navigation drawer: which items the user's data enables, the message center's dot.
            Provider<ViewModel> drawerViewModelProvider = () -> app.ui.main.MainPresenterFactory.newInstance(
                    new app.session2.LogoutHandler(getLogoutNotifier()),
                    new app.drawer.DefaultLoadNavigationDrawerInitialDataAction(getProductsRepository(), getSelectedProductAction(),
                            getBootstrapRepository(), getUserProfileRepository(), getPaymentMenuItems(), getSession(),
                            new app.drawer.DefaultGetLogoForProductAction(getSelectedProductAction(), getBootstrapRepository())),
                    getEnvironment().getOptionalLabel(), getSaveSelectedProductAction());
            // The optional environment label is read from getEnvironment when the view model is
            // built and is passed on whether it is present or empty.
            viewModels.put(com.dormeria.ui.screens.main.MainScreenViewModel.class, drawerViewModelProvider);
            // The in-app notices over the main screen: Statuspage incidents, product announcements, ride-series changes.
            viewModels.put(app.ui.main.GlobalNotificationsStore.class, () -> app.ui.main.ScreenStateFactory.newInstance(
                    incidentsNetworkModule.createIncidentsRepository(incidentsNetworkModule.createService()), notificationManagerProvider.get(),
                    new app.notifications2.NotificationModule().provideDismissedNotificationStorage(getPreferences()), getTextFactory()));
            // The start-up warnings MainActivity shows: the phone's clock off the server's (the API's Date headers), a rooted phone.
            this.timeOffsetProvider = DoubleCheck.provider(() -> new TimeFormatFactory().createTimeOffsetProvider(timeProvider.get()));
            // TimeOffsetWarningMonitorFactory.create takes the current value of
            // timeOffsetProvider, not a lambda, so that field must be assigned before this line.
            // The offset provider itself reads timeProvider only on its first get, which happens
            // after timeProvider is assigned below. The API client's time-offset interceptor
            // receives this same instance.
            viewModels.put(app.ui.main.TimeOffsetWarningMonitor.class, app.ui.main.TimeOffsetWarningMonitorFactory.create(timeOffsetProvider)::get);
            // Both create calls run now, and the map stores the resulting get method reference.
            // The context lambda defers appModule.getContext until the check factory calls it.
            viewModels.put(solleza.RootMonitor.class, solleza.RootMonitorProvider.create(app.ride.check.AvailabilityCheckFactory.create(() -> appModule.getContext())::get)::get);
            // The map is passed through a lambda over this local, so the Router sees every entry
            // put above. The field is not wrapped in DoubleCheck, so any caching of the router is
            // up to the factory.
            this.routerProvider = MapViewModelFactory_Factory.create(() -> viewModels);
            // A bound method reference, not wrapped in DoubleCheck, so appModule.getContext runs
            // on each get.
            this.contextProvider = appModule::getContext;
            this.localeProvider = configAccessor::getLocale;
            // One TimeFormatFactory serves the time provider and both formatters; the offset
            // provider and the interceptor create their own.
            TimeFormatFactory timeFormatFactory = new TimeFormatFactory();
            this.timeProvider = DoubleCheck.provider(TimeProviderFactory.create(timeFormatFactory));
            // The factory receives the provider fields now, so timeProvider, contextProvider and
            // localeProvider must already be assigned, as they are just above. Moving this line
            // higher would pass null for the ones not yet set.
            this.timeFormatterProvider = DoubleCheck.provider(TimeFormatterFactory.create(timeFormatFactory, timeProvider, contextProvider, localeProvider));
            // Depends on timeFormatterProvider from the line before, so this assignment must stay
            // below it.
            this.rangeFormatterProvider = DoubleCheck.provider(RangeFormatterFactory.create(timeFormatFactory, timeFormatterProvider));
            this.addressFormatterProvider = DoubleCheck.provider(AddressFormatterProvider.create(new AddressFormatterFactory()));
            // The user-auth preferences are separate from preferencesProvider; the migration below
            // gets both.
            this.userAuthPreferencesProvider = DoubleCheck.provider(UserAuthPreferencesFactory.create(userAuthModule, contextProvider));
            // Unlike its neighbours, this provider is not wrapped in DoubleCheck. It is passed
            // only to the store's factory, and the store's DoubleCheck keeps a single store.
            this.sharedPreferencesMigrationProvider = SharedPreferencesMigrationFactory.create(userAuthModule, preferencesProvider, userAuthPreferencesProvider);
            // The user-auth chain runs from preferences to migration, store, repository
            // implementation and repository. Each step takes the previous provider, so these
            // assignments must keep this order.
            this.userAuthStoreProvider = DoubleCheck.provider(UserAuthPersistenceFactory.create(userAuthModule, userAuthPreferencesProvider, sharedPreferencesMigrationProvider));
            this.userAuthRepositoryImplProvider = DoubleCheck.provider(UserAuthRepositoryImplFactory.create(userAuthModule, userAuthStoreProvider));
            // getRepository returns this one repository. The API auth header, the bootstrap, ride,
            // series and ticketing sources, the reporter and the auth logout listener all use it.
            this.userAuthRepositoryProvider = DoubleCheck.provider(UserAuthRepositoryFactory.create(userAuthModule, userAuthRepositoryImplProvider));

            // Session notifications: every logout and start-up listener of the graph in one set.
            this.bootstrapLogoutHandlerProvider = DoubleCheck.provider(bootstrapModule::createLogoutHandler);
            // A single instance: the same listener is handed to the profile repository and wrapped
            // into logoutListeners.
            this.profileLogoutListenerProvider = DoubleCheck.provider(userModule::provideLogoutListener);
            // Both marketing listeners are single instances shared with the marketing manager. The
            // login listener is the only start-up listener, and the logout listener is one of the
            // five logout listeners.
            this.marketingLoginListenerProvider = DoubleCheck.provider(marketingModule::provideLoginListener);
            this.marketingLogoutListenerProvider = DoubleCheck.provider(marketingModule::provideLogoutListener);
            // logoutListeners runs once, inside the first get, and the composite keeps that set.
            // The API client's logout error matcher receives this same notifier, and
            // getLogoutNotifier and the drawer's LogoutHandler get it too.
            this.logoutNotifierProvider = DoubleCheck.provider(() -> new LogoutCompositeListener(logoutListeners()));
            // Collections.singleton gives an immutable set holding only the marketing login
            // listener.
            this.startupNotifierProvider = DoubleCheck.provider(() -> new StartupCompositeListener(
                    Collections.<StartupListener>singleton(marketingLoginListenerProvider.get())));

            // The API client: OkHttp with the client headers and the authorization interceptor,
            // Retrofit with Moshi, the service with its error matchers, then its decorators.
            this.tosSubjectProvider = DoubleCheck.provider(tosModule::provideSubject);
            // One channel: the API error handler's message sink and getMessageSource are both
            // built over it. The terms subject above is likewise shared by the API client's terms
            // matcher and getTosProvider.
            this.messageChannelProvider = DoubleCheck.provider(supportModule::createMessageChannel);
            // Builds the API client on its first get only; everything inside runs then, not during
            // initialize.
            this.plainServiceProvider = DoubleCheck.provider(() -> {
                // The LinkedHashSet keeps the authorization interceptor ahead of the time-offset
                // interceptor in iteration order. List.of throws a NullPointerException if either
                // element is null.
                OkHttpClient okHttpClient = new HttpClientFactory(true).createClient(clientConfig.buildClientInfo(),
                        getLocale(), new LinkedHashSet<>(java.util.List.of(userAuthModule.provideAuthorizationInterceptor(),
                        app.time.TimeOffsetInterceptorFactory.provideInterceptor(new TimeFormatFactory(), timeOffsetProvider.get()))), getContext());
                // The base URL comes from clientConfig, not from the Environment.
                RetrofitModule retrofitModule = new RetrofitModule();
                Retrofit retrofit = retrofitModule.createRetrofit(okHttpClient, clientConfig.getBaseUrl(),
                        retrofitModule.createMoshiConverterFactory(retrofitModule.createMoshi()));
                // The matchers keep insertion order: terms, support message, logout, outdated app.
                // The set uses equals, so two equal matchers would be kept only once.
                Set<ApiErrorMatcher> matchers = new LinkedHashSet<>();
                matchers.add(tosModule.provideHandler(tosModule.asSignaler(tosSubjectProvider.get())));
                matchers.add(supportModule.provideApiErrorHandler(supportModule.provideMessageSink(messageChannelProvider.get())));
                matchers.add(networkModule.provideLogoutNotifier(logoutNotifierProvider.get()));
                // Receives the same PotentialAppUpdateProvider that getProvider and getChecker
                // return, together with the app version from the Environment.
                matchers.add(new app.update.OutdatedAppErrorHandler(potentialAppUpdateProvider.get(), getAppVersion()));
                // The auth header provider reads the user-auth repository, so the service's
                // requests depend on the same store as the rest of the graph.
                return serviceModule.createService(userAuthModule.provideAuthHeaderProvider(getRepository()),
                        networkModule.providePassengerApi(retrofit), networkModule.provideErrorParser(retrofit), matchers);
            });
            // Built on the plain service: the decorated service needs this repository for its
            // profile updater, so building the repository on the decorated one would make each
            // wait on the other being created first.
            this.userProfileRepositoryProvider = DoubleCheck.provider(() -> userModule.provideRepository(
                    plainServiceProvider.get(), getRepository(), profileLogoutListenerProvider.get()));
            // The plain service with exactly one decorator, the profile updater over the shared
            // profile repository.
            this.decoratedServiceProvider = DoubleCheck.provider(() -> serviceModule.provideDecoratedService(plainServiceProvider.get(),
                    Collections.singleton(userModule.provideProfileUpdater(userModule.bindProfileUpdater(userProfileRepositoryProvider.get())))));
            this.bootstrapProvider = DoubleCheck.provider(() -> bootstrapModule.provideBootstrapRepository(
                    plainServiceProvider.get(), bootstrapLogoutHandlerProvider.get(), getRepository()));
            // Each of these providers calls plainServiceProvider.get() only on its own first get,
            // so all of them share the single plain service.
            this.rideApiProvider = DoubleCheck.provider(() -> new RideRepositoryModule().provideRideRepository(
                    getRepository(), plainServiceProvider.get(), getTimeProvider()));
            this.authStateProvider = DoubleCheck.provider(() -> new AuthFactory().createAuthState(getRepository(), plainServiceProvider.get()));
            // The metadata carries the package name, the app version and the whole Environment,
            // fixed at the reporter's first get.
            this.reporterProvider = DoubleCheck.provider(() -> reporterModule.createReporter(getContext(),
                    reporterModule.createMetaData(getContext().getPackageName(), getAppVersion(), getEnvironment()), getRepository()));

            // Location permission and updates share one permission state.
            this.permissionFlowProvider = DoubleCheck.provider(() -> permissionFlowModule.provideFlow(permissionFlowModule.provideMutableFlow()));
            this.permissionFlowSourceProvider = DoubleCheck.provider(() -> new PermissionFlowHolder(permissionFlowProvider.get()));
            // getLocationRequest creates a new request on each call, but it is called here only at
            // the controller's first get, so the controller keeps that first request.
            this.locationUpdatesProvider = DoubleCheck.provider(() -> locationConfig.createController(permissionFlowSourceProvider.get(),
                    locationConfig.getFusedLocationClient(getApplication()), getLocationRequest()));
            // A single update provider shared by the outdated-app error matcher and the in-app
            // update checker.
            this.potentialAppUpdateProvider = DoubleCheck.provider(PotentialAppUpdateProviderImpl::new);
            // One NotificationManager: getSink and the global notifications store receive the same
            // instance.
            this.notificationManagerProvider = DoubleCheck.provider(NotificationManager::new);

            // Products, analytics, marketing and push registration.
            this.productsRepositoryProvider = DoubleCheck.provider(() -> new ProductsRepositoryModule().createProductsRepository(getBootstrapRepository()));
            // Saving and reading the selected product both go through the main preferences;
            // getProductSelection builds its own id listener over those same preferences on each
            // call.
            this.saveSelectedProductProvider = DoubleCheck.provider(() -> productsModule.provideSaveSelectedProductAction(
                    productsModule.providePersistedSelectedProductId(getPreferences())));
            this.selectedProductProvider = DoubleCheck.provider(() -> productsModule.provideSelectedProductAction(
                    getProductsRepository(), productsModule.provideSelectedProductIdListener(getPreferences())));
            // Tracking consent is derived from the bootstrap source and the user profile, and the
            // analytics tracker below keeps the instance it gets at its first get.
            this.trackingConsentProvider = DoubleCheck.provider(() -> analyticsModule.provideTrackingConfiguration(getBootstrapRepository(), getUserProfileRepository()));
            this.analyticsTrackerProvider = DoubleCheck.provider(() -> analyticsModule.provideAnalyticsTracker(
                    analyticsModule.provideFirebaseAnalytics(getApplication()), getTrackingConfiguration()));
            // One streamer, shared by the marketing adapter and getStatusSource.
            this.messageCenterStreamerProvider = DoubleCheck.provider(DefaultMessageCenterStreamer::new);
            // One marketing adapter, shared by the manager's start, initialize and deinitialize
            // actions and by getTagsUpdater.
            this.marketingAdapterProvider = DoubleCheck.provider(() -> marketingModule.provideMarketingAdapter(
                    getApplication(), messageCenterStreamerProvider.get(), getAirshipConfigs(), getEnvironment()));
            // The manager receives the same login and logout listener instances that the start-up
            // and logout notifiers hold.
            this.marketingManagerProvider = DoubleCheck.provider(() -> marketingModule.createMarketingManager(
                    marketingModule.provideStartMarketingToolAction(marketingAdapterProvider.get()),
                    marketingModule.provideGetMarketingConfiguration(getBootstrapRepository(), getUserProfileRepository(), getAirshipConfigs()),
                    marketingModule.provideInitializeMarketingAction(marketingAdapterProvider.get()),
                    marketingModule.provideDeinitializeMarketingAction(marketingAdapterProvider.get()),
                    marketingModule.provideFirebaseTokenProvider(getApplication()),
                    marketingModule.provideFirebaseMessageReceivedAction(getApplication()),
                    marketingLoginListenerProvider.get(), marketingLogoutListenerProvider.get()));
            // One push registration repository, shared by the token sync and the token listener in
            // getTrackingListeners.
            this.pushRegistrationProvider = DoubleCheck.provider(() -> fcmTokenModule.provideStateRepository(getPreferences(), plainServiceProvider.get()));
            this.tokenSyncProvider = DoubleCheck.provider(() -> fcmTokenModule.provideTokenSync(getUserProfileRepository(), pushRegistrationProvider.get()));

            // Ride, ticket and series updates come through the realtime database.
            this.firebaseAuthSourceProvider = DoubleCheck.provider(() -> firebaseProvider.createAuthSource(plainServiceProvider.get()));
            this.firebaseDatabaseProvider = DoubleCheck.provider(firebaseProvider::createDatabase);
            this.rideProvider = DoubleCheck.provider(() -> rideModule.provideRideProvider(plainServiceProvider.get(),
                    rideModule.provideChangeDetector(firebaseAuthSourceProvider.get(), firebaseDatabaseProvider.get(), plainServiceProvider.get()), getRepository()));
            this.vehiclePositionProvider = DoubleCheck.provider(() -> new VehiclePositionModule().provideVehiclePositionSource(
                    firebaseAuthSourceProvider.get(), firebaseDatabaseProvider.get(), getRepository(), plainServiceProvider.get()));
            this.ticketingVoucherProvider = DoubleCheck.provider(() -> ticketingModule.provideTicketingVoucherService(plainServiceProvider.get(), getRepository(),
                    ticketingModule.provideTicketingChangeDetector(firebaseAuthSourceProvider.get(), firebaseDatabaseProvider.get(), plainServiceProvider.get())));
            this.userSeriesProvider = DoubleCheck.provider(() -> seriesModule.provideUserSeriesRepository(getRepository(), plainServiceProvider.get(),
                    seriesModule.provideSeriesRepository(firebaseAuthSourceProvider.get(), firebaseDatabaseProvider.get(), plainServiceProvider.get())));
            // Payments: one payment method repository, whose stream every payment screen shares.
            this.paymentMethodServiceProvider = DoubleCheck.provider(() ->
                    new PaymentMethodService.PaymentMethodServiceFactory().create(plainServiceProvider.get()));
            // One preference store: getPreferredPaymentMethodWriter saves through it and
            // getPaymentMethodSelector reads from it.
            this.paymentMethodPreferenceProvider = DoubleCheck.provider(() ->
                    new PaymentMethodPreference.PaymentMethodPreferenceFactory().create(getPreferences()));
            // getSecureElementSource creates a new source per call; the purchase action keeps the
            // one it got at its first get.
            this.purchaseActionProvider = DoubleCheck.provider(() -> new DefaultPurchaseAction(getSecureElementSource()));
            // The publishable key comes from stripeConfig, the same key getPaymentConfirmer passes
            // to its init action.
            this.stripeProvider = DoubleCheck.provider(() -> new SharedModule().provideStripeActionSource(
                    getContext(), getBootstrapRepository(), stripeConfig.getPublishableKey()));
            // The maps key is read from the resources and the locale from the config when the
            // first get runs.
            this.placesProvider = DoubleCheck.provider(() -> {
                PlacesModule placesModule = new PlacesModule();
                return placesModule.createPlacesClient(getContext(), placesModule.getGoogleMapsKey(getResources()), getLocale());
            });
        }

        /** Every listener that acts on a logout, in the order they are told. */
        private Set<LogoutListener> logoutListeners() {
            // Builds a new set on each call; its only caller is the logout notifier's lambda,
            // which runs once.
            Set<LogoutListener> listeners = new LinkedHashSet<>();
            // The set holds five listeners in this order. Because it is a set, an object equal to
            // one already added would be dropped.
            listeners.add(userAuthModule.provideLogoutListener(userAuthModule.provideAuthLogoutListener(getRepository())));
            listeners.add(bootstrapModule.provideLogoutListener(bootstrapLogoutHandlerProvider.get()));
            listeners.add(userModule.provideListener(profileLogoutListenerProvider.get()));
            listeners.add(marketingLogoutListenerProvider.get());
            listeners.add(logoutModule.provideLogoutState(logoutCauseRelayProvider.get()));
            return listeners;
        }

        /**
         * Sets two fields on MainActivity: the LockControl singleton and the Environment.
         */
        @Override
        public void inject(MainActivity mainActivity) {
            MainActivityInjector.injectNavigator$app_release(mainActivity, getSettings());
            MainActivityInjector.injectTracker$app_release(mainActivity, getEnvironment());
        }

        @Override
        public Router getRouter() {
            return routerProvider.get();
        }

        /**
         * Returns a new factory on each call. Its create compares the class by identity, so a
         * subclass of ProfileViewModelBase does not match and falls through to the default branch.
         */
        @Override
        public ViewModelProvider.Factory viewModelFactory() {
            return new ViewModelProvider.Factory() {
                @Override
                @SuppressWarnings("unchecked")
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    // The SEPA list's view model; every other class gets the card list's.
                    if (modelClass == app.sepa.ProfileViewModelBase.class) {
                        // The SEPA view model wraps a ProfileViewModelFactory product built from
                        // the shared receipt lookup, payment source, profile, bootstrap and
                        // product sources.
                        return (T) app.sepa.SepaPaymentViewModelFactory.newInstance(
                                app.sepa.ProfileViewModelFactory.newInstance(getReceiptLookup(), getPaymentMethodsSource(), getPaymentMethodMapper(),
                                        getUserProfileRepository(), getBootstrapRepository(), getSelectedProductAction()),
                                getAddPaymentMethodScreenImplFactory().get());
                    }
                    // The cast is unchecked, so a caller asking for a class that
                    // PaymentMethodsViewModelImpl does not extend gets a ClassCastException where
                    // it uses the result.
                    return (T) new PaymentMethodsViewModelImpl(new PaymentMethodsActionsFactory().createPaymentMethodsActions(
                            getPaymentMethodsSource(), getReceiptLookup()), getPaymentMethodMapper(),
                            getAddPaymentMethodScreenImplFactory().get());
                }
            };
        }

        @Override
        public Environment getEnvironment() {
            // Preconditions.checkNotNullFromProvides throws a NullPointerException if the wrapper
            // returns null. The same Environment object is returned on every call.
            return Preconditions.checkNotNullFromProvides(environmentWrapper.provideEnvironment());
        }

        @Override
        public LockControl getSettings() {
            return lockControlProvider.get();
        }

        @Override
        public CoroutineDispatcher getDispatcherProvider() {
            return Preconditions.checkNotNullFromProvides(appModule.getDispatcher());
        }

        @Override
        public Set<MessagingCallbacks> getTrackingListeners() {
            // A new set on each call with three listeners. The token listener and the marketing
            // adapter wrap shared singletons, while the fallback notifier is new on every call.
            Set<MessagingCallbacks> listeners = new LinkedHashSet<>();
            listeners.add(fcmTokenModule.provideTokenListener(pushRegistrationProvider.get()));
            listeners.add(marketingModule.provideMarketingManagerAdapter(marketingManagerProvider.get()));
            // A message that arrives while the app runs is shown by the app itself (the system shows only those in the background).
            listeners.add(app.fcm.FcmFallbackNotifierFactory.newInstance(getContext()));
            return listeners;
        }

        @Override
        public SharedPreferences getPreferences() {
            return preferencesProvider.get();
        }

        @Override
        public LocationRequest getLocationRequest() {
            // A new LocationRequest on each call; only the controller's first get keeps one.
            return Preconditions.checkNotNullFromProvides(locationConfig.createLocationRequest());
        }

        @Override
        public Scheduler getAppStateFlow() {
            return Preconditions.checkNotNullFromProvides(appModule.getMainThreadScheduler());
        }

        @Override
        public Scheduler getLocationFlow() {
            return Preconditions.checkNotNullFromProvides(appModule.getComputationScheduler());
        }

        @Override
        public Scheduler getBackgroundScheduler() {
            return Preconditions.checkNotNullFromProvides(appModule.getIoScheduler());
        }

        @Override
        public Context getContext() {
            return Preconditions.checkNotNullFromProvides(appModule.getContext());
        }

        @Override
        public Application getApplication() {
            return Preconditions.checkNotNullFromProvides(appModule.getApplication());
        }

        @Override
        public Resources getResources() {
            return Preconditions.checkNotNullFromProvides(appModule.getResources2());
        }

        @Override
        public Optional<String> getDeviceId() {
            return Preconditions.checkNotNullFromProvides(appModule.getEnvironmentText());
        }

        @Override
        public SettingsClient getFusedLocationClient2() {
            return Preconditions.checkNotNullFromProvides(locationConfig.getSettingsClient2(getContext()));
        }

        @Override
        public Locale getLocale() {
            return Preconditions.checkNotNullFromProvides(configAccessor.getLocale());
        }

        @Override
        public Set<AirshipSettings> getAirshipConfigs() {
            return Preconditions.checkNotNullFromProvides(configAccessor.getAirshipConfigs());
        }

        @Override
        public ApiEndpoint getApiEndpoint() {
            // ApiEndpointFactory builds the endpoint from configAccessor on each call.
            return ApiEndpointFactory.provideApiEndpoint(configAccessor);
        }

        @Override
        public TimeProvider getTimeProvider() {
            return timeProvider.get();
        }

        @Override
        public TimeFormatter getTimeFormatter() {
            return timeFormatterProvider.get();
        }

        @Override
        public RangeFormatter getRangeFormatter() {
            return rangeFormatterProvider.get();
        }

        @Override
        public AddressFormatter getFormatter() {
            return addressFormatterProvider.get();
        }

        @Override
        public UserAuthRepository getRepository() {
            return userAuthRepositoryProvider.get();
        }

        @Override
        public String getAppVersion() {
            // Read from the Environment on each call; the API client's outdated-app matcher and
            // the reporter metadata both use it.
            return getEnvironment().getAppVersion();
        }

        @Override
        public PassengerApiService getService() {
            // Hands out the decorated service, unlike the internal providers, which use the plain
            // one.
            return decoratedServiceProvider.get();
        }

        @Override
        public UserProfileRepository getUserProfileRepository() {
            // A new binding on each call, but it always wraps the one
            // DefaultUserProfileRepository.
            return Preconditions.checkNotNullFromProvides(userModule.bindRepository(userProfileRepositoryProvider.get()));
        }

        @Override
        public BootstrapSource getBootstrapRepository() {
            return bootstrapProvider.get();
        }

        @Override
        public AuthState getAuthState() {
            return authStateProvider.get();
        }

        @Override
        public Logger.Sink getReporter() {
            return reporterProvider.get();
        }

        @Override
        public StartupNotifier getStartupNotifier() {
            return startupNotifierProvider.get();
        }

        @Override
        public LogoutNotifier getLogoutNotifier() {
            return logoutNotifierProvider.get();
        }

        @Override
        public Action getAction() {
            // A new composite on each call, built over an empty set of registration actions.
            return new SessionCompositeListener(Collections.<RegistrationAction>emptySet());
        }

        @Override
        public MarketingManager getInboxService() {
            return marketingManagerProvider.get();
        }

        @Override
        public MarketingMessagesAction getSession() {
            // provideInboxMessagesStream runs on each call, so each caller gets its own stream
            // around the shared manager.
            return Preconditions.checkNotNullFromProvides(marketingModule.provideInboxMarketingMessagesAction(
                    marketingModule.provideInboxMessagesStream(), marketingManagerProvider.get()));
        }

        @Override
        public MarketingTagsUpdater getTagsUpdater() {
            // Both getters wrap a shared instance: the tags updater wraps the marketing adapter,
            // and the status source wraps the message center streamer.
            return Preconditions.checkNotNullFromProvides(marketingModule.provideSetupMarketingAction(marketingAdapterProvider.get()));
        }

        @Override
        public MarketingStatusSource getStatusSource() {
            return Preconditions.checkNotNullFromProvides(marketingModule.bindMessageCenterStreamer(messageCenterStreamerProvider.get()));
        }

        @Override
        public MarketingConsentUpdater getConsentUpdater() {
            // The decorated service: the user in the answer updates the profile, so the primer is not asked again.
            return Preconditions.checkNotNullFromProvides(marketingModule.provideSetMarketingForUserAction(
                    decoratedServiceProvider.get(), marketingManagerProvider.get()));
        }

        @Override
        public SuspendCondition getNavigator() {
            // A new check on each call, reading the bootstrap, the profile and the marketing
            // config derived from the Airship settings.
            return new DefaultShouldShowMarketingPrimerAction(getBootstrapRepository(), getUserProfileRepository(),
                    marketingModule.provideWhiteLabelMarketingConfig(getAirshipConfigs()));
        }

        @Override
        public TrackingConsentSource getTrackingConfiguration() {
            return trackingConsentProvider.get();
        }

        @Override
        public AnalyticsTracker getAnalyticsTracker() {
            return analyticsTrackerProvider.get();
        }

        @Override
        public FcmTokenSync getTokenSync() {
            return tokenSyncProvider.get();
        }

        @Override
        public MessageSource getMessageSource() {
            return Preconditions.checkNotNullFromProvides(supportModule.provideMessageSource(messageChannelProvider.get()));
        }

        @Override
        public TosProvider getTosProvider() {
            return Preconditions.checkNotNullFromProvides(tosModule.asTosProvider(tosSubjectProvider.get()));
        }

        @Override
        public RideApi getRideApi() {
            return rideApiProvider.get();
        }

        @Override
        public GetRideAction getRideAction() {
            // A new action on each call over the plain service.
            return new DefaultGetRideAction(plainServiceProvider.get());
        }

        @Override
        public PermissionCheck getLocationSettingsClient() {
            // The check and the suppressor below read and write the same key in the same main
            // preferences, so a suppression saved through one is what the other sees.
            return new DefaultShouldSuppressLocationPermissionRationaleAction(getDispatcherProvider(), getPreferences(),
                    PreferenceKeysKt.provideSuppressKey(new PreferenceKeys()));
        }

        @Override
        public RationaleSuppressor getFusedLocationClient() {
            return new SuppressRationalePrefs(getPreferences(), PreferenceKeysKt.provideSuppressKey(new PreferenceKeys()));
        }

        @Override
        public PermissionFlowSource getLocationRepository() {
            return permissionFlowSourceProvider.get();
        }

        @Override
        public PermissionChecker getLocationStore() {
            // The checker and the requester are new per call, but both act on the one shared
            // permission flow.
            return new CoarseLocationChecker(getContext(), permissionFlowProvider.get());
        }

        @Override
        public PermissionRequester getLocationPermissions() {
            return new DefaultRequestLocationPermissionAction(permissionFlowProvider.get());
        }

        @Override
        public LocationUpdatesController getLocationUpdatesClient() {
            return locationUpdatesProvider.get();
        }

        @Override
        public LocationSource getLocationPreferences() {
            // Combines the shared permission source with the shared updates controller; only the
            // wrapper is new on each call.
            return new PermissionAwareLocationSource(getLocationRepository(), getLocationUpdatesClient());
        }

        @Override
        public NotificationSink getSink() {
            return notificationManagerProvider.get();
        }

        @Override
        public UserSeriesRepository getUserSeriesRepository() {
            return userSeriesProvider.get();
        }

        @Override
        public NotificationTextFactory getTextFactory() {
            // A new factory on each call over the shared series repository and notification sink;
            // the global notifications store builds one when its view model is created.
            return new PassengerNotificationFactory().create(userSeriesProvider.get(), getSink(), getTimeFormatter(),
                    productsModule.provideSelectedProductPresenter(getSelectedProductAction()));
        }

        @Override
        public UpdateChecker getChecker() {
            // A new checker on each call over the same update provider that the API client's
            // outdated-app matcher receives.
            return new InAppUpdateChecker(getContext(), getProvider());
        }

        @Override
        public PotentialAppUpdateProvider getProvider() {
            return potentialAppUpdateProvider.get();
        }

        @Override
        public ProductListProvider getSelectedProductAction() {
            return selectedProductProvider.get();
        }

        @Override
        public BooleanCheck getProductSelection() {
            // Each call builds a new selection over the shared repository and save action, with a
            // new id listener over the main preferences.
            return Preconditions.checkNotNullFromProvides(productsModule.provideProductSelection(getProductsRepository(),
                    productsModule.provideSelectedProductIdListener(getPreferences()), getSaveSelectedProductAction()));
        }

        @Override
        public ProductSelectionListener getSaveSelectedProductAction() {
            return saveSelectedProductProvider.get();
        }

        @Override
        public ProductsRepository getProductsRepository() {
            return productsRepositoryProvider.get();
        }

        @Override
        public PlacesDataSource getPlacesClient() {
            return placesProvider.get();
        }

        @Override
        public RideProvider getRideProvider() {
            return rideProvider.get();
        }

        @Override
        public VehiclePositionSource getVehiclePositionSource() {
            return vehiclePositionProvider.get();
        }

        @Override
        public TicketingVoucherService getTicketingVoucherService() {
            return ticketingVoucherProvider.get();
        }

        @Override
        public PreferredPaymentMethodWriter getPreferredPaymentMethodWriter() {
            // Writer and selector are new per call but share the single payment method preference.
            return new PreferredPaymentMethodSaver(paymentMethodPreferenceProvider.get());
        }

        @Override
        public PaymentMethodsLoader getListPaymentMethodsAction() {
            // A new fetcher on each call over the shared payment method service.
            return new PaymentMethodsFetcher(paymentMethodServiceProvider.get());
        }

        @Override
        public DiscountCodeApplier getDiscountCodeApplier() {
            return new DefaultDiscountCodeApplier(paymentMethodServiceProvider.get());
        }

        @Override
        public PaymentDialogLauncher getPaymentDialogLauncher() {
            return new PayPalStandIn();
        }

        @Override
        public ReceiptRequester getReceiptRequester() {
            return new RepositoryAddPaypalPaymentMethodAction(paymentMethodServiceProvider.get());
        }

        @Override
        public BrowserAuthenticator getBrowserAuthenticator() {
            return new PayPalStandIn();
        }

        @Override
        public PaymentSubmitter getPaymentSubmitter() {
            return new DefaultPurchaseBookingAction(purchaseActionProvider.get(), plainServiceProvider.get());
        }

        @Override
        public PaymentMethodMapper getPaymentMethodMapper() {
            // The same object on every call.
            return PaymentMethodFormatter.INSTANCE;
        }

        @Override
        public Refresher getRefresher() {
            return new PaymentRepositoryCleaner(paymentMethodServiceProvider.get());
        }

        @Override
        public PaymentMethodsSource getPaymentMethodsSource() {
            // A new stream provider per call; it wraps the one shared service, so every screen
            // observes that service.
            return new PaymentMethodsStreamProvider(paymentMethodServiceProvider.get());
        }

        @Override
        public TicketRequester getTicketRequester() {
            return new DefaultPurchaseTicketingProductAction(purchaseActionProvider.get(), plainServiceProvider.get());
        }

        @Override
        public PaymentOptionsFactory getAddPaymentMethodScreenImplFactory() {
            // A new factory on each call. The bootstrap supplier reads the shared source, while
            // the other supplier creates a new checker each time it is called.
            return new PaymentOptionsFactory(this::getBootstrapRepository,
                    () -> new SelvaTecAccountChecker(new DefaultGetUserProfileAction(plainServiceProvider.get())));
        }

        @Override
        public PaymentMethodSelector getPaymentMethodSelector() {
            return new PreferredPaymentMethodSelector(paymentMethodPreferenceProvider.get());
        }

        @Override
        public RideRequester getRideRequester() {
            return new DefaultPurchaseAdditionalPassengersAction(purchaseActionProvider.get(), plainServiceProvider.get());
        }

        @Override
        public SecureElementSource getSecureElementSource() {
            return new PaypalClientTokenAction(plainServiceProvider.get());
        }

        @Override
        public PaymentConfirmer getPaymentConfirmer() {
            SharedModule stripeModule = new SharedModule();
            // A new SharedModule and init action on each call. The stripe action source and the
            // purchase action are the shared singletons.
            return new DefaultPayOutstandingMoneyAction(plainServiceProvider.get(),
                    stripeModule.provideStripeAuthenticator(stripeProvider.get()),
                    new DefaultStripeInitAction(getContext(), stripeConfig.getPublishableKey(), getBootstrapRepository()),
                    purchaseActionProvider.get());
        }

        @Override
        public ReceiptLookup getReceiptLookup() {
            return new RepositoryRemovePaymentMethodAction(paymentMethodServiceProvider.get());
        }

        @Override
        public WelsaVikFetcher getWelsaVikFetcher() {
            return new DefaultPurchaseWelsaVikAction(purchaseActionProvider.get(), plainServiceProvider.get());
        }

        @Override
        public FormatMoneyAction getMoneyFormatter() {
            // A new formatter on each call, created with the locale configAccessor returns at that
            // moment.
            return new MoneyFormatter(getLocale());
        }

        /** The payment menu items: the payments overview's and the drawer's initial data. */
        private app.feature.payments.PaymentItems getPaymentMenuItems() {
            // Built fresh on each call; the payments overview and the drawer each get their own
            // items over the shared plain service and bootstrap source.
            return app.feature.payments.PaymentDataFactory.newInstance(plainServiceProvider.get(), getBootstrapRepository(),
                    app.payment2.PaymentMethodsFactory.newInstance(getBootstrapRepository()),
                    new account.manage.WelsaVikMapper(getTimeFormatter(), getTimeProvider(), getMoneyFormatter()),
                    new app.session2.DefaultGetUserProfileAction(plainServiceProvider.get()));
        }
    }
}
