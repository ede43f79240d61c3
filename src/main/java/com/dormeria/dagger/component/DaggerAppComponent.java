/*
 * Holds one javax.inject Provider per dependency of the component that implements AppComponent.
 * The dependencies cover the Android application and resources, JSON and HTTP networking,
 * Firebase, location and permissions, payments, marketing, logout handling and view models. Each
 * field is typed by what its get() yields, so a caller asks the matching field for an instance
 * instead of constructing one. The fields are not final and start out null, so each must be
 * assigned before its get() is first called, or that call throws NullPointerException. Several
 * types are held by more than one field, so which binding is used depends on the field, not the
 * type.
 */
package com.dormeria.dagger.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.FirebaseDatabase;
import com.dormeria.api.ApiErrorInterceptor;
import com.dormeria.api.IokiApi;
import com.dormeria.api.retrofit.ApiErrorsParser;
import com.dormeria.api.service.IokiService;
import com.dormeria.api.service.NetClientHeader;
import com.dormeria.domain.payment.actions.DefaultCreatePaypalClientTokenAction;
import com.dormeria.domain.payment.actions.DefaultFormatMoneyAction;
import com.dormeria.domain.payment.actions.DefaultGetPaymentMethodTypesAction;
import com.dormeria.domain.payment.actions.DefaultIsPaymentMethodTypeEnabledAction;
import com.dormeria.domain.payment.actions.DefaultPurchaseAction;
import com.dormeria.domain.payment.actions.DefaultPurchaseWelsaVikAction;
import com.dormeria.domain.payment.actions.DefaultPurchaseServiceCreditsAction;
import com.dormeria.domain.payment.actions.DefaultPurchaseTipAction;
import com.dormeria.domain.payment.actions.FormatPaymentMethodAction;
import com.dormeria.domain.payment.actions.util.PaymentMethodRepository;
import com.dormeria.domain.payment.actions.util.PreferredPaymentMethodRepository;
import com.dormeria.domain.ride.actions.DefaultGetRideAction;
import com.dormeria.domain.user.actions.DefaultEditUserProfileAction;
import com.dormeria.feature.help.base.DefaultBaseHelpViewModel;
import com.dormeria.lib.environment.Environment;
import com.dormeria.lib.fcm.messaging.receiver.FcmMessagingReceiver;
import com.dormeria.lib.incidents.IncidentProvider;
import com.dormeria.lib.incidents.data.Api;
import com.dormeria.lib.local.storage.PersistedValue;
import com.dormeria.lib.navigation.drawer.DrawerRepository;
import com.dormeria.lib.places.Places;
import com.dormeria.lib.product.GetAllProductsAction;
import com.dormeria.lib.product.picker.action.GetSelectedProductAction;
import com.dormeria.lib.product.picker.action.SaveSelectedProductAction;
import com.dormeria.lib.root.RootChecker;
import com.dormeria.lib.tracking.TrackerFactory;
import com.dormeria.lib.tracking.TrackingConfiguration;
import com.dormeria.lib.user.actions.DefaultDeletePreferencesAction;
import com.dormeria.lib.user.actions.DefaultLogoutUserAction;
import com.dormeria.lib.user.actions.GetUserProfileAction;
import com.dormeria.lifecycle.DefaultLogoutNotifier;
import com.dormeria.lifecycle.LogoutListener;
import com.dormeria.lifecycle.LogoutNotifier;
import com.dormeria.marketing.AirshipMarketingAdapter;
import com.dormeria.marketing.MarketingManager;
import com.dormeria.marketing.MarketingManagerLogoutListener;
import com.dormeria.marketing.action.DeinitializeMarketingAction;
import com.dormeria.marketing.action.GetMarketingConfigurationAction;
import com.dormeria.marketing.action.InitializeMarketingAction;
import com.dormeria.marketing.action.MessageReceivedAction;
import com.dormeria.marketing.action.NewTokenAction;
import com.dormeria.plugins.appversionoutdated.AppVersionOutdatedProvider;
import com.dormeria.plugins.appversionoutdated.AppVersionOutdatedResultInterceptor;
import com.dormeria.plugins.authorization.AuthHeaderProvider;
import com.dormeria.plugins.authorization.AuthorizationLogoutListener;
import com.dormeria.plugins.authorization.DefaultUserAuthRepository;
import com.dormeria.plugins.authorization.UserAuthPersistence;
import com.dormeria.plugins.authorization.UserAuthRepository;
import com.dormeria.plugins.authorization.UserAuthSharedPreferencesMigration;
import com.dormeria.plugins.bootstrap.BootstrapRepository;
import com.dormeria.plugins.bootstrap.BootstrapRepositoryLogoutListener;
import com.dormeria.plugins.fcm.FcmTokenStateRepository;
import com.dormeria.plugins.fcm.FcmTokenUpdater;
import com.dormeria.plugins.firebase.FirebaseAuthenticator;
import com.dormeria.plugins.mylocation.MyLocationProvider;
import com.dormeria.plugins.notification.DismissedNotificationsRepository;
import com.dormeria.plugins.notification.NotificationManager;
import com.dormeria.plugins.notification.NotificationProvider;
import com.dormeria.plugins.notification.NotificationSender;
import com.dormeria.plugins.permission.PermissionChecker;
import com.dormeria.plugins.permission.PermissionRationaleSuppression;
import com.dormeria.plugins.permission.PermissionRepository;
import com.dormeria.plugins.permission.PermissionRequester;
import com.dormeria.plugins.permission.location.LocationPermissionRepository;
import com.dormeria.plugins.ride.CurrentRideRepository;
import com.dormeria.plugins.ride.RideChangeDetector;
import com.dormeria.plugins.ride.RideObserver;
import com.dormeria.plugins.servicearea.ServiceAreaCreator;
import com.dormeria.plugins.tosnotaccepted.TosNotAcceptedProvider;
import com.dormeria.plugins.tosnotaccepted.TosNotAcceptedSignaler;
import com.dormeria.plugins.tosnotaccepted.TosNotAcceptedSubject;
import com.dormeria.plugins.userlanguage.LanguageUpdater;
import com.dormeria.plugins.userprofile.DefaultUserProfileRepository;
import com.dormeria.ui.formatters.address.AddressFormatter;
import com.dormeria.ui.formatters.time.TimeFormatter;
import com.dormeria.ui.formatters.time.TimeRangeFormatter;
import com.dormeria.ui.screens.account.editemail.DefaultEditEmailViewModel;
import com.dormeria.ui.screens.account.editemail.DefaultLoadEmailDataAction;
import com.dormeria.ui.screens.account.editname.DefaultEditNameViewModel;
import com.dormeria.ui.screens.account.manage.ManageAccountViewModel;
import com.dormeria.ui.screens.account.manage.actions.DefaultDeleteAndLogoutUserAction;
import com.dormeria.ui.screens.account.manage.actions.DefaultDeleteUserAction;
import com.dormeria.ui.screens.bookings.ReBookingValidator;
import com.dormeria.ui.screens.bookings.list.IxviLinProvider;
import com.dormeria.ui.screens.main.ClientTimeOffsetViewModel;
import com.dormeria.ui.screens.main.DefaultNavigationDrawerViewModel;
import com.dormeria.ui.screens.main.GlobalNotificationsViewModel;
import com.dormeria.ui.screens.main.LoginRequiringLogoutListener;
import com.dormeria.ui.screens.main.LoginScreenTrigger;
import com.dormeria.ui.screens.main.OutdatedVersionViewModel;
import com.dormeria.ui.screens.main.actions.DefaultGetLogoForProductAction;
import com.dormeria.ui.screens.main.actions.DefaultLoadNavigationDrawerInitialDataAction;
import com.dormeria.ui.screens.payment.actions.DefaultGetAddPaymentMethodScreenAction;
import com.dormeria.ui.screens.payment.cards.DefaultCreditCardListViewModel;
import com.dormeria.ui.screens.payment.credits.Change;
import com.dormeria.ui.screens.payment.credits.CreditsViewModel;
import com.dormeria.ui.screens.payment.credits.SideEffect;
import com.dormeria.ui.screens.payment.credits.State;
import com.dormeria.ui.screens.payment.credits.actions.DefaultLoadCreditPackagesAction;
import com.dormeria.ui.screens.payment.credits.actions.DefaultLoadInitialCreditDataAction;
import com.dormeria.ui.screens.payment.main.DefaultGetPaymentMenuItemsAction;
import com.dormeria.ui.screens.payment.main.DefaultPaymentsViewModel;
import com.dormeria.ui.screens.payment.main.GetPaymentMenuItemsAction;
import com.dormeria.ui.screens.payment.personaldiscounts.GetAvailableWelsaVikTypesAction;
import com.dormeria.ui.screens.payment.personaldiscounts.PersonalDiscountsProvider;
import com.dormeria.ui.screens.payment.personaldiscounts.PersonalDiscountsViewModel;
import com.dormeria.ui.screens.payment.sepas.DefaultSepaListViewModel;
import com.dormeria.ui.screens.ride.status.actions.DefaultLoadPaymentSetupAction;
import com.dormeria.ui.screens.ride.status.tipping.DefaultTippingDialogViewModel;
import com.dormeria.ui.screens.ride.status.tipping.actions.DefaultLoadInitialTippingDataAction;
import com.dormeria.utils.datetime.TimeOffsetProvider;
import com.dormeria.utils.datetime.TimeProvider;
import com.dormeria.utils.rx.SharedPreferenceListener;
import com.squareup.moshi.Moshi;

import de.halfbit.knot.Knot;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.subjects.Subject;

import java.util.Locale;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import se.gustavkarlsson.koptional.Optional;

/**
 * Generated component class. Declares the provider fields that hold the dependencies
 * the component hands out.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Yields the Android Application, kept apart from the Context and Resources provider fields
   * further down; reading one of those does not go through this field.
   */
  private Provider<Application> provideApplicationProvider;

  /**
   * Yields a Moshi instance, which builds JSON adapters. The separate MoshiConverterFactory field
   * holds the Retrofit converter type that turns Moshi adapters into request and response body
   * conversion.
   */
  private Provider<Moshi> provideMoshiProvider;

  /**
   * One of two fields typed IokiService, alongside provideIokiService$libraries_releaseProvider.
   * Both have the same type, so swapping one for the other still compiles, yet the two may hand
   * out different service objects.
   */
  private Provider<IokiService> provideUndecoratedIokiService$libraries_releaseProvider;

  /**
   * The first of four marketing action providers (deinitialize, configuration, new token, message
   * received). Each yields a distinct action type, so the compiler rejects a mix-up between them.
   */
  private Provider<DeinitializeMarketingAction> provideDeinitializeMarketingAction$lib_marketing_releaseProvider;

  private Provider<GetMarketingConfigurationAction> provideGetMarketingConfigurationAction$lib_marketing_releaseProvider;

  private Provider<NewTokenAction> provideNewTokenAction$lib_marketing_releaseProvider;

  private Provider<MessageReceivedAction> provideMessageReceivedAction$lib_marketing_releaseProvider;

  /**
   * The only field typed by the GetPaymentMenuItemsAction interface.
   * defaultGetPaymentMenuItemsActionProvider yields the concrete DefaultGetPaymentMenuItemsAction,
   * so a request for the interface is served from here, not from that field.
   */
  private Provider<GetPaymentMenuItemsAction> bindActionsProvider;

  /**
   * Yields an AppVersionOutdatedProvider, which is a separate type from the
   * AppVersionOutdatedResultInterceptor held further down.
   */
  private Provider<AppVersionOutdatedProvider> bindAppVersionOutdatedProvider$libraries_releaseProvider;

  /**
   * Typed ApiErrorInterceptor, the same declared type as
   * provideUnauthorizedResultInterceptorProvider. The concrete AppVersionOutdatedResultInterceptor
   * has its own field, appVersionOutdatedResultInterceptorProvider, so code needing the concrete
   * type reads that one.
   */
  private Provider<ApiErrorInterceptor> bindAppVersionOutdatedResultInterceptor$libraries_releaseProvider;

  private Provider<FirebaseAuthenticator> provideFirebaseAuthenticatorProvider;

  /**
   * Typed by the concrete BootstrapRepositoryLogoutListener rather than by LogoutListener, so it
   * is not one of the LogoutListener-typed fields.
   */
  private Provider<BootstrapRepositoryLogoutListener> provideBootstrapRepositoryLogoutListener$libraries_releaseProvider;

  /**
   * Checking and requesting location permission come from two separate providers.
   * LocationPermissionRepository is a third, and the general PermissionRepository field is
   * distinct from it again.
   */
  private Provider<PermissionChecker> provideLocationPermissionCheckerProvider;

  private Provider<PermissionRequester> provideLocationPermissionRequesterProvider;

  private Provider<LocationPermissionRepository> provideLocationPermissionRepositoryProvider;

  private Provider<ReBookingValidator> provideReBookingValidatorProvider;

  private Provider<ServiceAreaCreator> provideServiceAreaProvider;

  /**
   * Yields Android SharedPreferences. The PersistedValue<String> and
   * SharedPreferenceListener<String> fields further down are separate providers whose types do not
   * refer to this one.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<FirebaseDatabase> provideFirebaseDatabaseProvider;

  /**
   * Yields the CurrentRideRepository. RideObserver and RideChangeDetector are held in their own
   * fields, each with a distinct type.
   */
  private Provider<CurrentRideRepository> provideCurrentRideRepositoryProvider;

  private Provider<InitializeMarketingAction> provideInitializeMarketingAction$lib_marketing_releaseProvider;

  private Provider<AuthHeaderProvider> provideAuthHeaderProvider;

  private Provider<AppVersionOutdatedResultInterceptor> appVersionOutdatedResultInterceptorProvider;

  private Provider<IokiService> provideIokiService$libraries_releaseProvider;

  /**
   * Typed by the concrete LoginRequiringLogoutListener, so this field is distinct from every
   * LogoutListener-typed field even if its object also serves as one.
   */
  private Provider<LoginRequiringLogoutListener> provideLogoutListenerImplementationProvider;

  /**
   * Maps each ViewModel subclass to a Provider<ViewModel>. A lookup by class returns a provider,
   * not an instance, so each get() on it may build a fresh view model. The value type is the base
   * ViewModel, so callers cast to the subclass they looked up. A class with no entry makes Map.get
   * return null.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * The first of five fields typed LogoutListener; the others are the lib_marketing variant,
   * provideLogoutListenerProvider, logoutListener$libraries_releaseProvider and
   * logoutListenerProvider. A request by type alone cannot pick one, so each is reached only
   * through its own field.
   */
  private Provider<LogoutListener> provideLogoutListener$libraries_releaseProvider;

  private Provider<LogoutListener> provideLogoutListener$lib_marketing_releaseProvider;

  private Provider<LogoutListener> provideLogoutListenerProvider;

  /**
   * Typed by the concrete AuthorizationLogoutListener, separate from the five LogoutListener-typed
   * fields.
   */
  private Provider<AuthorizationLogoutListener> provideAuthorizationLogoutListenerProvider;

  /**
   * Yields the FcmTokenStateRepository; FcmTokenUpdater and the two FcmMessagingReceiver fields
   * are separate providers.
   */
  private Provider<FcmTokenStateRepository> provideFcmTokenRepositoryProvider;

  /**
   * Yields UserAuthPersistence. DefaultUserAuthRepository, UserAuthRepository and
   * UserAuthSharedPreferencesMigration each have their own field further down.
   */
  private Provider<UserAuthPersistence> provideUserAuthPersistence$libraries_releaseProvider;

  private Provider<Resources> provideResourcesProvider;

  /**
   * Yields a koptional Optional<String>, which may hold no value, so readers must handle the empty
   * case rather than expect a string.
   */
  private Provider<Optional<String>> provideIokiEnvironmentTextProvider;

  /**
   * Yields a Play services LocationRequest, separate from both the FusedLocationProviderClient
   * field and the MyLocationProvider field below.
   */
  private Provider<LocationRequest> provideLocationRequestProvider;

  private Provider<MyLocationProvider> provideLocationProvider;

  /**
   * Typed by the LogoutNotifier interface. defaultLogoutNotifierProvider yields the concrete
   * DefaultLogoutNotifier, so the two fields share no declared type.
   */
  private Provider<LogoutNotifier> bindLogoutNotifier$lib_lifecycleProvider;

  /**
   * Yields a RootChecker, held only under that declared type.
   */
  private Provider<RootChecker> bindRootChecker$lib_root_check_releaseProvider;

  private Provider<ClientTimeOffsetViewModel> clientTimeOffsetViewModelProvider;

  /**
   * Yields a de.halfbit.knot Knot parameterised by the credits screen's State and Change types,
   * imported from the credits package.
   */
  private Provider<Knot<State, Change>> creditsKnot$app_rmvReleaseProvider;

  /**
   * Observable<SideEffect> and Subject<SideEffect> are separate providers. An RxJava Subject is
   * both an Observable and an Observer, so only the Subject field's type allows pushing side
   * effects in. Nothing in the two types ties them to the same object.
   */
  private Provider<Observable<SideEffect>> creditsSideEffectObservable$app_rmvReleaseProvider;

  private Provider<Subject<SideEffect>> creditsSideEffectSubject$app_rmvReleaseProvider;

  /**
   * Yields the concrete CreditsViewModel. The view model map stores providers under the base
   * ViewModel type, while this field keeps the subclass type.
   */
  private Provider<CreditsViewModel> creditsViewModelProvider;

  private Provider<DefaultBaseHelpViewModel> defaultBaseHelpViewModelProvider;

  private Provider<DefaultCreatePaypalClientTokenAction> defaultCreatePaypalClientTokenActionProvider;

  private Provider<DefaultCreditCardListViewModel> defaultCreditCardListViewModelProvider;

  private Provider<DefaultDeleteAndLogoutUserAction> defaultDeleteAndLogoutUserActionProvider;

  private Provider<DefaultDeletePreferencesAction> defaultDeletePreferencesActionProvider;

  private Provider<DefaultDeleteUserAction> defaultDeleteUserActionProvider;

  private Provider<DefaultEditEmailViewModel> defaultEditEmailViewModelProvider;

  private Provider<DefaultEditNameViewModel> defaultEditNameViewModelProvider;

  /**
   * Yields a DefaultEditUserProfileAction, a separate type from the DefaultEditEmailViewModel and
   * DefaultEditNameViewModel fields above.
   */
  private Provider<DefaultEditUserProfileAction> defaultEditUserProfileActionProvider;

  private Provider<DefaultFormatMoneyAction> defaultFormatMoneyActionProvider;

  private Provider<DefaultGetAddPaymentMethodScreenAction> defaultGetAddPaymentMethodScreenActionProvider;

  private Provider<DefaultGetLogoForProductAction> defaultGetLogoForProductActionProvider;

  private Provider<DefaultGetPaymentMenuItemsAction> defaultGetPaymentMenuItemsActionProvider;

  private Provider<DefaultGetPaymentMethodTypesAction> defaultGetPaymentMethodTypesActionProvider;

  private Provider<DefaultGetRideAction> defaultGetRideActionProvider;

  private Provider<DefaultIsPaymentMethodTypeEnabledAction> defaultIsPaymentMethodTypeEnabledActionProvider;

  private Provider<DefaultLoadCreditPackagesAction> defaultLoadCreditPackagesActionProvider;

  private Provider<DefaultLoadEmailDataAction> defaultLoadEmailDataActionProvider;

  private Provider<DefaultLoadInitialCreditDataAction> defaultLoadInitialCreditDataActionProvider;

  private Provider<DefaultLoadInitialTippingDataAction> defaultLoadInitialTippingDataActionProvider;

  private Provider<DefaultLoadNavigationDrawerInitialDataAction> defaultLoadNavigationDrawerInitialDataActionProvider;

  private Provider<DefaultLoadPaymentSetupAction> defaultLoadPaymentSetupActionProvider;

  /**
   * Concrete counterpart of the LogoutNotifier-typed field; a caller reading this one gets the
   * DefaultLogoutNotifier type directly.
   */
  private Provider<DefaultLogoutNotifier> defaultLogoutNotifierProvider;

  private Provider<DefaultLogoutUserAction> defaultLogoutUserActionProvider;

  private Provider<DefaultNavigationDrawerViewModel> defaultNavigationDrawerViewModelProvider;

  private Provider<DefaultPaymentsViewModel> defaultPaymentsViewModelProvider;

  /**
   * The first of four purchase action providers: the plain purchase, WelsaVik, service credits and
   * tip. Each yields a distinct concrete type, so one purchase path cannot be served by another's
   * field.
   */
  private Provider<DefaultPurchaseAction> defaultPurchaseActionProvider;

  private Provider<DefaultPurchaseWelsaVikAction> defaultPurchaseWelsaVikActionProvider;

  private Provider<DefaultPurchaseServiceCreditsAction> defaultPurchaseServiceCreditsActionProvider;

  private Provider<DefaultPurchaseTipAction> defaultPurchaseTipActionProvider;

  private Provider<DefaultSepaListViewModel> defaultSepaListViewModelProvider;

  private Provider<DefaultTippingDialogViewModel> defaultTippingDialogViewModelProvider;

  /**
   * Yields the concrete DefaultUserProfileRepository. GetUserProfileAction has its own provider
   * further down.
   */
  private Provider<DefaultUserProfileRepository> defaultUserProfileRepository$libraries_releaseProvider;

  private Provider<DrawerRepository> drawerRepositoryProvider;

  private Provider<GlobalNotificationsViewModel> globalNotificationsViewModelProvider;

  private Provider<LoginScreenTrigger> loginScreenTriggerProvider;

  private Provider<LogoutListener> logoutListener$libraries_releaseProvider;

  /**
   * The last of the five LogoutListener-typed fields.
   */
  private Provider<LogoutListener> logoutListenerProvider;

  private Provider<ManageAccountViewModel> manageAccountViewModelProvider;

  private Provider<NotificationManager> notificationManagerProvider;

  private Provider<OutdatedVersionViewModel> outdatedVersionViewModelProvider;

  /**
   * Yields a PersonalDiscountsProvider; PersonalDiscountsViewModel and
   * GetAvailableWelsaVikTypesAction are separate fields.
   */
  private Provider<PersonalDiscountsProvider> personalDiscountsProvider;

  private Provider<PersonalDiscountsViewModel> personalDiscountsViewModelProvider;

  /**
   * The only field typed FormatPaymentMethodAction; DefaultFormatMoneyAction, held above, is a
   * different type.
   */
  private Provider<FormatPaymentMethodAction> provide$payment_releaseProvider;

  private Provider<AddressFormatter> provideAddressFormatterProvider;

  private Provider<AirshipMarketingAdapter> provideAirshipMarketingAdapter$lib_marketing_releaseProvider;

  private Provider<NotificationProvider> provideAnnouncementProvider$libraries_releaseProvider;

  private Provider<NotificationSender> provideAnnouncementSender$libraries_releaseProvider;

  /**
   * Yields the ApiErrorsParser from the api.retrofit package, separate from both
   * ApiErrorInterceptor-typed fields.
   */
  private Provider<ApiErrorsParser> provideApiErrorParserProvider;

  /**
   * One of two okhttp3 Interceptor fields, alongside provideTimeOffsetInterceptorProvider. OkHttp
   * runs interceptors in the order they are added, and that order is set where the OkHttpClient is
   * built, not by these fields.
   */
  private Provider<Interceptor> provideAuthorizationInterceptorProvider;

  /**
   * One of two String-typed providers, alongside provideGoogleApiKeyProvider. Both yield plain
   * strings, so swapping them compiles, and only the field chosen tells them apart.
   */
  private Provider<String> provideBaseUrlProvider;

  private Provider<IxviLinProvider> provideIxviLinProvider;

  private Provider<BootstrapRepository> provideBootstrapRepository$libraries_releaseProvider;

  /**
   * Yields an RxJava Scheduler, the only Scheduler-typed field here.
   */
  private Provider<Scheduler> provideComputationSchedulerProvider;

  private Provider<Context> provideContextProvider;

  private Provider<DefaultUserAuthRepository> provideDefaultUserAuthRepository$libraries_releaseProvider;

  /**
   * One of two Locale fields, alongside providePlacesLocaleProvider. They may yield different
   * locales, so code formatting for the device and code calling Places should each read its own
   * field.
   */
  private Provider<Locale> provideDeviceLocaleProvider;

  private Provider<DismissedNotificationsRepository> provideDismissedNotificationsRepository$libraries_releaseProvider;

  private Provider<Environment> provideEnvironment$lib_environment_releaseProvider;

  /**
   * One of two fields typed FcmMessagingReceiver; the other is
   * provideMarketingFirebaseMessagingService$lib_marketing_releaseProvider. The shared type means
   * only the field chosen selects which receiver is obtained.
   */
  private Provider<FcmMessagingReceiver> provideFcmTokenReceiverProvider;

  private Provider<FcmTokenUpdater> provideFcmTokenUpdaterProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalytics$lib_tracking_releaseProvider;

  private Provider<GetAllProductsAction> provideGetAllProductsAction$lib_product_releaseProvider;

  private Provider<GetAvailableWelsaVikTypesAction> provideGetAvailableWelsaVikTypesActionProvider;

  private Provider<GetSelectedProductAction> provideGetSelectedProductAction$lib_product_picker_releaseProvider;

  private Provider<GetUserProfileAction> provideGetUserProfileActionProvider;

  private Provider<String> provideGoogleApiKeyProvider;

  private Provider<Places> provideGooglePlacesProvider;

  private Provider<IncidentProvider> provideIncidentProvider$lib_incidents_releaseProvider;

  /**
   * Yields IokiApi, a separate type from both IokiService fields and from the incidents Api field.
   */
  private Provider<IokiApi> provideIokiApiProvider;

  private Provider<LanguageUpdater> provideLanguageUpdaterProvider;

  private Provider<FusedLocationProviderClient> provideLocationClientProvider;

  private Provider<FcmMessagingReceiver> provideMarketingFirebaseMessagingService$lib_marketing_releaseProvider;

  private Provider<MarketingManager> provideMarketingManager$lib_marketing_releaseProvider;

  private Provider<MarketingManagerLogoutListener> provideMarketingManagerLogoutListener$lib_marketing_releaseProvider;

  private Provider<MoshiConverterFactory> provideMoshiConverterFactoryProvider;

  private Provider<NetClientHeader> provideNetClientHeaderProvider;

  /**
   * Yields the OkHttpClient. The two Interceptor fields and the auth header provider are held
   * separately, and this field's type does not show how they are combined.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<PermissionRationaleSuppression> providePermissionRationaleSuppressionProvider;

  private Provider<PermissionRepository> providePermissionRepositoryProvider;

  private Provider<Locale> providePlacesLocaleProvider;

  /**
   * Despite the numbered names, provideProvider yields a PaymentMethodRepository and
   * provideProvider2 yields a PreferredPaymentMethodRepository, two different types.
   */
  private Provider<PaymentMethodRepository> provideProvider;

  private Provider<PreferredPaymentMethodRepository> provideProvider2;

  /**
   * Yields a Retrofit instance; the MoshiConverterFactory, OkHttpClient and base URL String each
   * come from their own provider field.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<RideChangeDetector> provideRideChangeDetectorProvider;

  private Provider<RideObserver> provideRideObserverProvider;

  private Provider<SaveSelectedProductAction> provideSaveSelectedProductAction$lib_product_picker_releaseProvider;

  /**
   * Both this field and the PersistedValue<String> field below are typed on String, so the stored
   * product value is a String, not a product object.
   */
  private Provider<SharedPreferenceListener<String>> provideSelectedProductIdListener$lib_product_picker_releaseProvider;

  private Provider<PersistedValue<String>> provideSelectedProductPersistedValue$lib_product_picker_releaseProvider;

  /**
   * Yields the incidents package's Api, a type distinct from IokiApi despite the similar role.
   */
  private Provider<Api> provideStatusPageApi$lib_incidents_releaseProvider;

  private Provider<TimeFormatter> provideTimeFormatterProvider;

  /**
   * TimeFormatter and TimeRangeFormatter are separate providers, so formatting a single time and a
   * range can be configured apart.
   */
  private Provider<TimeRangeFormatter> provideTimeFrameFormatterProvider;

  private Provider<Interceptor> provideTimeOffsetInterceptorProvider;

  /**
   * TimeProvider and TimeOffsetProvider are distinct types held in separate fields, alongside the
   * time offset Interceptor field above.
   */
  private Provider<TimeProvider> provideTimeProvider;

  private Provider<TimeOffsetProvider> provideTimeSynchronizerProvider;

  /**
   * Terms-of-service state is split across three types: TosNotAcceptedProvider,
   * TosNotAcceptedSignaler and TosNotAcceptedSubject, each held in its own provider.
   */
  private Provider<TosNotAcceptedProvider> provideTosNotAcceptedProvider$libraries_releaseProvider;

  private Provider<TosNotAcceptedSignaler> provideTosNotAcceptedSignaler$libraries_releaseProvider;

  private Provider<TosNotAcceptedSubject> provideTosNotAcceptedSubject$libraries_releaseProvider;

  /**
   * Tracking uses two providers, TrackerFactory and TrackingConfiguration, next to the
   * FirebaseAnalytics field above.
   */
  private Provider<TrackerFactory> provideTrackerFactory$lib_tracking_releaseProvider;

  private Provider<TrackingConfiguration> provideTrackingConfiguration$lib_tracking_releaseProvider;

  /**
   * The second ApiErrorInterceptor-typed field. It shares that type with
   * bindAppVersionOutdatedResultInterceptor$libraries_releaseProvider, so the field, not the type,
   * decides which interceptor is obtained.
   */
  private Provider<ApiErrorInterceptor> provideUnauthorizedResultInterceptorProvider;

  private Provider<UserAuthSharedPreferencesMigration> provideUserAuthMigration$libraries_releaseProvider;

  /**
   * Typed by the UserAuthRepository interface, while
   * provideDefaultUserAuthRepository$libraries_releaseProvider yields the concrete
   * DefaultUserAuthRepository.
   */
  private Provider<UserAuthRepository> provideUserAuthRepository$libraries_releaseProvider;
}
