/*
 * Implements AppComponent as one dependency graph. Each accessor returns an object in one of two
 * ways: by calling get() on a stored javax.inject.Provider field, or by passing a held module
 * instance, plus dependencies fetched from other providers, into a static factory method. The
 * module objects sit in final fields and are read on every factory-based call. Many accessors
 * share the same provider fields, so calls such as vehiclePositionRepository() and
 * errorLoggingDestination() draw on one user auth repository source. The four builder methods at
 * the end pass this same component to sub-component builders, which lets those screens resolve
 * their needs from this graph.
 */
package com.dormeria.dagger.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import com.google.firebase.database.FirebaseDatabase;
import com.dormeria.api.service.IokiService;
import com.dormeria.api.service.NetClientHeader;
import com.dormeria.dagger.AppModule2;
import com.dormeria.dagger.AppModule2_ProvideComputationSchedulerFactory;
import com.dormeria.dagger.AppModule2_ProvideIoSchedulerFactory;
import com.dormeria.dagger.AppModule2_ProvideIokiEnvironmentTextFactory;
import com.dormeria.dagger.LanguageModule;
import com.dormeria.dagger.LanguageModule_ProvidePlacesLocaleFactory;
import com.dormeria.dagger.StripeConfigModule;
import com.dormeria.dagger.StripeConfigModule_ProvideStripePublishableKey$libraries_releaseFactory;
import com.dormeria.domain.payment.actions.AddPaypalPaymentMethodAction;
import com.dormeria.domain.payment.actions.AddStripePaymentMethodAction;
import com.dormeria.domain.payment.actions.CreatePaypalClientTokenAction;
import com.dormeria.domain.payment.actions.DefaultRunAddPaypalFlowAction;
import com.dormeria.domain.payment.actions.FindPreferredPaymentMethodAction;
import com.dormeria.domain.payment.actions.FormatMoneyAction;
import com.dormeria.domain.payment.actions.FormatPaymentMethodAction;
import com.dormeria.domain.payment.actions.FormatPaymentMethodAction_Binder_Provide$payment_releaseFactory;
import com.dormeria.domain.payment.actions.GetPaymentMethodTypesAction;
import com.dormeria.domain.payment.actions.GetPaymentMethodsAction;
import com.dormeria.domain.payment.actions.IsPaymentMethodTypeEnabledAction;
import com.dormeria.domain.payment.actions.PayOutstandingMoneyAction;
import com.dormeria.domain.payment.actions.PurchaseBookingAction;
import com.dormeria.domain.payment.actions.PurchaseWelsaVikAction;
import com.dormeria.domain.payment.actions.PurchaseServiceCreditsAction;
import com.dormeria.domain.payment.actions.PurchaseTipAction;
import com.dormeria.domain.payment.actions.RefreshPaymentMethodsAction;
import com.dormeria.domain.payment.actions.RemovePaymentMethodAction;
import com.dormeria.domain.payment.actions.RunAddPaypalFlowAction;
import com.dormeria.domain.payment.actions.SavePreferredPaymentMethodAction;
import com.dormeria.domain.payment.actions.StreamPaymentMethodsAction;
import com.dormeria.domain.ride.actions.GetRideAction;
import com.dormeria.domain.user.actions.EditUserProfileAction;
import com.dormeria.domain.user.actions.UpdateUserFlagsAction;
import com.dormeria.lib.environment.Environment;
import com.dormeria.lib.errorlogging.ErrorLoggingModule;
import com.dormeria.lib.errorlogging.ErrorLoggingModule_ProvidesErrorLoggingDestination$lib_errorlogging_releaseFactory;
import com.dormeria.lib.fcm.messaging.receiver.FcmMessagingReceiver;
import com.dormeria.lib.local.storage.PersistedValue;
import com.dormeria.lib.logger.Logger;
import com.dormeria.lib.navigation.drawer.DrawerRepository;
import com.dormeria.lib.places.Places;
import com.dormeria.lib.product.GetAllProductsAction;
import com.dormeria.lib.product.ProductModule;
import com.dormeria.lib.product.ProductModule_ProvideGetAllProductsAction$lib_product_releaseFactory;
import com.dormeria.lib.product.picker.action.GetSelectedProductAction;
import com.dormeria.lib.product.picker.action.SaveSelectedProductAction;
import com.dormeria.lib.product.picker.dagger.ProductPickerModule;
import com.dormeria.lib.product.picker.dagger.ProductPickerModule_ProvideGetSelectedProductAction$lib_product_picker_releaseFactory;
import com.dormeria.lib.product.picker.dagger.ProductPickerModule_ProvideSaveSelectedProductAction$lib_product_picker_releaseFactory;
import com.dormeria.lib.tracking.TrackerFactory;
import com.dormeria.lib.tracking.TrackingConfiguration;
import com.dormeria.marketing.MarketingManager;
import com.dormeria.marketing.MarketingModule;
import com.dormeria.marketing.MarketingModule_ProvideSetMarketingForUserActionFactory;
import com.dormeria.marketing.action.SetMarketingForUserAction;
import com.dormeria.plugins.appversionoutdated.AppVersionOutdatedProvider;
import com.dormeria.plugins.authorization.AuthHeaderProvider;
import com.dormeria.plugins.authorization.UserAuthRepository;
import com.dormeria.plugins.bootstrap.BootstrapRepository;
import com.dormeria.plugins.fcm.FcmTokenUpdater;
import com.dormeria.plugins.firebase.FirebaseAuthenticator;
import com.dormeria.plugins.mylocation.MyLocationProvider;
import com.dormeria.plugins.notification.NotificationProvider;
import com.dormeria.plugins.notification.NotificationSender;
import com.dormeria.plugins.permission.PermissionModule;
import com.dormeria.plugins.permission.PermissionModule_ProvidePermissionRationaleSuppressionFactory;
import com.dormeria.plugins.permission.PermissionModule_ProvidePermissionRepositoryFactory;
import com.dormeria.plugins.permission.PermissionRationaleSuppression;
import com.dormeria.plugins.permission.PermissionRepository;
import com.dormeria.plugins.permission.PermissionRequester;
import com.dormeria.plugins.permission.location.LocationPermissionRepository;
import com.dormeria.plugins.ride.CurrentRideRepository;
import com.dormeria.plugins.ride.RideObserver;
import com.dormeria.plugins.servicearea.ServiceAreaCreator;
import com.dormeria.plugins.tosnotaccepted.TosNotAcceptedProvider;
import com.dormeria.plugins.userlanguage.LanguageUpdater;
import com.dormeria.plugins.userprofile.UserProfileRepository;
import com.dormeria.plugins.vehicleposition.VehiclePositionModule;
import com.dormeria.plugins.vehicleposition.VehiclePositionModule_ProvideRideVehicleRepoFactory;
import com.dormeria.plugins.vehicleposition.VehiclePositionRepository;
import com.dormeria.ui.formatters.address.AddressFormatter;
import com.dormeria.ui.formatters.time.TimeFormatter;
import com.dormeria.ui.formatters.time.TimeRangeFormatter;
import com.dormeria.ui.screens.ride.cancel.CancelRideComponent;
import com.dormeria.ui.screens.ride.station.details.StationDetailsComponent;
import com.dormeria.ui.screens.ride.station.schedules.SchedulesComponent;
import com.dormeria.ui.screens.ride.vehicle.VehicleDetailsComponent;
import com.dormeria.utils.datetime.TimeOffsetProvider;
import com.dormeria.utils.datetime.TimeProvider;
import com.squareup.moshi.Moshi;
import io.reactivex.Scheduler;

import java.util.Locale;

import javax.inject.Provider;

import se.gustavkarlsson.koptional.Optional;

/**
 * The class is final, so its wiring can't be changed by subclassing. Every AppComponent method
 * resolves through the fields declared below. A Provider field must be assigned before its
 * accessor runs, or the get() call throws NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Holds a reference to this same object. It is handed to each sub-component builder created at
   * the end of the class, giving those builders access to this graph's providers and module-backed
   * methods.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * These module instances serve accessors that call a static factory directly instead of a stored
   * Provider. They are final and are passed in again on every call. For example,
   * setMarketingForUserAction() hands marketingModule to its factory each time it runs.
   */
  private final MarketingModule marketingModule;

  private final ErrorLoggingModule errorLoggingModule;

  private final VehiclePositionModule vehiclePositionModule;

  /**
   * Read by both permissionRepository() and permissionRationaleSuppression(). Each of them passes
   * this module the same location permission repository.
   */
  private final PermissionModule permissionModule;

  /**
   * Backs environmentText(), computationScheduler() and ioScheduler(). None of these three takes
   * any other dependency, so their results depend only on this module.
   */
  private final AppModule2 appModule2;

  private final StripeConfigModule stripeConfigModule;

  private final LanguageModule languageModule;

  private final ProductPickerModule productPickerModule;

  /**
   * Read only by formatPaymentMethodAction(), which passes it to the matching factory on every
   * call instead of keeping the result.
   */
  private final FormatPaymentMethodAction.Binder binder2;

  /**
   * Read only by getAllProductsAction(). That method also runs inside getSelectedProductAction(),
   * so every selected-product lookup builds a new products action from this module.
   */
  private final ProductModule productModule;

  /**
   * The Provider fields are not final and have no initializer here, so each one must be set before
   * its accessor is used. get() returns whatever the provider supplies, and nothing in this class
   * decides whether that instance is shared between calls.
   */
  private Provider<UserProfileRepository> userProfileRepository$libraries_releaseProvider;

  /**
   * Used only inside vehiclePositionRepository(), together with the Firebase authenticator and the
   * user auth repository. No accessor returns it directly.
   */
  private Provider<FirebaseDatabase> provideFirebaseDatabaseProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Feeds context(), productLocale() and errorLoggingDestination(). productLocale() reads it again
   * on every call.
   */
  private Provider<Context> provideContextProvider;

  /**
   * One of two providers for IokiService. This one backs iokiService() and
   * setMarketingForUserAction(). The separate undecorated provider below backs only
   * iokiServiceUndecorated(), so callers pick a variant by the accessor they call.
   */
  private Provider<IokiService> provideIokiService$libraries_releaseProvider;

  /**
   * Backs bootstrapRepository(). It also feeds getAllProductsAction(), and through that method
   * getSelectedProductAction().
   */
  private Provider<BootstrapRepository> provideBootstrapRepository$libraries_releaseProvider;

  private Provider<AuthHeaderProvider> provideAuthHeaderProvider;

  private Provider<NetClientHeader> provideNetClientHeaderProvider;

  /**
   * A separate IokiService binding. Only iokiServiceUndecorated() reads it, so it never mixes with
   * the provider behind iokiService().
   */
  private Provider<IokiService> provideUndecoratedIokiService$libraries_releaseProvider;

  /**
   * Shared by userAuthRepository(), vehiclePositionRepository() and errorLoggingDestination(). The
   * repository returned directly and the ones handed to those factories all come from this one
   * provider.
   */
  private Provider<UserAuthRepository> provideUserAuthRepository$libraries_releaseProvider;

  private Provider<LanguageUpdater> provideLanguageUpdaterProvider;

  /**
   * Used only while building the vehicle position repository. No accessor exposes it on its own.
   */
  private Provider<FirebaseAuthenticator> provideFirebaseAuthenticatorProvider;

  private Provider<MyLocationProvider> provideLocationProvider;

  private Provider<TimeProvider> provideTimeProvider;

  /**
   * Backs timeOffsetProvider(). The field name and the accessor name differ, but the method
   * returns exactly what this provider yields.
   */
  private Provider<TimeOffsetProvider> provideTimeSynchronizerProvider;

  private Provider<CurrentRideRepository> provideCurrentRideRepositoryProvider;

  private Provider<PermissionRequester> provideLocationPermissionRequesterProvider;

  private Provider<RideObserver> provideRideObserverProvider;

  private Provider<AddressFormatter> provideAddressFormatterProvider;

  private Provider<TimeFormatter> provideTimeFormatterProvider;

  /**
   * Backs timeRangeFormatter(), although the field name mentions a time frame. The accessor
   * returns exactly what this provider gives.
   */
  private Provider<TimeRangeFormatter> provideTimeFrameFormatterProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<TosNotAcceptedProvider> provideTosNotAcceptedProvider$libraries_releaseProvider;

  /**
   * Backs appVersionOutdatedProvider(). Its name starts with "bind", unlike its neighbours, but it
   * is read the same way through get().
   */
  private Provider<AppVersionOutdatedProvider> bindAppVersionOutdatedProvider$libraries_releaseProvider;

  /**
   * The announcement-named providers here and below back notificationProvider() and
   * notificationSender().
   */
  private Provider<NotificationProvider> provideAnnouncementProvider$libraries_releaseProvider;

  private Provider<NotificationSender> provideAnnouncementSender$libraries_releaseProvider;

  private Provider<Moshi> provideMoshiProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<FcmTokenUpdater> provideFcmTokenUpdaterProvider;

  /**
   * Two providers share the type FcmMessagingReceiver. This one backs tokenMessagingReceiver(),
   * and the next backs marketingMessagingReceiver(). They stay apart because each accessor reads
   * only its own field.
   */
  private Provider<FcmMessagingReceiver> provideFcmTokenReceiverProvider;

  private Provider<FcmMessagingReceiver> provideMarketingFirebaseMessagingService$lib_marketing_releaseProvider;

  /**
   * The device locale returned by locale(). productLocale() does not use it; it derives its Locale
   * from the language module and the context on each call.
   */
  private Provider<Locale> provideDeviceLocaleProvider;

  private Provider<MarketingManager> provideMarketingManager$lib_marketing_releaseProvider;

  private Provider<Places> provideGooglePlacesProvider;

  private Provider<TrackerFactory> provideTrackerFactory$lib_tracking_releaseProvider;

  private Provider<TrackingConfiguration> provideTrackingConfiguration$lib_tracking_releaseProvider;

  private Provider<ServiceAreaCreator> provideServiceAreaProvider;

  private Provider<PersistedValue<Boolean>> providesOnboardingPersistedValueProvider;

  /**
   * The single source that both permission accessors wrap. Whatever this provider returns is what
   * permissionRepository() and permissionRationaleSuppression() build on.
   */
  private Provider<LocationPermissionRepository> provideLocationPermissionRepositoryProvider;

  private Provider<Environment> provideEnvironment$lib_environment_releaseProvider;

  private Provider<DrawerRepository> drawerRepositoryProvider;

  /**
   * Returns the marketing-side receiver, which is distinct from the token receiver returned by
   * tokenMessagingReceiver().
   */
  @Override
  public FcmMessagingReceiver marketingMessagingReceiver() {
    return provideMarketingFirebaseMessagingService$lib_marketing_releaseProvider.get();
  }

  @Override
  public MarketingManager marketingManager() {
    return provideMarketingManager$lib_marketing_releaseProvider.get();
  }

  @Override
  public SetMarketingForUserAction setMarketingForUserAction() {
    // Runs the module factory on every call instead of returning a kept instance. The service
    // client and the marketing manager are fetched first. The manager comes from the same provider
    // that marketingManager() reads, so both accessors see whatever that provider yields.
    return MarketingModule_ProvideSetMarketingForUserActionFactory.provideSetMarketingForUserAction(marketingModule, provideIokiService$libraries_releaseProvider.get(), provideMarketingManager$lib_marketing_releaseProvider.get());
  }

  @Override
  public TrackerFactory trackerFactory() {
    return provideTrackerFactory$lib_tracking_releaseProvider.get();
  }

  @Override
  public TrackingConfiguration trackingConfiguration() {
    return provideTrackingConfiguration$lib_tracking_releaseProvider.get();
  }

  @Override
  public Application application() {
    return provideApplicationProvider.get();
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public Resources resources() {
    return provideResourcesProvider.get();
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return provideSharedPreferencesProvider.get();
  }

  @Override
  public NetClientHeader netClientHeader() {
    return provideNetClientHeaderProvider.get();
  }

  @Override
  public TimeProvider timeProvider() {
    return provideTimeProvider.get();
  }

  @Override
  public TimeFormatter timeFormatter() {
    return provideTimeFormatterProvider.get();
  }

  @Override
  public TimeRangeFormatter timeRangeFormatter() {
    return provideTimeFrameFormatterProvider.get();
  }

  @Override
  public TimeOffsetProvider timeOffsetProvider() {
    return provideTimeSynchronizerProvider.get();
  }

  @Override
  public Moshi moshi() {
    return provideMoshiProvider.get();
  }

  @Override
  public AuthHeaderProvider authHeaderProvider() {
    return provideAuthHeaderProvider.get();
  }

  @Override
  public UserAuthRepository userAuthRepository() {
    return provideUserAuthRepository$libraries_releaseProvider.get();
  }

  @Override
  public UserProfileRepository userProfileRepository() {
    return userProfileRepository$libraries_releaseProvider.get();
  }

  @Override
  public IokiService iokiService() {
    return provideIokiService$libraries_releaseProvider.get();
  }

  @Override
  public BootstrapRepository bootstrapRepository() {
    return provideBootstrapRepository$libraries_releaseProvider.get();
  }

  @Override
  public TosNotAcceptedProvider tosNotAcceptedProvider() {
    return provideTosNotAcceptedProvider$libraries_releaseProvider.get();
  }

  @Override
  public AppVersionOutdatedProvider appVersionOutdatedProvider() {
    return bindAppVersionOutdatedProvider$libraries_releaseProvider.get();
  }

  @Override
  public NotificationProvider notificationProvider() {
    return provideAnnouncementProvider$libraries_releaseProvider.get();
  }

  @Override
  public NotificationSender notificationSender() {
    return provideAnnouncementSender$libraries_releaseProvider.get();
  }

  @Override
  public LanguageUpdater languageUpdater() {
    return provideLanguageUpdaterProvider.get();
  }

  @Override
  public PermissionRequester locationPermissionRequester() {
    return provideLocationPermissionRequesterProvider.get();
  }

  @Override
  public RideObserver rideObserver() {
    return provideRideObserverProvider.get();
  }

  @Override
  public AddressFormatter addressFormatter() {
    return provideAddressFormatterProvider.get();
  }

  @Override
  public VehiclePositionRepository vehiclePositionRepository() {
    // Assembled on every call from three providers: the Firebase authenticator, the database and
    // the user auth repository. If any of those get() calls throws, the exception propagates from
    // this accessor.
    return VehiclePositionModule_ProvideRideVehicleRepoFactory.provideRideVehicleRepo(vehiclePositionModule, provideFirebaseAuthenticatorProvider.get(), provideFirebaseDatabaseProvider.get(), provideUserAuthRepository$libraries_releaseProvider.get());
  }

  @Override
  public MyLocationProvider myLocationProvider() {
    return provideLocationProvider.get();
  }

  @Override
  public CurrentRideRepository currentRideRepository() {
    return provideCurrentRideRepositoryProvider.get();
  }

  @Override
  public PermissionRepository permissionRepository() {
    // Wraps the location permission repository through the module. Because nothing is stored,
    // every call passes through the factory again.
    return PermissionModule_ProvidePermissionRepositoryFactory.providePermissionRepository(permissionModule, provideLocationPermissionRepositoryProvider.get());
  }

  @Override
  public PermissionRationaleSuppression permissionRationaleSuppression() {
    // Built from the same location permission repository as permissionRepository(). The two
    // accessors therefore share one underlying source and differ only in the factory that wraps
    // it.
    return PermissionModule_ProvidePermissionRationaleSuppressionFactory.providePermissionRationaleSuppression(permissionModule, provideLocationPermissionRepositoryProvider.get());
  }

  @Override
  public ServiceAreaCreator serviceAreaCreator() {
    return provideServiceAreaProvider.get();
  }

  @Override
  public FcmMessagingReceiver tokenMessagingReceiver() {
    return provideFcmTokenReceiverProvider.get();
  }

  @Override
  public FcmTokenUpdater fcmTokenUpdater() {
    return provideFcmTokenUpdaterProvider.get();
  }

  @Override
  public Optional<String> environmentText() {
    // The Optional from the koptional library can be empty. The text comes solely from appModule2,
    // and no provider is consulted.
    return AppModule2_ProvideIokiEnvironmentTextFactory.provideIokiEnvironmentText(appModule2);
  }

  @Override
  public String stripePublishableKey() {
    // Reads the key from stripeConfigModule on each call. The result depends on nothing else in
    // the graph.
    return StripeConfigModule_ProvideStripePublishableKey$libraries_releaseFactory.provideStripePublishableKey$libraries_release(stripeConfigModule);
  }

  @Override
  public Locale locale() {
    // Returns the provider's device locale. For a locale derived from the context through the
    // language module, use productLocale().
    return provideDeviceLocaleProvider.get();
  }

  @Override
  public IokiService iokiServiceUndecorated() {
    // Bypasses whatever the decorated provider adds. The client comes from a separate provider,
    // not from the one behind iokiService().
    return provideUndecoratedIokiService$libraries_releaseProvider.get();
  }

  @Override
  public Scheduler computationScheduler() {
    // The scheduler is taken from appModule2 on every call through the factory, with no provider
    // field involved. ioScheduler() below follows the same pattern.
    return AppModule2_ProvideComputationSchedulerFactory.provideComputationScheduler(appModule2);
  }

  @Override
  public Scheduler ioScheduler() {
    return AppModule2_ProvideIoSchedulerFactory.provideIoScheduler(appModule2);
  }

  @Override
  public PersistedValue<Boolean> onboardingPersistedValue() {
    return providesOnboardingPersistedValueProvider.get();
  }

  @Override
  public Locale productLocale() {
    // Recomputed on each call from languageModule and a fresh context lookup, so it can differ
    // from locale().
    return LanguageModule_ProvidePlacesLocaleFactory.providePlacesLocale(languageModule, provideContextProvider.get());
  }

  @Override
  public Places places() {
    return provideGooglePlacesProvider.get();
  }

  @Override
  public DrawerRepository drawerRepo() {
    return drawerRepositoryProvider.get();
  }

  @Override
  public GetSelectedProductAction getSelectedProductAction() {
    // Chains two lookups on every call. getAllProductsAction() fetches the bootstrap repository
    // and builds the products action, and a helper in this class supplies the stored
    // selected-product id listener. Both are then handed to the picker module.
    return ProductPickerModule_ProvideGetSelectedProductAction$lib_product_picker_releaseFactory.provideGetSelectedProductAction$lib_product_picker_release(productPickerModule, getAllProductsAction(), selectedProductIdSharedPreferenceListenerOfString());
  }

  @Override
  public SaveSelectedProductAction saveSelectedProductAction() {
    // Takes the persisted selected-product id value from a helper in this class. That value pairs
    // with the listener used in getSelectedProductAction().
    return ProductPickerModule_ProvideSaveSelectedProductAction$lib_product_picker_releaseFactory.provideSaveSelectedProductAction$lib_product_picker_release(productPickerModule, selectedProductIdPersistedValueOfString());
  }

  @Override
  public AddPaypalPaymentMethodAction addPaypalPaymentMethodAction() {
    // Returns what the helper repositoryAddPaypalPaymentMethodAction() builds. The payment
    // accessors that follow likewise delegate to helpers named by implementation and action.
    return repositoryAddPaypalPaymentMethodAction();
  }

  @Override
  public AddStripePaymentMethodAction addStripePaymentMethodAction() {
    return repositoryAddStripePaymentMethodAction();
  }

  @Override
  public CreatePaypalClientTokenAction createPaypalClientTokenAction() {
    return defaultCreatePaypalClientTokenAction();
  }

  @Override
  public FindPreferredPaymentMethodAction findPreferredPaymentMethodAction() {
    return repositoryFindPreferredPaymentMethodAction();
  }

  @Override
  public FormatMoneyAction formatMoneyAction() {
    return defaultFormatMoneyAction();
  }

  @Override
  public FormatPaymentMethodAction formatPaymentMethodAction() {
    // Formats through the module-level binder rather than through a stored provider.
    return FormatPaymentMethodAction_Binder_Provide$payment_releaseFactory.provide$payment_release(binder2);
  }

  @Override
  public GetPaymentMethodTypesAction getPaymentMethodTypesAction() {
    return defaultGetPaymentMethodTypesAction();
  }

  @Override
  public GetPaymentMethodsAction getPaymentMethodsAction() {
    return repositoryGetPaymentMethodsAction();
  }

  /**
   * The accessor name speaks of a purchase option, but the method returns the payment-method-type
   * check built by defaultIsPaymentMethodTypeEnabledAction().
   */
  @Override
  public IsPaymentMethodTypeEnabledAction isPurchaseOptionEnabledAction() {
    return defaultIsPaymentMethodTypeEnabledAction();
  }

  @Override
  public PurchaseBookingAction purchaseBookingAction() {
    return defaultPurchaseBookingAction();
  }

  @Override
  public PurchaseWelsaVikAction purchaseWelsaVikAction() {
    return defaultPurchaseWelsaVikAction();
  }

  @Override
  public PurchaseServiceCreditsAction purchaseServiceCreditsAction() {
    return defaultPurchaseServiceCreditsAction();
  }

  @Override
  public PurchaseTipAction purchaseTipAction() {
    return defaultPurchaseTipAction();
  }

  @Override
  public RefreshPaymentMethodsAction refreshPaymentMethodsAction() {
    return repositoryRefreshPaymentMethodsAction();
  }

  @Override
  public RunAddPaypalFlowAction runAddPaypalFlowAction() {
    // The only action in this list created with new right here. Each call returns a separate
    // DefaultRunAddPaypalFlowAction with no injected dependencies.
    return new DefaultRunAddPaypalFlowAction();
  }

  @Override
  public RemovePaymentMethodAction removePaymentMethodAction() {
    return repositoryRemovePaymentMethodAction();
  }

  @Override
  public SavePreferredPaymentMethodAction savePreferredPaymentMethodAction() {
    return repositorySavePreferredPaymentMethodAction();
  }

  @Override
  public StreamPaymentMethodsAction streamPaymentMethodsAction() {
    return repositoryStreamPaymentMethodsAction();
  }

  @Override
  public PayOutstandingMoneyAction payOutstandingMoneyAction() {
    return defaultPayOutstandingMoneyAction();
  }

  @Override
  public Logger.Destination errorLoggingDestination() {
    // Combines four inputs on every call: the module, the context, metadata from sentryMetaData()
    // and the user auth repository. The destination therefore reflects whatever those providers
    // return at the moment of the call.
    return ErrorLoggingModule_ProvidesErrorLoggingDestination$lib_errorlogging_releaseFactory.providesErrorLoggingDestination$lib_errorlogging_release(errorLoggingModule, provideContextProvider.get(), sentryMetaData(), provideUserAuthRepository$libraries_releaseProvider.get());
  }

  @Override
  public EditUserProfileAction editUserProfileAction() {
    return defaultEditUserProfileAction();
  }

  @Override
  public UpdateUserFlagsAction updateUserFlagsAction() {
    return defaultUpdateUserFlagsAction();
  }

  @Override
  public GetRideAction getRideAction() {
    return defaultGetRideAction();
  }

  @Override
  public Environment currentEnvironment() {
    // Returns the environment from its provider. The environment text above comes from appModule2
    // and does not use this provider.
    return provideEnvironment$lib_environment_releaseProvider.get();
  }

  @Override
  public GetAllProductsAction getAllProductsAction() {
    // Also called inside getSelectedProductAction(), so each selected-product lookup builds a new
    // products action over the bootstrap repository from the provider.
    return ProductModule_ProvideGetAllProductsAction$lib_product_releaseFactory.provideGetAllProductsAction$lib_product_release(productModule, provideBootstrapRepository$libraries_releaseProvider.get());
  }

  @Override
  public CancelRideComponent.Builder createCancelRideComponentBuilder() {
    // Each call returns a new builder that holds this component. The other three builder methods
    // below work the same way for their screens.
    return new CancelRideComponentBuilder(appComponent);
  }

  @Override
  public SchedulesComponent.Builder createStationSchedulesComponentBuilder() {
    return new SchedulesComponentBuilder(appComponent);
  }

  @Override
  public StationDetailsComponent.Builder createStationDetailsComponentBuilder() {
    return new StationDetailsComponentBuilder(appComponent);
  }

  @Override
  public VehicleDetailsComponent.Builder createVehicleDetailsComponentBuilder() {
    return new VehicleDetailsComponentBuilder(appComponent);
  }

}
