/*
 * Builds the object graph behind the booking screen and hands out its ScreenController.
 * AppComponentBuilder collects seventeen required modules and creates six more with default
 * constructors, then build() passes all twenty-three to AppComponentImpl. That constructor runs
 * initPartOne and then initPartTwo, which assign every provider field in dependency order. No
 * booking object exists until getViewModel() calls get() on the screen controller's provider,
 * which then builds everything it reaches. DoubleCheck-wrapped providers cache one instance per
 * component, so one CompositeKnot<RideState2>, one CompositeDisposable and one of each event
 * source are shared by the delegates, the state-source set and the screen controller.
 */
package app.di4;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Geocoder;

import java.util.Locale;
import java.util.Set;

import address.AddressFormatter;
import address.AddressFormatterHolder;
import app.api.PassengerApiService;
import app.booking.AnnouncementsFeature;
import app.booking.ApiClientFactory;
import app.booking.BackButtonPresenter;
import app.booking.BookingViewModelFactory;
import app.booking.BottomSheetContentSelector;
import app.booking.BottomSheetContentSelectorFactory;
import app.booking.DataSourceFactory;
import app.booking.DataSourceProvider;
import app.booking.DefaultCancelRideDelegate;
import app.booking.DefaultOptionsDelegate;
import app.booking.DefaultOptionsDelegateFactory;
import app.booking.DialogEventSourceImpl;
import app.booking.DrawerLockController;
import app.booking.EventStreamFactory;
import app.booking.KnotStateFactory;
import app.booking.LocationPickerPresenter;
import app.booking.LoungeBookingViewModel;
import app.booking.LoungeBookingViewModelFactory;
import app.booking.MapViewportController;
import app.booking.MyLocationButtonDelegate;
import app.booking.NavigationEventsSource;
import app.booking.OfferProvider;
import app.booking.OfferSelectViewModel;
import app.booking.PaymentMethodReminderDelegate;
import app.booking.PointOfInterestDelegate;
import app.booking.PreBookingPresenter;
import app.booking.ProductDelegate;
import app.booking.ProductProvider;
import app.booking.ProductSelectionProvider;
import app.booking.ProfileSessionProvider;
import app.booking.ResultsPresenterFactory;
import app.booking.ReverseGeocodeFeature;
import app.booking.RideFeature;
import app.booking.RideFeatureFactory;
import app.booking.ServiceAreaMapper;
import app.booking.SessionStateFactory;
import app.booking.SettingsStateFactory;
import app.booking.SignalRelay;
import app.booking.SignalRelayProvider;
import app.booking.SnackbarEventSource;
import app.booking.SnackbarEventSourceFactory;
import app.booking.StationProvider;
import app.booking.StopDetailProvider;
import app.booking.TicketProvider;
import app.booking.TicketReminderPresenter;
import app.booking.TimelineFactory;
import app.booking.TripIconState;
import app.booking.TripIconStateFactory;
import app.booking.TripMapStore;
import app.booking.TripMapStoreFactory;
import app.booking.TripPlanStoreFactory;
import app.booking.TripSearchFactory;
import app.booking.UserLocationFeature;
import app.booking.VerificationDelegate;
import app.booking.delegates.BookingScreenDelegate;
import app.booking.delegates.BookingScreenDelegateFactory;
import app.booking.delegates.BottomSheetDelegate;
import app.booking.delegates.BottomSheetDelegateFactory;
import app.booking.delegates.CompositeBookingDelegate;
import app.booking.delegates.CompositeBookingDelegateFactory;
import app.booking.delegates.ForwardingProductRepository;
import app.booking.delegates.ForwardingProductRepositoryFactory;
import app.booking.delegates.MapDelegate;
import app.booking.delegates.MapDelegateFactory;
import app.booking.delegates.MenuBackButtonDelegate;
import app.booking.delegates.MenuBackButtonDelegateFactory;
import app.booking.delegates.ScreenController;
import app.booking.delegates.ScreenControllerFactory;
import app.booking.state.RideState2;
import app.bootstrap.BootstrapProvider;
import app.dateformat.DateFormatter;
import app.config2.AppEnvironment;
import app.core.AppGraph;
import app.core.LockControl;
import app.dates.BookingContentFactory;
import app.dates.BookingSheetFactory;
import app.dates.DetailsBinder;
import app.dates.LoungePresenterFactory;
import app.dates.LoungePresenterProviderFactory;
import app.dates.LoungeSelectionBinder;
import app.dates.LoungeSelectionBinderFactory;
import app.dates.NoteSectionFactory;
import app.dates.NoteSectionSpec;
import app.dates.OfferScreenConfig;
import app.dates.ProductSelectionBottomSheet;
import app.dates.ProductSelectionBottomSheetProviderFactory;
import app.dates.ScheduleSectionSpec;
import app.dates.StationPickerBinderFactory;
import app.dates.TimeSelectionBinder2;
import app.dates.TimeSelectionBinderFactory;
import app.dates.TimeSelectionFactory;
import app.dates.ToolbarBinder;
import app.di.ServiceLocator;
import kotlinx.coroutines.CoroutineDispatcher;
import io.reactivex.Scheduler;
import app.inject.ApiServiceHolder;
import app.itinerary.BookingViewModel2;
import app.itinerary.BookingViewModel2Factory;
import app.itinerary.PaymentSelectionDelegate;
import app.itinerary.RoutePresenter;
import app.itinerary.RoutePresenterFactory;
import app.itinerary.StateHolderFactory;
import de.halfbit.knot.CompositeKnot;
import app.location.actions.LocationSource;
import app.location.actions.PermissionFlowSource;
import app.location.actions.PermissionRequester;
import app.location.di.LocationDependencies;
import marketing.MarketingComponent;
import marketing2.MarketingMessagesAction;
import app.navigation2.Destination;
import app.notifications2.NotificationSink;
import app.notifications2.NotificationsLocator;
import app.notifications3.NotificationComponent;
import app.notifications3.NotificationTextFactory;
import passengers.PassengerAndOptionsFactory;
import passengers.PassengerDatabaseFactory;
import passengers.PassengerModule;
import app.payment2.FormatMoneyAction;
import app.payment2.PaymentMethodMapper;
import app.payment2.PaymentMethodSelector;
import app.payment2.PaymentMethodTypesSource;
import app.payment2.PaymentMethodsSource2;
import app.payment2.PaymentServices;
import app.payment2.PaymentSetupSource;
import app.payment2.PaymentSubmitter;
import app.payment2.PreferredPaymentMethodWriter;
import app.preferences.Preference;
import app.products.ProductsComponent;
import app.products.di.ProductsRepository;
import app.products.di.ProductsRepositoryProvider;
import io.reactivex.disposables.CompositeDisposable;
import app.rx.StateSource;
import app.startup.AppDependencies;
import text2.TextRef;
import app.time.RangeFormatter;
import app.time.TimeComponent;
import app.time.TimeFormatter;
import app.time.TimeProvider;
import app.ui.productselection.BooleanCheck;
import app.ui.productselection.ProductListProvider;
import app.ui.productselection.ProductSelectionListener;
import app.userprofile.UserProfileRepository;
import com.dormeria.feature.ride.creation.actions.util.PassengerAndOptionsDao;
import com.dormeria.feature.ride.creation.actions.util.PassengerDatabase;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import dagger.internal.SingleCheck;
import event.ListSource;
import ride.RideProvider;
import ride.creation.ActionProcessorFactory;
import ride.creation.AreaCentroidModule;
import ride.creation.AreaCentroidProvider;
import ride.creation.AreaCentroidProviderFactory;
import ride.creation.AreaCheckerModule;
import ride.creation.AreaCheckerProvider;
import ride.creation.AreaEdgeFinder;
import ride.creation.AreaEdgeFinderFactory;
import ride.creation.AreaJsonSerializer;
import ride.creation.AreaJsonSerializerFactory;
import ride.creation.AreaJsonSerializerProvider;
import ride.creation.AreaPointChecker;
import ride.creation.BookingProviderFactory;
import ride.creation.BookingStatusProviderFactory;
import ride.creation.BookingTimeLabelFormatter;
import ride.creation.BookingTimeStatusResolver;
import ride.creation.BookingVenueProviderFactory;
import ride.creation.ChatFlagProviderFactory;
import ride.creation.CreateRideSeriesAction;
import ride.creation.DefaultCancelRideAction;
import ride.creation.DefaultCreateBookingOptionsAction;
import ride.creation.DefaultCreateRideAction;
import ride.creation.DefaultInquireRideAction;
import ride.creation.DefaultLoadPointsOfInterestForProductAction;
import ride.creation.DefaultShouldShowTicketReminderAction;
import ride.creation.PaymentMethodRequiredCheck;
import ride.creation.PaymentReminderActionImpl;
import ride.creation.PaymentReminderFactory;
import ride.creation.PrefixTimeFormatterFactory;
import ride.creation.PresenterFactory;
import ride.creation.ProgressCalculator;
import ride.creation.ProgressCalculatorFactory;
import ride.creation.ReverseGeocoder;
import ride.creation.ReverseGeocoderFactory;
import ride.creation.RideCreationStateFactory;
import ride.creation.RideCreationViewModelFactory;
import ride.creation.RideSeriesFormatterProvider;
import ride.creation.SaveDefaultPassengerAction;
import ride.creation.ServiceFactory;
import ride.creation.ShouldShowPaymentMethodReminderAction;
import ride.creation.StationsPointsOfInterestAction;
import ride.creation.TicketReminderActionFactory;
import ride.creation.TicketReminderActionImpl;
import ride.creation.TimeFormatterProvider;
import ride.creation.TimePickerConfigurator;
import ride.creation.TimePickerConfiguratorFactory;
import ride.creation.TimeProviderFactory;
import ride.creation.UpdateSelectedProductAction;
import ride.creation.VenueProviderFactory;

/**
 * Dependency-injection component that wires the booking screen.
 */
public final class AppComponentProvider {

	/**
	 * Each call returns a new, empty builder, so modules set on one builder are never seen by
	 * another.
	 */
	public static AppComponentBuilder builder() {
		return new AppComponentBuilder();
	}

	/**
	 * Collects the modules of the component; modules without a setter are created with defaults.
	 */
	public static final class AppComponentBuilder {

		/**
		 * This field and storageModule, navigationModule, networkModule, serviceModule and
		 * viewModule have no setter, so they stay null until build() fills each one with an
		 * instance from its no-argument constructor.
		 */
		private PassengerModule cacheModule;

		private AreaCentroidModule storageModule;

		private AppGraph sessionModule;

		private AreaJsonSerializerProvider navigationModule;

		private AreaCheckerModule networkModule;

		private ServiceLocator settingsModule;

		private LocationDependencies rideModule;

		private AppDependencies appModule;

		private DateFormatter chatModule;

		private AddressFormatterHolder mapConfigModule;

		private MarketingComponent paymentsModule;

		private GeocoderModule serviceModule;

		private ProductsComponent vehicleModule;

		private TimeComponent userModule;

		private NotificationsLocator accountModule;

		/**
		 * Required, and the first module build() checks. It supplies the shared knot, the
		 * CompositeDisposable, the destination, TextRef and dialog list sources, the header text
		 * and both reminder flags.
		 */
		private ReminderModule featureModule;

		private LoungePresenterFactory viewModule;

		private ProductsRepositoryProvider mapModule;

		private PaymentServices dataModule;

		private ApiServiceHolder locationModule;

		private BootstrapProvider trackingModule;

		private NotificationComponent insuranceModule;

		private AppEnvironment localeModule;

		/**
		 * Every setter below follows the same rule: Preconditions.checkNotNull throws
		 * NullPointerException at once on null, so a missing module is reported where it is set
		 * rather than inside build(). The setter returns this for chaining, and a second call
		 * replaces the earlier module. This one supplies the AddressFormatter used by the reverse
		 * geocoder, the offer-selection view model and the route presenter.
		 */
		public AppComponentBuilder setMapConfigModule(AddressFormatterHolder mapConfigModule) {
			this.mapConfigModule = Preconditions.checkNotNull(mapConfigModule);
			return this;

		}

		/**
		 * Supplies the Locale that is combined with the application Context to create the
		 * Geocoder.
		 */
		public AppComponentBuilder setLocaleModule(AppEnvironment localeModule) {
			this.localeModule = Preconditions.checkNotNull(localeModule);
			return this;
		}

		/**
		 * The module read most often. It backs the Application, the CoroutineDispatcher, the
		 * SharedPreferences, the Context and three separate Scheduler providers.
		 */
		public AppComponentBuilder setAppModule(AppDependencies appModule) {
			this.appModule = Preconditions.checkNotNull(appModule);
			return this;
		}

		/**
		 * Required by build() like the other set modules and passed on to the component's
		 * constructor.
		 */
		public AppComponentBuilder setTrackingModule(BootstrapProvider trackingModule) {
			this.trackingModule = Preconditions.checkNotNull(trackingModule);
			return this;
		}

		/**
		 * Backs three providers: TimeFormatter, TimeProvider and RangeFormatter, which feed the
		 * time-picker, lounge, booking and route objects.
		 */
		public AppComponentBuilder setUserModule(TimeComponent userModule) {
			this.userModule = Preconditions.checkNotNull(userModule);
			return this;
		}

		/**
		 * Supplies the LockControl that the drawer lock controller combines with the knot and the
		 * marketing messages action.
		 */
		public AppComponentBuilder setSessionModule(AppGraph sessionModule) {
			this.sessionModule = Preconditions.checkNotNull(sessionModule);
			return this;
		}

		/**
		 * Without this call build() fails on its very first check, before any default module is
		 * created.
		 */
		public AppComponentBuilder setFeatureModule(ReminderModule featureModule) {
			this.featureModule = Preconditions.checkNotNull(featureModule);
			return this;
		}

		/**
		 * Backs three providers: the permission flow source, the permission requester and the
		 * location source used by the location features.
		 */
		public AppComponentBuilder setRideModule(LocationDependencies rideModule) {
			this.rideModule = Preconditions.checkNotNull(rideModule);
			return this;
		}

		/**
		 * Supplies the MarketingMessagesAction handed to the drawer lock controller.
		 */
		public AppComponentBuilder setPaymentsModule(MarketingComponent paymentsModule) {
			this.paymentsModule = Preconditions.checkNotNull(paymentsModule);
			return this;
		}

		/**
		 * Supplies the NotificationSink shared by the announcements feature and the verification
		 * delegate.
		 */
		public AppComponentBuilder setAccountModule(NotificationsLocator accountModule) {
			this.accountModule = Preconditions.checkNotNull(accountModule);
			return this;
		}

		/**
		 * Source of most payment collaborators: the payment-method list, selector, submitter,
		 * money formatter, setup source, preferred-method writer and mapper. The payment-method
		 * types source is not taken from it.
		 */
		public AppComponentBuilder setDataModule(PaymentServices dataModule) {
			this.dataModule = Preconditions.checkNotNull(dataModule);
			return this;
		}

		/**
		 * Supplies the ProductsRepository used by the selected-product update action and the
		 * product delegate.
		 */
		public AppComponentBuilder setMapModule(ProductsRepositoryProvider mapModule) {
			this.mapModule = Preconditions.checkNotNull(mapModule);
			return this;
		}

		/**
		 * Backs three providers: the selected-product list, the save-selection listener and the
		 * BooleanCheck used by the product delegate.
		 */
		public AppComponentBuilder setVehicleModule(ProductsComponent vehicleModule) {
			this.vehicleModule = Preconditions.checkNotNull(vehicleModule);
			return this;
		}

		/**
		 * Supplies the RideProvider behind the ride feature, the last member added to the
		 * state-source set.
		 */
		public AppComponentBuilder setChatModule(DateFormatter chatModule) {
			this.chatModule = Preconditions.checkNotNull(chatModule);
			return this;
		}

		/**
		 * Supplies the NotificationTextFactory used by the booking view model.
		 */
		public AppComponentBuilder setInsuranceModule(NotificationComponent insuranceModule) {
			this.insuranceModule = Preconditions.checkNotNull(insuranceModule);
			return this;
		}

		/**
		 * Supplies the UserProfileRepository that the create-booking-options action reads
		 * alongside the passenger DAO.
		 */
		public AppComponentBuilder setSettingsModule(ServiceLocator settingsModule) {
			this.settingsModule = Preconditions.checkNotNull(settingsModule);
			return this;
		}

		/**
		 * Supplies the PassengerApiService behind the create, inquire, series, cancel and
		 * points-of-interest actions.
		 */
		public AppComponentBuilder setLocationModule(ApiServiceHolder locationModule) {
			this.locationModule = Preconditions.checkNotNull(locationModule);
			return this;

		}

		/**
		 * Checks requirements, fills the six defaults and creates the component. For example, a
		 * builder with every setter called except setChatModule gets its defaults created and then
		 * fails at the DateFormatter check with IllegalStateException. The defaults are stored on
		 * the builder, so a second build() on the same builder reuses those module instances while
		 * still creating a new component.
		 */
		public ViewModelComponent build() {
			// This check runs before the defaults are filled, so a missing ReminderModule fails
			// without creating any module.
			Preconditions.checkBuilderRequirement(featureModule, ReminderModule.class);
			// Each null-check creates a default only once per builder. Later builds see the stored
			// instance and skip the constructor.
			if (this.serviceModule == null) {
				this.serviceModule = new GeocoderModule();
			}
			if (this.networkModule == null) {
				this.networkModule = new AreaCheckerModule();
			}
			if (this.storageModule == null) {
				this.storageModule = new AreaCentroidModule();
			}
			if (this.cacheModule == null) {
				this.cacheModule = new PassengerModule();
			}
			if (this.viewModule == null) {
				this.viewModule = new LoungePresenterFactory();
			}
			if (this.navigationModule == null) {
				this.navigationModule = new AreaJsonSerializerProvider();
			}
			// Sixteen more checks, one for each remaining setter. Together with the ReminderModule
			// check this covers all seventeen setters, so no module that has a setter may be left
			// unset.
			Preconditions.checkBuilderRequirement(chatModule, DateFormatter.class);
			Preconditions.checkBuilderRequirement(vehicleModule, ProductsComponent.class);
			Preconditions.checkBuilderRequirement(appModule, AppDependencies.class);
			Preconditions.checkBuilderRequirement(sessionModule, AppGraph.class);
			Preconditions.checkBuilderRequirement(dataModule, PaymentServices.class);
			Preconditions.checkBuilderRequirement(mapModule, ProductsRepositoryProvider.class);
			Preconditions.checkBuilderRequirement(paymentsModule, MarketingComponent.class);
			Preconditions.checkBuilderRequirement(rideModule, LocationDependencies.class);
			Preconditions.checkBuilderRequirement(accountModule, NotificationsLocator.class);
			Preconditions.checkBuilderRequirement(localeModule, AppEnvironment.class);
			Preconditions.checkBuilderRequirement(insuranceModule, NotificationComponent.class);
			Preconditions.checkBuilderRequirement(settingsModule, ServiceLocator.class);
			Preconditions.checkBuilderRequirement(locationModule, ApiServiceHolder.class);
			Preconditions.checkBuilderRequirement(trackingModule, BootstrapProvider.class);
			Preconditions.checkBuilderRequirement(userModule, TimeComponent.class);
			Preconditions.checkBuilderRequirement(mapConfigModule, AddressFormatterHolder.class);
			// The argument order must match the AppComponentImpl constructor. All twenty-three
			// parameter types differ, so swapping two arguments is a compile error rather than a
			// silent miswiring.
			return new AppComponentImpl(featureModule, serviceModule, networkModule, storageModule, cacheModule,
					viewModule, navigationModule, chatModule, vehicleModule, appModule, sessionModule, dataModule,
					mapModule, paymentsModule, rideModule, accountModule, localeModule, insuranceModule,
					settingsModule, locationModule, trackingModule, userModule, mapConfigModule);
		}

		/**
		 * Private, so builder() is the only way to obtain an instance.
		 */
		private AppComponentBuilder() {
		}
	}

	/**
	 * Holds the providers of the component's binding graph.
	 */
	private static final class AppComponentImpl implements ViewModelComponent {

		/**
		 * Unscoped, so each get() asks rideModule again. It feeds the knot factory and the
		 * my-location button delegate.
		 */
		private Provider<PermissionFlowSource> permissionFlowSource;

		/**
		 * Wrapped in DoubleCheck, so every consumer in this component gets the same
		 * CompositeKnot<RideState2>. Most delegates and the screen controller receive this one
		 * provider, so they all act on one shared ride state.
		 */
		private Provider<CompositeKnot<RideState2>> knot;

		/**
		 * One CompositeDisposable per component, shared by the payment-method reminder delegate,
		 * the ticket reminder presenter and the screen controller.
		 */
		private Provider<CompositeDisposable> repository;

		private Provider<NotificationSink> notificationSink;

		private Provider<AnnouncementsFeature> announcementsFeature;

		private Provider<PassengerApiService> passengerApiService;

		private Provider<DefaultCreateRideAction> createRideAction;

		private Provider<Application> application;

		/**
		 * DoubleCheck keeps one PassengerDatabase per component, while the DAO provider built on
		 * top of it is not cached here.
		 */
		private Provider<PassengerDatabase> passengerDatabase;

		private Provider<PassengerAndOptionsDao> passengerAndOptionsDao;

		private Provider<CoroutineDispatcher> dispatcher;

		private Provider<SaveDefaultPassengerAction> saveDefaultPassengerAction;

		private Provider<TimeFormatter> timeFormatter;

		private Provider<BookingTimeLabelFormatter> bookingTimeLabelFormatter;

		/**
		 * This and the next field, together with dialogSource, are cached list sources. The same
		 * instance reaches both the delegates that receive it and the event sources built from it
		 * in initPartTwo.
		 */
		private Provider<ListSource<Destination>> destinationsSource;

		private Provider<ListSource<TextRef>> textRefSource;

		private Provider<PaymentMethodTypesSource> paymentMethodTypesSource;

		private Provider<PaymentMethodsSource2> paymentMethodsSource;

		private Provider<PaymentMethodSelector> paymentMethodSelector;

		private Provider<ProductListProvider> productListProvider;

		private Provider<PaymentMethodRequiredCheck> paymentMethodRequiredCheck;

		private Provider<SharedPreferences> preferences;

		/**
		 * Same type as ticketReminderFlag and built from the same SharedPreferences provider, but
		 * through a different ReminderModule factory. Swapping the two fields would compile and
		 * still wire the wrong flag.
		 */
		private Provider<Preference<Boolean>> pamReminderFlag;

		private Provider<ShouldShowPaymentMethodReminderAction> shouldShowPaymentMethodReminderAction;

		private Provider<PaymentReminderActionImpl> paymentReminderAction;

		private Provider<ListSource<Dialog2<ReminderType>>> dialogSource;

		private Provider<RangeFormatter> rangeFormatter;

		/**
		 * Holds the PaymentMethodReminderDelegate produced by StopDetailProvider.create, not a
		 * stop-detail object. It is also read by the default options delegate and the booking
		 * screen delegate.
		 */
		private Provider<PaymentMethodReminderDelegate> stopDetailProvider;

		private Provider<DefaultOptionsDelegate> defaultOptionsDelegate;

		private Provider<Context> context;

		private Provider<Locale> locale;

		private Provider<Geocoder> geocoder;

		private Provider<AddressFormatter> addressFormatter;

		/**
		 * This field, appStateFlow and backgroundScheduler are all Provider<Scheduler>, read from
		 * getLocationFlow, getAppStateFlow and getBackgroundScheduler. The compiler cannot catch a
		 * mix-up between them.
		 */
		private Provider<Scheduler> locationFlow;

		private Provider<ReverseGeocoder> reverseGeocoder;

		private Provider<Scheduler> appStateFlow;

		private Provider<ReverseGeocodeFeature> reverseGeocodeFeature;

		private Provider<MapViewportController> mapViewportController;

		private Provider<PermissionRequester> permissionRequester;

		private Provider<MyLocationButtonDelegate> myLocationButtonDelegate;

		private Provider<BackButtonPresenter> backButtonPresenter;

		private Provider<SignalRelay> signalRelay;

		private Provider<String> headerText;

		private Provider<ProductsRepository> productsRepository;

		private Provider<ProductSelectionListener> productSelectionListener;

		private Provider<UpdateSelectedProductAction> updateSelectedProductAction;

		private Provider<BooleanCheck> booleanCheck;

		private Provider<ProductDelegate> productDelegate;

		private Provider<TimeProvider> timeProvider;

		private Provider<TimePickerConfigurator> timePickerConfigurator;

		private Provider<PreBookingPresenter> preBookingPresenter;

		private Provider<LoungeBookingViewModel> loungeBookingViewModel;

		private Provider<AreaPointChecker> areaPointChecker;

		private Provider<LocationPickerPresenter> locationPickerPresenter;

		private Provider<LocationSource> locationSource;

		private Provider<UserLocationFeature> userLocationFeature;

		private Provider<DefaultInquireRideAction> inquireRideAction;

		private Provider<AreaCentroidProvider> areaCentroidProvider;

		private Provider<UserProfileRepository> userProfileRepository;

		private Provider<DefaultCreateBookingOptionsAction> createBookingOptionsAction;

		private Provider<BookingTimeStatusResolver> bookingTimeStatusResolver;

		private Provider<AreaEdgeFinder> areaEdgeFinder;

		private Provider<VerificationDelegate> verificationDelegate;

		private Provider<Preference<Boolean>> ticketReminderFlag;

		private Provider<DefaultShouldShowTicketReminderAction> shouldShowTicketReminderAction;

		private Provider<TicketReminderActionImpl> ticketReminderAction;

		private Provider<TicketReminderPresenter> ticketReminderPresenter;

		private Provider<PaymentSubmitter> paymentSubmitter;

		private Provider<CreateRideSeriesAction> createRideSeriesAction;

		private Provider<ProgressCalculator> progressCalculator;

		private Provider<NotificationTextFactory> notificationTextFactory;

		private Provider<BookingViewModel2> bookingViewModel;

		private Provider<FormatMoneyAction> paymentFormatMoneyAction;

		private Provider<OfferSelectViewModel> offerSelectViewModel;

		private Provider<PaymentSetupSource> paymentSetupSource;

		private Provider<PreferredPaymentMethodWriter> preferredPaymentMethodWriter;

		private Provider<PaymentMethodMapper> paymentMethodMapper;

		private Provider<PaymentSelectionDelegate> paymentSelectionDelegate;

		private Provider<RoutePresenter> routePresenter;

		private Provider<DefaultCancelRideAction> cancelRideAction;

		private Provider<DefaultCancelRideDelegate> cancelRideDelegate;

		private Provider<DefaultLoadPointsOfInterestForProductAction> loadPointsOfInterestAction;

		private Provider<StationsPointsOfInterestAction> stationsPointsOfInterestAction;

		private Provider<PointOfInterestDelegate> pointOfInterestDelegate;

		private Provider<RideProvider> rideProvider;

		private Provider<RideFeature> rideFeature;

		/**
		 * A provider of the whole Set of state sources, filled at the end of initPartOne and
		 * consumed only by the screen controller.
		 */
		private Provider<Set<StateSource<RideState2>>> stateSources;

		private Provider<ForwardingProductRepository> forwardingProductRepository;

		private Provider<ProductSelectionBottomSheet> productSelectionBottomSheet;

		private Provider<OfferScreenConfig> offerScreenConfig;

		/**
		 * This field and the two loungeSelectionBinder fields come from three different factories.
		 * The two LoungeSelectionBinder providers share one type, so their positions in the
		 * bottom-sheet selector call are the only thing that tells them apart.
		 */
		private Provider<TimeSelectionBinder2> timeSelectionBinder;

		private Provider<LoungeSelectionBinder> loungeSelectionBinder;

		private Provider<LoungeSelectionBinder> loungeSelectionBinder2;

		private Provider<ScheduleSectionSpec> scheduleSectionSpec;

		private Provider<NoteSectionSpec> noteSectionSpec;

		private Provider<DetailsBinder> detailsBinder;

		private Provider<CompositeBookingDelegate> compositeBookingDelegate;

		private Provider<ToolbarBinder> toolbarBinder;

		private Provider<BottomSheetContentSelector> bottomSheetContentSelector;

		private Provider<BottomSheetDelegate> bottomSheetDelegate;

		private Provider<SnackbarEventSource> snackbarEventSource;

		private Provider<NavigationEventsSource> navigationEventsSource;

		private Provider<DialogEventSourceImpl> dialogEventSource;

		private Provider<BookingScreenDelegate> bookingScreenDelegate;

		private Provider<Scheduler> backgroundScheduler;

		private Provider<TripMapStore> tripMapStore;

		private Provider<AreaJsonSerializer> areaJsonSerializer;

		private Provider<ServiceAreaMapper> serviceAreaMapper;

		private Provider<MapDelegate> mapDelegate;

		private Provider<LockControl> lockControl;

		private Provider<MarketingMessagesAction> marketingMessagesAction;

		private Provider<DrawerLockController> drawerLockController;

		private Provider<TripIconState> tripIconState;

		private Provider<MenuBackButtonDelegate> menuBackButtonDelegate;

		/**
		 * The graph's root, assigned last in initPartTwo and returned by getViewModel().
		 */
		private Provider<ScreenController> screenController;

		private final AppComponentImpl self = this;

		/**
		 * Initializes the first part of the providers, up to the bottom sheet delegate.
		 */
		@SuppressWarnings("unchecked")
		private void initPartOne(ReminderModule featureModule, GeocoderModule serviceModule,
				AreaCheckerModule networkModule, AreaCentroidModule storageModule, PassengerModule cacheModule,
				LoungePresenterFactory viewModule, AreaJsonSerializerProvider navigationModule,
				DateFormatter chatModule, ProductsComponent vehicleModule, AppDependencies appModule,
				AppGraph sessionModule, PaymentServices dataModule, ProductsRepositoryProvider mapModule,
				MarketingComponent paymentsModule, LocationDependencies rideModule, NotificationsLocator accountModule,
				AppEnvironment localeModule, NotificationComponent insuranceModule, ServiceLocator settingsModule,
				ApiServiceHolder locationModule, BootstrapProvider trackingModule, TimeComponent userModule,
				AddressFormatterHolder mapConfigModule) {
			// Assigned first because the knot factory on the next line reads it.
			this.permissionFlowSource = new ConfigProvider(rideModule);
			// Depends on ReminderModule and the permission flow source only, so it can be built
			// before any delegate that shares it.
			this.knot = DoubleCheck
					.provider(ReminderModule_ProvideLocationKnotFactory.create(featureModule, this.permissionFlowSource));
			this.repository = DoubleCheck.provider(ReminderModule_ProvideRepositoryFactory.create(featureModule));
			// The sink is re-read from the module on every get(), but the announcements feature
			// built on it is cached, so it keeps whichever sink it received first.
			this.notificationSink = new AccountProvider(accountModule);
			this.announcementsFeature = DoubleCheck
					.provider(ApiClientFactory.create(this.notificationSink));
			this.passengerApiService = new LocationProvider(locationModule);
			// Not wrapped in DoubleCheck or SingleCheck, so nothing returned by this factory is
			// cached here.
			this.createRideAction = PresenterFactory.create(this.passengerApiService);
			// Database chain: application, then the cached database, then the DAO, which the
			// save-passenger and create-booking-options actions both use.
			this.application = new ApplicationProvider(appModule);
			this.passengerDatabase = DoubleCheck
					.provider(PassengerDatabaseFactory.create(cacheModule, this.application));
			this.passengerAndOptionsDao = PassengerAndOptionsFactory.create(cacheModule, this.passengerDatabase);
			// The same dispatcher provider is also passed to the create-booking-options action
			// later in this method.
			this.dispatcher = new DispatcherProviderProvider(appModule);
			this.saveDefaultPassengerAction = ActionProcessorFactory.create(this.passengerAndOptionsDao,
					this.dispatcher);
			this.timeFormatter = new UserProvider(userModule);
			this.bookingTimeLabelFormatter = TimeFormatterProvider.create(this.timeFormatter);
			this.destinationsSource = DoubleCheck
					.provider(ReminderModule_ProvideOfferStateFactory.create(featureModule));
			this.textRefSource = DoubleCheck
					.provider(ReminderModule_ProvideTicketStateFactory.create(featureModule));
			// Three unscoped payment providers that are combined with the required-payment check
			// and the reminder flag into the should-show-reminder action.
			this.paymentMethodTypesSource = new TripProvider(dataModule);
			this.paymentMethodsSource = new VehicleProvider(dataModule);
			this.paymentMethodSelector = new RegionProvider(dataModule);
			this.productListProvider = new MapStateProvider(vehicleModule);
			this.paymentMethodRequiredCheck = VenueProviderFactory
					.create(this.productListProvider);
			this.preferences = new SessionPrefsProvider(appModule);
			this.pamReminderFlag = DoubleCheck.provider(
					ReminderModule_ProvidePamReminderFlagFactory.create(featureModule, this.preferences));
			// paymentMethodRequiredCheck is passed as a method reference, so its get() runs only
			// when the factory calls that function. The other arguments are passed as providers.
			this.shouldShowPaymentMethodReminderAction = RideCreationViewModelFactory.create(
					this.paymentMethodTypesSource, this.paymentMethodsSource, this.paymentMethodSelector,
					this.paymentMethodRequiredCheck::get, this.pamReminderFlag);
			this.paymentReminderAction = PaymentReminderFactory.create(this.pamReminderFlag);
			this.dialogSource = DoubleCheck
					.provider(ReminderModule_ProvideReminderStatesFactory.create(featureModule));
			// Mixes providers and bound method references. Each referenced field must already be
			// assigned, which is why the actions above precede this line.
			this.stopDetailProvider = DoubleCheck
					.provider(StopDetailProvider.create(this.knot, this.shouldShowPaymentMethodReminderAction::get,
							this.paymentMethodRequiredCheck::get, this.paymentReminderAction::get, this.destinationsSource::get,
							this.dialogSource, this.repository));
			// Reads stopDetailProvider, so the payment-reminder delegate must be assigned first.
			// It also shares the knot, the destination source and the TextRef source.
			this.defaultOptionsDelegate = DoubleCheck
					.provider(DefaultOptionsDelegateFactory.create(this.knot, this.createRideAction,
							this.saveDefaultPassengerAction, this.bookingTimeLabelFormatter, this.destinationsSource,
							this.textRefSource, this.stopDetailProvider));
			// The Geocoder needs both Context and Locale. SingleCheck caches the created Geocoder
			// but, unlike DoubleCheck, does not lock during the first call.
			this.context = new ContextProvider(appModule);
			this.locale = new LocaleProvider(localeModule);
			this.geocoder = SingleCheck
					.provider(GeocoderModule_ProvideGeocoderFactory.create(serviceModule, this.context, this.locale));
			this.addressFormatter = new MapConfigProvider(mapConfigModule);
			this.locationFlow = new ConnectivityProvider(appModule);
			// Built from the Geocoder, the AddressFormatter and the Scheduler read through
			// getLocationFlow, and cached with SingleCheck.
			this.reverseGeocoder = SingleCheck.provider(ReverseGeocoderFactory.create(this.geocoder,
					this.addressFormatter, this.locationFlow));
			this.appStateFlow = new CurrentTripProvider(appModule);
			// The reverse geocoder is passed as a method reference, so it is first resolved when
			// the feature invokes it.
			this.reverseGeocodeFeature = DoubleCheck
					.provider(TimelineFactory.create(this.reverseGeocoder::get, this.appStateFlow));
			this.mapViewportController = DoubleCheck.provider(StationProvider.create(this.knot));
			this.permissionRequester = new PaymentsProvider(rideModule);
			this.myLocationButtonDelegate = DoubleCheck.provider(
					TripSearchFactory.create(this.knot, this.permissionFlowSource, this.permissionRequester,
							this.textRefSource));
			// Receives only a supplier of the knot, so the knot is not built when this presenter
			// is constructed.
			this.backButtonPresenter = DoubleCheck.provider(KnotStateFactory.create(this.knot::get));
			// Unlike the others, this factory is obtained through getInstance() rather than
			// create(). DoubleCheck still keeps one SignalRelay per component.
			this.signalRelay = DoubleCheck.provider(SignalRelayProvider.getInstance());
			this.headerText = DoubleCheck
					.provider(ReminderModule_ProvideHeaderTextFactory.create(featureModule));
			// The update-selected-product action combines the products repository with the vehicle
			// module's save-selection listener.
			this.productsRepository = new TrackingProvider(mapModule);
			this.productSelectionListener = new VehicleStoreProvider(vehicleModule);
			this.updateSelectedProductAction = BookingVenueProviderFactory.create(this.productsRepository,
					this.productSelectionListener);
			this.booleanCheck = new VehicleNotifierProvider(vehicleModule);
			// Uses seven inputs, among them the header text, the shared knot, the product list,
			// the update action (deferred through a method reference) and the TextRef source.
			this.productDelegate = DoubleCheck.provider(ProductSelectionProvider.create(this.headerText,
					this.knot, this.productListProvider, this.updateSelectedProductAction::get, this.booleanCheck,
					this.productsRepository, this.textRefSource));
			this.timeProvider = new PassengerProvider(userModule);
			// TimePickerConfigurator is cached with SingleCheck and handed to the pre-booking
			// presenter through a method reference.
			this.timePickerConfigurator = SingleCheck
					.provider(TimePickerConfiguratorFactory.create(this.timeProvider));
			this.preBookingPresenter = DoubleCheck
					.provider(OfferProvider.create(this.knot, this.timePickerConfigurator::get));
			this.loungeBookingViewModel = DoubleCheck
					.provider(LoungeBookingViewModelFactory.create(this.knot, this.timeFormatter, this.timeProvider));
			// Cached with SingleCheck and read later by the location picker, the edge finder, the
			// verification delegate, the points-of-interest delegate and the trip map store.
			this.areaPointChecker = SingleCheck.provider(AreaCheckerProvider.create(networkModule));
			this.locationPickerPresenter = DoubleCheck
					.provider(ProductProvider.create(this.knot, this.areaPointChecker));
			this.locationSource = new SessionProvider(rideModule);
			this.userLocationFeature = DoubleCheck
					.provider(TripPlanStoreFactory.create(this.knot, this.locationSource));
			this.inquireRideAction = SingleCheck
					.provider(RideSeriesFormatterProvider.create(this.passengerApiService));
			this.areaCentroidProvider = AreaCentroidProviderFactory.create(storageModule);
			this.userProfileRepository = new SettingsProvider(settingsModule);
			// Shares passengerAndOptionsDao and dispatcher with the save-default-passenger action
			// built earlier.
			this.createBookingOptionsAction = RideCreationStateFactory
					.create(this.passengerAndOptionsDao, this.userProfileRepository, this.dispatcher);
			this.bookingTimeStatusResolver = SingleCheck.provider(
					TimeProviderFactory.create(this.timeProvider));
			this.areaEdgeFinder = AreaEdgeFinderFactory.create(this.areaPointChecker);
			// Takes ten inputs, among them the inquire, centroid, booking-options, status and
			// edge-finder objects, and shares the notification sink, the TextRef source and the
			// Scheduler read through getAppStateFlow.
			this.verificationDelegate = DoubleCheck.provider(
					BookingViewModelFactory.create(this.inquireRideAction, this.areaPointChecker,
							this.areaCentroidProvider, this.createBookingOptionsAction, this.bookingTimeStatusResolver,
							this.areaEdgeFinder, this.notificationSink, this.timeFormatter, this.textRefSource,
							this.appStateFlow));
			// The ticket reminder flag, its should-show action and its action all reach the
			// presenter, which also shares the dialog source and the CompositeDisposable with the
			// payment-method reminder delegate.
			this.ticketReminderFlag = DoubleCheck.provider(
					ReminderModule_ProvideTicketReminderFlagFactory.create(featureModule, this.preferences));
			this.shouldShowTicketReminderAction = ChatFlagProviderFactory
					.create(this.ticketReminderFlag);
			this.ticketReminderAction = TicketReminderActionFactory.create(this.ticketReminderFlag);
			this.ticketReminderPresenter = DoubleCheck
					.provider(TicketProvider.create(this.knot, this.shouldShowTicketReminderAction::get,
							this.ticketReminderAction::get, this.dialogSource::get, this.repository));
			// The booking view model combines the payment submitter, the series action, time
			// formatting, progress calculation and notification text with the knot and two shared
			// list sources.
			this.paymentSubmitter = new BookingProvider(dataModule);
			this.createRideSeriesAction = PrefixTimeFormatterFactory.create(this.passengerApiService);
			this.progressCalculator = ProgressCalculatorFactory.create(this.timeProvider);
			this.notificationTextFactory = new InsuranceProvider(insuranceModule);
			this.bookingViewModel = DoubleCheck.provider(
					BookingViewModel2Factory.create(this.knot, this.textRefSource, this.paymentSubmitter,
							this.createRideSeriesAction, this.timeFormatter, this.progressCalculator,
							this.destinationsSource, this.notificationTextFactory));
			this.paymentFormatMoneyAction = new DataProvider(dataModule);
			// The money formatter provider is shared here with the payment selection delegate
			// built just below.
			this.offerSelectViewModel = DoubleCheck
					.provider(DataSourceFactory.create(this.knot, this.addressFormatter, this.paymentFormatMoneyAction,
							this.timeFormatter));
			this.paymentSetupSource = new WalletProvider(dataModule);
			this.preferredPaymentMethodWriter = new NavigationProvider(dataModule);
			this.paymentMethodMapper = new PreferencesProvider(dataModule);
			this.paymentSelectionDelegate = DoubleCheck.provider(
					StateHolderFactory.create(this.knot, this.paymentSetupSource, this.preferredPaymentMethodWriter,
							this.paymentMethodMapper, this.paymentFormatMoneyAction));
			// RangeFormatter is assigned here, directly before the route presenter, which is its
			// only consumer.
			this.rangeFormatter = new ProfileProvider(userModule);
			this.routePresenter = DoubleCheck.provider(RoutePresenterFactory.create(this.knot,
					this.timeProvider, this.timeFormatter, this.rangeFormatter, this.addressFormatter));
			this.cancelRideAction = ServiceFactory.create(this.passengerApiService);
			// The cancel action is deferred through a method reference, so it is created only when
			// the delegate invokes it.
			this.cancelRideDelegate = DoubleCheck.provider(ProfileSessionProvider
					.create(this.cancelRideAction::get, this.textRefSource));
			// These two factories take the same two providers in opposite parameter order, each
			// matching its own create signature.
			this.loadPointsOfInterestAction = BookingProviderFactory.create(this.passengerApiService,
					this.productListProvider);
			this.stationsPointsOfInterestAction = BookingStatusProviderFactory
					.create(this.productListProvider, this.passengerApiService);
			// Both points-of-interest actions are deferred through method references, while the
			// area checker and the knot are passed as providers.
			this.pointOfInterestDelegate = DoubleCheck.provider(
					SessionStateFactory.create(this.areaPointChecker, this.loadPointsOfInterestAction::get,
							this.stationsPointsOfInterestAction::get, this.knot));
			this.rideProvider = new ChatProvider(chatModule);
			this.rideFeature = DoubleCheck
					.provider(RideFeatureFactory.create(this.rideProvider));

			// The builder is sized for 21 individual providers and no collection providers,
			// matching the 21 addProvider calls. The set is not wrapped in DoubleCheck, so each
			// get() may produce a new set, but every element provider is DoubleCheck-cached, so
			// each element is the same object every time. Because the result is a Set, equal
			// elements collapse into one.
			this.stateSources = SetFactory.<StateSource<RideState2>>builder(21, 0).addProvider(this.announcementsFeature)
					.addProvider(this.defaultOptionsDelegate).addProvider(this.reverseGeocodeFeature)
					.addProvider(this.mapViewportController).addProvider(this.myLocationButtonDelegate)
					.addProvider(this.backButtonPresenter).addProvider(this.signalRelay)
					.addProvider(this.productDelegate).addProvider(this.preBookingPresenter)
					.addProvider(this.loungeBookingViewModel).addProvider(this.locationPickerPresenter)
					.addProvider(this.userLocationFeature).addProvider(this.verificationDelegate)
					.addProvider(this.ticketReminderPresenter).addProvider(this.bookingViewModel)
					.addProvider(this.offerSelectViewModel).addProvider(this.paymentSelectionDelegate)
					.addProvider(this.routePresenter).addProvider(this.cancelRideDelegate)
					.addProvider(this.pointOfInterestDelegate).addProvider(this.rideFeature).build();
			// Wraps the product delegate through a method reference, so product selection and this
			// repository share one ProductDelegate.
			this.forwardingProductRepository = DoubleCheck
					.provider(ForwardingProductRepositoryFactory.create(this.productDelegate::get));
			this.productSelectionBottomSheet = ProductSelectionBottomSheetProviderFactory
					.create(this.forwardingProductRepository);
			this.offerScreenConfig = TimeSelectionFactory
					.create(this.preBookingPresenter::get);
			this.timeSelectionBinder = TimeSelectionBinderFactory
					.create(this.loungeBookingViewModel::get);
			// Both lounge binders are built from viewModule and the same location picker
			// presenter, through different factories.
			this.loungeSelectionBinder = LoungeSelectionBinderFactory.create(viewModule,
					this.locationPickerPresenter);
			this.loungeSelectionBinder2 = LoungePresenterProviderFactory.create(viewModule,
					this.locationPickerPresenter);
			this.scheduleSectionSpec = StationPickerBinderFactory
					.create(this.locationPickerPresenter);
			this.noteSectionSpec = NoteSectionFactory.create(this.defaultOptionsDelegate::get);
			this.detailsBinder = BookingContentFactory.create(this.offerSelectViewModel);
			// Combines four cached delegates, each deferred through a method reference. The
			// toolbar binder below is built on this composite.
			this.compositeBookingDelegate = DoubleCheck.provider(CompositeBookingDelegateFactory
					.create(this.bookingViewModel::get, this.paymentSelectionDelegate::get, this.routePresenter::get,
							this.cancelRideDelegate::get));
			this.toolbarBinder = BookingSheetFactory.create(this.compositeBookingDelegate);
			// The knot is deferred through a method reference, and the nine section providers must
			// keep this order, which matches the factory's parameters.
			this.bottomSheetContentSelector = DoubleCheck.provider(BottomSheetContentSelectorFactory
					.create(this.knot::get, this.productSelectionBottomSheet, this.offerScreenConfig,
							this.timeSelectionBinder, this.loungeSelectionBinder, this.loungeSelectionBinder2,
							this.scheduleSectionSpec, this.noteSectionSpec, this.detailsBinder, this.toolbarBinder));
			this.bottomSheetDelegate = DoubleCheck
					.provider(BottomSheetDelegateFactory.create(this.bottomSheetContentSelector));
		}

		/**
		 * Initializes the remaining providers, ending with the screen controller.
		 */
		@SuppressWarnings("unchecked")
		private void initPartTwo(ReminderModule featureModule, GeocoderModule serviceModule,
				AreaCheckerModule networkModule, AreaCentroidModule storageModule, PassengerModule cacheModule,
				LoungePresenterFactory viewModule, AreaJsonSerializerProvider navigationModule,
				DateFormatter chatModule, ProductsComponent vehicleModule, AppDependencies appModule,
				AppGraph sessionModule, PaymentServices dataModule, ProductsRepositoryProvider mapModule,
				MarketingComponent paymentsModule, LocationDependencies rideModule, NotificationsLocator accountModule,
				AppEnvironment localeModule, NotificationComponent insuranceModule, ServiceLocator settingsModule,
				ApiServiceHolder locationModule, BootstrapProvider trackingModule, TimeComponent userModule,
				AddressFormatterHolder mapConfigModule) {
			// Each of these three event sources wraps one of the shared list sources. Whatever
			// other holders of that source place in it can surface through the booking screen
			// delegate.
			this.snackbarEventSource = DoubleCheck
					.provider(SnackbarEventSourceFactory.create(this.textRefSource));
			this.navigationEventsSource = DoubleCheck
					.provider(EventStreamFactory.create(this.destinationsSource::get));
			this.dialogEventSource = DoubleCheck
					.provider(DataSourceProvider.create(this.dialogSource));
			// Receives eleven suppliers, all as method references. The cached BackButtonPresenter
			// fills two consecutive slots, so both resolve to the same instance.
			this.bookingScreenDelegate = DoubleCheck
					.provider(BookingScreenDelegateFactory.create(this.snackbarEventSource::get, this.navigationEventsSource::get,
							this.signalRelay::get, this.backButtonPresenter::get, this.backButtonPresenter::get,
							this.preBookingPresenter::get, this.loungeBookingViewModel::get, this.locationPickerPresenter::get,
							this.stopDetailProvider::get, this.ticketReminderPresenter::get, this.dialogEventSource::get));
			this.backgroundScheduler = new CartProvider(appModule);
			// The trip map store combines the shared knot, the area checker and the Scheduler read
			// through getBackgroundScheduler.
			this.tripMapStore = DoubleCheck.provider(TripMapStoreFactory
					.create(this.knot, this.areaPointChecker, this.backgroundScheduler));
			// The serializer comes from navigationModule, which is always the default-constructed
			// AreaJsonSerializerProvider because the builder has no setter for it.
			this.areaJsonSerializer = AreaJsonSerializerFactory.create(navigationModule);
			this.serviceAreaMapper = DoubleCheck
					.provider(ResultsPresenterFactory.create(this.knot, this.areaJsonSerializer));
			// Draws six map-related delegates from initPartOne through method references,
			// including the productDelegate also used for product selection.
			this.mapDelegate = DoubleCheck
					.provider(MapDelegateFactory.create(this.mapViewportController::get, this.tripMapStore::get,
							this.serviceAreaMapper::get, this.userLocationFeature::get, this.pointOfInterestDelegate::get,
							this.productDelegate::get));
			this.lockControl = new EventsProvider(sessionModule);
			this.marketingMessagesAction = new PaymentCardProvider(paymentsModule);
			// Combines the knot with the session module's LockControl and the payments module's
			// marketing action.
			this.drawerLockController = DoubleCheck.provider(SettingsStateFactory.create(this.knot,
					this.lockControl, this.marketingMessagesAction));
			this.tripIconState = DoubleCheck.provider(TripIconStateFactory.create(this.knot));
			// Like the booking screen delegate, this receives backButtonPresenter::get in two
			// consecutive slots.
			this.menuBackButtonDelegate = DoubleCheck.provider(MenuBackButtonDelegateFactory.create(
					this.drawerLockController::get, this.myLocationButtonDelegate::get, this.backButtonPresenter::get,
					this.backButtonPresenter::get, this.tripIconState::get));
			// Assigned last because it needs the knot, the CompositeDisposable, the state-source
			// set and the four screen-level delegates.
			this.screenController = DoubleCheck.provider(ScreenControllerFactory.create(this.knot,
					this.repository, this.stateSources, this.bottomSheetDelegate, this.bookingScreenDelegate,
					this.mapDelegate, this.menuBackButtonDelegate));
		}

		/**
		 * screenController is DoubleCheck-wrapped, so every call on one component returns the same
		 * ScreenController. The first call builds the whole graph it depends on.
		 */
		@Override
		public ScreenController getViewModel() {
			return this.screenController.get();
		}

		/**
		 * Assigns all providers by running initPartOne and then initPartTwo with the same modules.
		 * The reverse order would leave fields such as textRefSource null while initPartTwo reads
		 * them.
		 */
		private AppComponentImpl(ReminderModule featureModule, GeocoderModule serviceModule,
				AreaCheckerModule networkModule, AreaCentroidModule storageModule, PassengerModule cacheModule,
				LoungePresenterFactory viewModule, AreaJsonSerializerProvider navigationModule,
				DateFormatter chatModule, ProductsComponent vehicleModule, AppDependencies appModule,
				AppGraph sessionModule, PaymentServices dataModule, ProductsRepositoryProvider mapModule,
				MarketingComponent paymentsModule, LocationDependencies rideModule, NotificationsLocator accountModule,
				AppEnvironment localeModule, NotificationComponent insuranceModule, ServiceLocator settingsModule,
				ApiServiceHolder locationModule, BootstrapProvider trackingModule, TimeComponent userModule,
				AddressFormatterHolder mapConfigModule) {
			initPartOne(featureModule, serviceModule, networkModule, storageModule, cacheModule, viewModule,
					navigationModule, chatModule, vehicleModule, appModule, sessionModule, dataModule, mapModule,
					paymentsModule, rideModule, accountModule, localeModule, insuranceModule, settingsModule,
					locationModule, trackingModule, userModule, mapConfigModule);
			initPartTwo(featureModule, serviceModule, networkModule, storageModule, cacheModule, viewModule,
					navigationModule, chatModule, vehicleModule, appModule, sessionModule, dataModule, mapModule,
					paymentsModule, rideModule, accountModule, localeModule, insuranceModule, settingsModule,
					locationModule, trackingModule, userModule, mapConfigModule);
		}

		/**
		 * Each nested provider below stores one module and, on every get(), calls one of its
		 * getters. Nothing is cached at this level, and checkNotNullFromComponent turns a null
		 * result into a NullPointerException at the moment of the call.
		 */
		private static final class ConfigProvider implements Provider<PermissionFlowSource> {

			private final LocationDependencies rideModule;

			ConfigProvider(LocationDependencies rideModule) {
				this.rideModule = rideModule;
			}

			@Override
			public PermissionFlowSource get() {
				return Preconditions.checkNotNullFromComponent(this.rideModule.getLocationRepository());
			}
		}

		private static final class AccountProvider implements Provider<NotificationSink> {

			private final NotificationsLocator accountModule;

			AccountProvider(NotificationsLocator accountModule) {
				this.accountModule = accountModule;
			}

			@Override
			public NotificationSink get() {
				return Preconditions.checkNotNullFromComponent(this.accountModule.getSink());
			}
		}

		private static final class LocationProvider implements Provider<PassengerApiService> {

			private final ApiServiceHolder locationModule;

			LocationProvider(ApiServiceHolder locationModule) {
				this.locationModule = locationModule;
			}

			@Override
			public PassengerApiService get() {
				return Preconditions.checkNotNullFromComponent(this.locationModule.getService());
			}
		}

		private static final class ApplicationProvider implements Provider<Application> {

			private final AppDependencies appModule;

			ApplicationProvider(AppDependencies appModule) {
				this.appModule = appModule;
			}

			@Override
			public Application get() {
				return Preconditions.checkNotNullFromComponent(this.appModule.getApplication());
			}
		}

		private static final class DispatcherProviderProvider implements Provider<CoroutineDispatcher> {

			private final AppDependencies appModule;

			DispatcherProviderProvider(AppDependencies appModule) {
				this.appModule = appModule;
			}

			@Override
			public CoroutineDispatcher get() {
				return Preconditions.checkNotNullFromComponent(this.appModule.getDispatcherProvider());
			}
		}

		private static final class UserProvider implements Provider<TimeFormatter> {

			private final TimeComponent userModule;

			UserProvider(TimeComponent userModule) {
				this.userModule = userModule;
			}

			@Override
			public TimeFormatter get() {
				return Preconditions.checkNotNullFromComponent(this.userModule.getTimeFormatter());
			}
		}

		private static final class TripProvider implements Provider<PaymentMethodTypesSource> {

			private final PaymentServices dataModule;

			TripProvider(PaymentServices dataModule) {
				this.dataModule = dataModule;
			}

			@Override
			public PaymentMethodTypesSource get() {
				// Builds a new DefaultGetPaymentMethodTypesAction on each call. Its bootstrap
				// repository comes from the static BootstrapProvider.get(), not from the stored
				// dataModule.
				return new app.payment2.DefaultGetPaymentMethodTypesAction(BootstrapProvider.get().getBootstrapRepository());
			}
		}

		private static final class VehicleProvider implements Provider<PaymentMethodsSource2> {

			private final PaymentServices dataModule;

			VehicleProvider(PaymentServices dataModule) {
				this.dataModule = dataModule;
			}

			@Override
			public PaymentMethodsSource2 get() {
				// The null check runs inside get() on the list action. The result is a method
				// reference to its loadPaymentMethods, so a null action fails here rather than
				// when payment methods are loaded.
				return Preconditions.checkNotNullFromComponent(this.dataModule.getListPaymentMethodsAction())::loadPaymentMethods;
			}
		}

		private static final class RegionProvider implements Provider<PaymentMethodSelector> {

			private final PaymentServices dataModule;

			RegionProvider(PaymentServices dataModule) {
				this.dataModule = dataModule;
			}

			@Override
			public PaymentMethodSelector get() {
				return Preconditions.checkNotNullFromComponent(this.dataModule.getPaymentMethodSelector());
			}
		}

		private static final class MapStateProvider implements Provider<ProductListProvider> {

			private final ProductsComponent vehicleModule;

			MapStateProvider(ProductsComponent vehicleModule) {
				this.vehicleModule = vehicleModule;
			}

			@Override
			public ProductListProvider get() {
				return Preconditions.checkNotNullFromComponent(this.vehicleModule.getSelectedProductAction());
			}
		}

		private static final class SessionPrefsProvider implements Provider<SharedPreferences> {

			private final AppDependencies appModule;

			SessionPrefsProvider(AppDependencies appModule) {
				this.appModule = appModule;
			}

			@Override
			public SharedPreferences get() {
				// The same SharedPreferences provider backs both reminder flags created in
				// initPartOne.
				return Preconditions.checkNotNullFromComponent(this.appModule.getPreferences());
			}
		}

		private static final class ContextProvider implements Provider<Context> {

			private final AppDependencies appModule;

			ContextProvider(AppDependencies appModule) {
				this.appModule = appModule;
			}

			@Override
			public Context get() {
				return Preconditions.checkNotNullFromComponent(this.appModule.getContext());
			}
		}

		private static final class LocaleProvider implements Provider<Locale> {

			private final AppEnvironment localeModule;

			LocaleProvider(AppEnvironment localeModule) {
				this.localeModule = localeModule;
			}

			@Override
			public Locale get() {
				return Preconditions.checkNotNullFromComponent(this.localeModule.getLocale());
			}
		}

		private static final class MapConfigProvider implements Provider<AddressFormatter> {

			private final AddressFormatterHolder mapConfigModule;

			MapConfigProvider(AddressFormatterHolder mapConfigModule) {
				this.mapConfigModule = mapConfigModule;
			}

			@Override
			public AddressFormatter get() {
				return Preconditions.checkNotNullFromComponent(this.mapConfigModule.getFormatter());
			}
		}

		private static final class ConnectivityProvider implements Provider<Scheduler> {

			private final AppDependencies appModule;

			ConnectivityProvider(AppDependencies appModule) {
				this.appModule = appModule;
			}

			@Override
			public Scheduler get() {
				// Reads getLocationFlow. CurrentTripProvider and CartProvider return the same type
				// but read getAppStateFlow and getBackgroundScheduler.
				return Preconditions.checkNotNullFromComponent(this.appModule.getLocationFlow());
			}
		}

		private static final class CurrentTripProvider implements Provider<Scheduler> {

			private final AppDependencies appModule;

			CurrentTripProvider(AppDependencies appModule) {
				this.appModule = appModule;
			}

			@Override
			public Scheduler get() {
				return Preconditions.checkNotNullFromComponent(this.appModule.getAppStateFlow());
			}
		}

		private static final class PaymentsProvider implements Provider<PermissionRequester> {

			private final LocationDependencies rideModule;

			PaymentsProvider(LocationDependencies rideModule) {
				this.rideModule = rideModule;
			}

			@Override
			public PermissionRequester get() {
				return Preconditions.checkNotNullFromComponent(this.rideModule.getLocationPermissions());
			}
		}

		private static final class TrackingProvider implements Provider<ProductsRepository> {

			private final ProductsRepositoryProvider mapModule;

			TrackingProvider(ProductsRepositoryProvider mapModule) {
				this.mapModule = mapModule;
			}

			@Override
			public ProductsRepository get() {
				return Preconditions.checkNotNullFromComponent(this.mapModule.getProductsRepository());
			}
		}

		private static final class VehicleStoreProvider implements Provider<ProductSelectionListener> {

			private final ProductsComponent vehicleModule;

			VehicleStoreProvider(ProductsComponent vehicleModule) {
				this.vehicleModule = vehicleModule;
			}

			@Override
			public ProductSelectionListener get() {
				return Preconditions.checkNotNullFromComponent(this.vehicleModule.getSaveSelectedProductAction());
			}
		}

		private static final class VehicleNotifierProvider implements Provider<BooleanCheck> {

			private final ProductsComponent vehicleModule;

			VehicleNotifierProvider(ProductsComponent vehicleModule) {
				this.vehicleModule = vehicleModule;
			}

			@Override
			public BooleanCheck get() {
				return Preconditions.checkNotNullFromComponent(this.vehicleModule.getProductSelection());
			}
		}

		private static final class PassengerProvider implements Provider<TimeProvider> {

			private final TimeComponent userModule;

			PassengerProvider(TimeComponent userModule) {
				this.userModule = userModule;
			}

			@Override
			public TimeProvider get() {
				return Preconditions.checkNotNullFromComponent(this.userModule.getTimeProvider());
			}
		}

		private static final class SessionProvider implements Provider<LocationSource> {

			private final LocationDependencies rideModule;

			SessionProvider(LocationDependencies rideModule) {
				this.rideModule = rideModule;
			}

			@Override
			public LocationSource get() {
				return Preconditions.checkNotNullFromComponent(this.rideModule.getLocationPreferences());
			}
		}

		private static final class SettingsProvider implements Provider<UserProfileRepository> {

			private final ServiceLocator settingsModule;

			SettingsProvider(ServiceLocator settingsModule) {
				this.settingsModule = settingsModule;
			}

			@Override
			public UserProfileRepository get() {
				// Reads getRepository2 from the settings module, and the result is used only by
				// the create-booking-options action.
				return Preconditions.checkNotNullFromComponent(this.settingsModule.getRepository2());
			}
		}

		private static final class BookingProvider implements Provider<PaymentSubmitter> {

			private final PaymentServices dataModule;

			BookingProvider(PaymentServices dataModule) {
				this.dataModule = dataModule;
			}

			@Override
			public PaymentSubmitter get() {
				return Preconditions.checkNotNullFromComponent(this.dataModule.getPaymentSubmitter());
			}
		}

		private static final class InsuranceProvider implements Provider<NotificationTextFactory> {

			private final NotificationComponent insuranceModule;

			InsuranceProvider(NotificationComponent insuranceModule) {
				this.insuranceModule = insuranceModule;
			}

			@Override
			public NotificationTextFactory get() {
				return Preconditions.checkNotNullFromComponent(this.insuranceModule.getTextFactory());
			}
		}

		private static final class DataProvider implements Provider<FormatMoneyAction> {

			private final PaymentServices dataModule;

			DataProvider(PaymentServices dataModule) {
				this.dataModule = dataModule;
			}

			@Override
			public FormatMoneyAction get() {
				return Preconditions.checkNotNullFromComponent(this.dataModule.getMoneyFormatter());
			}
		}

		private static final class WalletProvider implements Provider<PaymentSetupSource> {

			private final PaymentServices dataModule;

			WalletProvider(PaymentServices dataModule) {
				this.dataModule = dataModule;
			}

			@Override
			public PaymentSetupSource get() {
				return Preconditions.checkNotNullFromComponent(this.dataModule.getPaymentSetupSource());
			}
		}

		private static final class NavigationProvider implements Provider<PreferredPaymentMethodWriter> {

			private final PaymentServices dataModule;

			NavigationProvider(PaymentServices dataModule) {
				this.dataModule = dataModule;
			}

			@Override
			public PreferredPaymentMethodWriter get() {
				return Preconditions.checkNotNullFromComponent(this.dataModule.getPreferredPaymentMethodWriter());
			}
		}

		private static final class PreferencesProvider implements Provider<PaymentMethodMapper> {

			private final PaymentServices dataModule;

			PreferencesProvider(PaymentServices dataModule) {
				this.dataModule = dataModule;
			}

			@Override
			public PaymentMethodMapper get() {
				return Preconditions.checkNotNullFromComponent(this.dataModule.getPaymentMethodMapper());
			}
		}

		private static final class ProfileProvider implements Provider<RangeFormatter> {

			private final TimeComponent userModule;

			ProfileProvider(TimeComponent userModule) {
				this.userModule = userModule;
			}

			@Override
			public RangeFormatter get() {
				return Preconditions.checkNotNullFromComponent(this.userModule.getRangeFormatter());
			}
		}

		private static final class ChatProvider implements Provider<RideProvider> {

			private final DateFormatter chatModule;

			ChatProvider(DateFormatter chatModule) {
				this.chatModule = chatModule;
			}

			@Override
			public RideProvider get() {
				return Preconditions.checkNotNullFromComponent(this.chatModule.getRideProvider());
			}
		}

		private static final class CartProvider implements Provider<Scheduler> {

			private final AppDependencies appModule;

			CartProvider(AppDependencies appModule) {
				this.appModule = appModule;
			}

			@Override
			public Scheduler get() {
				// The scheduler read here is used only by the trip map store.
				return Preconditions.checkNotNullFromComponent(this.appModule.getBackgroundScheduler());
			}
		}

		private static final class EventsProvider implements Provider<LockControl> {

			private final AppGraph sessionModule;

			EventsProvider(AppGraph sessionModule) {
				this.sessionModule = sessionModule;
			}

			@Override
			public LockControl get() {
				// The LockControl comes from the session module's getSettings.
				return Preconditions.checkNotNullFromComponent(this.sessionModule.getSettings());
			}
		}

		private static final class PaymentCardProvider implements Provider<MarketingMessagesAction> {

			private final MarketingComponent paymentsModule;

			PaymentCardProvider(MarketingComponent paymentsModule) {
				this.paymentsModule = paymentsModule;
			}

			@Override
			public MarketingMessagesAction get() {
				// The marketing action comes from the payments module's getSession.
				return Preconditions.checkNotNullFromComponent(this.paymentsModule.getSession());
			}
		}
	}
}
