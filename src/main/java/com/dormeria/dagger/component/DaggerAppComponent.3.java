/*
 * Wires the application's object graph with Dagger: `initialize` turns each module instance into a
 * javax.inject `Provider` and stores it in a field for the rest of the component to use.
 * Dependencies run from the `Context` and `Application` providers into shared preferences and
 * user-auth storage, then through the HTTP stack (OkHttp, Moshi, Retrofit) into the raw and
 * decorated `IokiService`, and from there into repositories for marketing, tracking, rides,
 * location, permissions, FCM tokens and payments. Providers wrapped in `DoubleCheck` give one
 * shared instance, `SingleCheck` ones memoize without locking, and bare factories run their module
 * method on every request. A factory captures the provider objects passed to it at creation, so a
 * field passed while still null stays null inside that factory. Several memoized objects, such as
 * logout listeners, go both to a repository and to the shared logout notifier, so one logout
 * reaches the state those repositories hold.
 */
package com.dormeria.dagger.component;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.FirebaseDatabase;
import com.dormeria.api.ApiErrorInterceptor;
import com.dormeria.api.IokiApi;
import com.dormeria.api.retrofit.ApiErrorsParser;
import com.dormeria.api.retrofit.IokiApiModule;
import com.dormeria.api.retrofit.IokiApiModule_ProvideApiErrorParserFactory;
import com.dormeria.api.retrofit.IokiApiModule_ProvideIokiApiFactory;
import com.dormeria.api.retrofit.OkHttpModule;
import com.dormeria.api.retrofit.OkHttpModule_ProvideOkHttpClientFactory;
import com.dormeria.api.retrofit.RetrofitModule;
import com.dormeria.api.retrofit.RetrofitModule_ProvideMoshiConverterFactoryFactory;
import com.dormeria.api.retrofit.RetrofitModule_ProvideMoshiFactory;
import com.dormeria.api.retrofit.RetrofitModule_ProvideRetrofitFactory;
import com.dormeria.api.service.IokiService;
import com.dormeria.api.service.IokiServiceConfigurationModule;
import com.dormeria.api.service.IokiServiceConfigurationModule_ProvideBaseUrlFactory;
import com.dormeria.api.service.IokiServiceConfigurationModule_ProvideNetClientHeaderFactory;
import com.dormeria.api.service.IokiServiceModule;
import com.dormeria.api.service.IokiServiceModule_ProvideIokiService$libraries_releaseFactory;
import com.dormeria.api.service.IokiServiceModule_ProvideUndecoratedIokiService$libraries_releaseFactory;
import com.dormeria.dagger.AppModule2;
import com.dormeria.dagger.AppModule2_ProvideApplicationFactory;
import com.dormeria.dagger.AppModule2_ProvideComputationSchedulerFactory;
import com.dormeria.dagger.AppModule2_ProvideContextFactory;
import com.dormeria.dagger.AppModule2_ProvideResourcesFactory;
import com.dormeria.dagger.AppModule2_ProvideSharedPreferencesFactory;
import com.dormeria.dagger.LanguageModule;
import com.dormeria.dagger.LanguageModule_ProvideDeviceLocaleFactory;
import com.dormeria.dagger.LanguageModule_ProvideLanguageUpdaterFactory;
import com.dormeria.dagger.LanguageModule_ProvidePlacesLocaleFactory;
import com.dormeria.dagger.StripeConfigModule;
import com.dormeria.dagger.module.AppModule;
import com.dormeria.dagger.module.AppModule_ProvideServiceAreaProviderFactory;
import com.dormeria.dagger.module.AppModule_ProvidesAppVersionNameFactory;
import com.dormeria.dagger.module.LocationModule;
import com.dormeria.dagger.module.LocationModule_ProvideGoogleApiKeyFactory;
import com.dormeria.dagger.module.LocationModule_ProvideLocationClientFactory;
import com.dormeria.dagger.module.LocationModule_ProvideLocationProviderFactory;
import com.dormeria.dagger.module.LocationModule_ProvideLocationRequestFactory;
import com.dormeria.dagger.module.RequireLoginModule;
import com.dormeria.dagger.module.RequireLoginModule_LoginScreenTriggerFactory;
import com.dormeria.dagger.module.RequireLoginModule_LogoutListenerFactory;
import com.dormeria.dagger.module.RequireLoginModule_ProvideLogoutListenerImplementationFactory;
import com.dormeria.domain.payment.actions.FormatPaymentMethodAction;
import com.dormeria.domain.payment.actions.util.PaymentMethodRepository;
import com.dormeria.domain.payment.actions.util.PaymentMethodRepository_Binder_ProvideFactory;
import com.dormeria.domain.payment.actions.util.PreferredPaymentMethodRepository;
import com.dormeria.feature.payment.selvatec.SelvaTecModule;
import com.dormeria.feature.user.referrals.ReferralsPromptModule;
import com.dormeria.lib.environment.Environment;
import com.dormeria.lib.environment.EnvironmentModule;
import com.dormeria.lib.environment.EnvironmentModule_ProvideEnvironment$lib_environment_releaseFactory;
import com.dormeria.lib.errorlogging.ErrorLoggingModule;
import com.dormeria.lib.fcm.messaging.receiver.FcmMessagingReceiver;
import com.dormeria.lib.incidents.dagger.IncidentModule;
import com.dormeria.lib.navigation.drawer.DrawerModule;
import com.dormeria.lib.navigation.drawer.DrawerModule_DrawerRepositoryFactory;
import com.dormeria.lib.navigation.drawer.DrawerRepository;
import com.dormeria.lib.places.Places;
import com.dormeria.lib.places.dagger.GoogleMapsPlacesModule;
import com.dormeria.lib.places.dagger.GoogleMapsPlacesModule_ProvideGooglePlacesProviderFactory;
import com.dormeria.lib.product.ProductModule;
import com.dormeria.lib.product.picker.dagger.ProductPickerModule;
import com.dormeria.lib.stripe.StripeModule;
import com.dormeria.lib.tracking.TrackingModule;
import com.dormeria.lib.tracking.TrackingModule_ProvideFirebaseAnalytics$lib_tracking_releaseFactory;
import com.dormeria.lib.tracking.TrackingModule_ProvideTrackerFactory$lib_tracking_releaseFactory;
import com.dormeria.lib.tracking.TrackingModule_ProvideTrackingConfiguration$lib_tracking_releaseFactory;
import com.dormeria.lifecycle.DefaultLogoutNotifier;
import com.dormeria.lifecycle.DefaultLogoutNotifier_Factory;
import com.dormeria.lifecycle.LogoutListener;
import com.dormeria.lifecycle.LogoutNotifier;
import com.dormeria.marketing.AirshipMarketingAdapter;
import com.dormeria.marketing.MarketingManager;
import com.dormeria.marketing.MarketingManagerLogoutListener;
import com.dormeria.marketing.MarketingModule;
import com.dormeria.marketing.MarketingModule_ProvideAirshipMarketingAdapter$lib_marketing_releaseFactory;
import com.dormeria.marketing.MarketingModule_ProvideDeinitializeMarketingAction$lib_marketing_releaseFactory;
import com.dormeria.marketing.MarketingModule_ProvideGetMarketingConfigurationAction$lib_marketing_releaseFactory;
import com.dormeria.marketing.MarketingModule_ProvideInitializeMarketingAction$lib_marketing_releaseFactory;
import com.dormeria.marketing.MarketingModule_ProvideLogoutListener$lib_marketing_releaseFactory;
import com.dormeria.marketing.MarketingModule_ProvideMarketingFirebaseMessagingService$lib_marketing_releaseFactory;
import com.dormeria.marketing.MarketingModule_ProvideMarketingManager$lib_marketing_releaseFactory;
import com.dormeria.marketing.MarketingModule_ProvideMarketingManagerLogoutListener$lib_marketing_releaseFactory;
import com.dormeria.marketing.MarketingModule_ProvideMessageReceivedAction$lib_marketing_releaseFactory;
import com.dormeria.marketing.MarketingModule_ProvideNewTokenAction$lib_marketing_releaseFactory;
import com.dormeria.marketing.action.DeinitializeMarketingAction;
import com.dormeria.marketing.action.GetMarketingConfigurationAction;
import com.dormeria.marketing.action.InitializeMarketingAction;
import com.dormeria.marketing.action.MessageReceivedAction;
import com.dormeria.plugins.appversionoutdated.AppVersionOutdatedProvider;
import com.dormeria.plugins.appversionoutdated.AppVersionOutdatedProviderImpl_Factory;
import com.dormeria.plugins.appversionoutdated.AppVersionOutdatedResultInterceptor;
import com.dormeria.plugins.appversionoutdated.AppVersionOutdatedResultInterceptor_Factory;
import com.dormeria.plugins.authorization.AuthHeaderProvider;
import com.dormeria.plugins.authorization.AuthorizationLogoutListener;
import com.dormeria.plugins.authorization.AuthorizationModule;
import com.dormeria.plugins.authorization.AuthorizationModule_ProvideAuthHeaderProviderFactory;
import com.dormeria.plugins.authorization.AuthorizationModule_ProvideAuthorizationInterceptorFactory;
import com.dormeria.plugins.authorization.AuthorizationModule_ProvideAuthorizationLogoutListenerFactory;
import com.dormeria.plugins.authorization.AuthorizationModule_ProvideDefaultUserAuthRepository$libraries_releaseFactory;
import com.dormeria.plugins.authorization.AuthorizationModule_ProvideLogoutListenerFactory;
import com.dormeria.plugins.authorization.AuthorizationModule_ProvideUnauthorizedResultInterceptorFactory;
import com.dormeria.plugins.authorization.AuthorizationModule_ProvideUserAuthMigration$libraries_releaseFactory;
import com.dormeria.plugins.authorization.AuthorizationModule_ProvideUserAuthPersistence$libraries_releaseFactory;
import com.dormeria.plugins.authorization.AuthorizationModule_ProvideUserAuthRepository$libraries_releaseFactory;
import com.dormeria.plugins.authorization.AuthorizationModule_ProvideUserAuthSharedPreferencesFactory;
import com.dormeria.plugins.authorization.DefaultUserAuthRepository;
import com.dormeria.plugins.bootstrap.BootstrapModule;
import com.dormeria.plugins.bootstrap.BootstrapModule_ProvideBootstrapRepository$libraries_releaseFactory;
import com.dormeria.plugins.bootstrap.BootstrapModule_ProvideBootstrapRepositoryLogoutListener$libraries_releaseFactory;
import com.dormeria.plugins.bootstrap.BootstrapModule_ProvideLogoutListener$libraries_releaseFactory;
import com.dormeria.plugins.bootstrap.BootstrapRepository;
import com.dormeria.plugins.bootstrap.BootstrapRepositoryLogoutListener;
import com.dormeria.plugins.fcm.FcmTokenModule;
import com.dormeria.plugins.fcm.FcmTokenModule_ProvideFcmTokenReceiverFactory;
import com.dormeria.plugins.fcm.FcmTokenModule_ProvideFcmTokenRepositoryFactory;
import com.dormeria.plugins.fcm.FcmTokenModule_ProvideFcmTokenUpdaterFactory;
import com.dormeria.plugins.fcm.FcmTokenStateRepository;
import com.dormeria.plugins.fcm.FcmTokenUpdater;
import com.dormeria.plugins.firebase.FirebaseAuthenticator;
import com.dormeria.plugins.firebase.FirebaseModule;
import com.dormeria.plugins.firebase.FirebaseModule_ProvideFirebaseAuthenticatorFactory;
import com.dormeria.plugins.firebase.FirebaseModule_ProvideFirebaseDatabaseFactory;
import com.dormeria.plugins.firebase.FirebaseModule_ProvideRideChangeDetectorFactory;
import com.dormeria.plugins.mylocation.MyLocationProvider;
import com.dormeria.plugins.notification.NotificationManager;
import com.dormeria.plugins.notification.NotificationManager_Factory;
import com.dormeria.plugins.notification.NotificationModule;
import com.dormeria.plugins.notification.NotificationModule_ProvideAnnouncementProvider$libraries_releaseFactory;
import com.dormeria.plugins.notification.NotificationModule_ProvideAnnouncementSender$libraries_releaseFactory;
import com.dormeria.plugins.notification.NotificationProvider;
import com.dormeria.plugins.notification.NotificationSender;
import com.dormeria.plugins.permission.PermissionChecker;
import com.dormeria.plugins.permission.PermissionModule;
import com.dormeria.plugins.permission.PermissionModule_ProvideLocationPermissionCheckerFactory;
import com.dormeria.plugins.permission.PermissionModule_ProvideLocationPermissionRepositoryFactory;
import com.dormeria.plugins.permission.PermissionModule_ProvideLocationPermissionRequesterFactory;
import com.dormeria.plugins.permission.PermissionModule_ProvidePermissionRepositoryFactory;
import com.dormeria.plugins.permission.PermissionRequester;
import com.dormeria.plugins.permission.location.LocationPermissionRepository;
import com.dormeria.plugins.ride.CurrentRideRepository;
import com.dormeria.plugins.ride.RideModule;
import com.dormeria.plugins.ride.RideModule_ProvideCurrentRideRepositoryFactory;
import com.dormeria.plugins.ride.RideModule_ProvideRideObserverFactory;
import com.dormeria.plugins.tosnotaccepted.TosNotAcceptedModule;
import com.dormeria.plugins.tosnotaccepted.TosNotAcceptedModule_ProvideTosNotAcceptedProvider$libraries_releaseFactory;
import com.dormeria.plugins.tosnotaccepted.TosNotAcceptedModule_ProvideTosNotAcceptedSignaler$libraries_releaseFactory;
import com.dormeria.plugins.tosnotaccepted.TosNotAcceptedModule_ProvideTosNotAcceptedSubject$libraries_releaseFactory;
import com.dormeria.plugins.tosnotaccepted.TosNotAcceptedModule_TosNotAcceptedResultInterceptor$libraries_releaseFactory;
import com.dormeria.plugins.userlanguage.LanguageUpdater;
import com.dormeria.plugins.userprofile.DefaultUserProfileRepository;
import com.dormeria.plugins.userprofile.UserProfileModule;
import com.dormeria.plugins.userprofile.UserProfileModule_DefaultUserProfileRepository$libraries_releaseFactory;
import com.dormeria.plugins.userprofile.UserProfileModule_LogoutListener$libraries_releaseFactory;
import com.dormeria.plugins.userprofile.UserProfileModule_ServiceDecoratorFactory$libraries_releaseFactory;
import com.dormeria.plugins.userprofile.UserProfileModule_UserProfileRepository$libraries_releaseFactory;
import com.dormeria.plugins.userprofile.UserProfileModule_UserProfileRepositoryLogoutListener$libraries_releaseFactory;
import com.dormeria.plugins.userprofile.UserProfileModule_UserProfileUpdater$libraries_releaseFactory;
import com.dormeria.plugins.vehicleposition.VehiclePositionModule;
import com.dormeria.ui.formatters.address.AddressFormatter;
import com.dormeria.ui.formatters.address.AddressFormatterModule;
import com.dormeria.ui.formatters.address.AddressFormatterModule_ProvideAddressFormatterFactory;
import com.dormeria.ui.formatters.time.DateTimeModule;
import com.dormeria.ui.formatters.time.DateTimeModule_ProvideTimeFormatterFactory;
import com.dormeria.ui.formatters.time.DateTimeModule_ProvideTimeFrameFormatterFactory;
import com.dormeria.ui.formatters.time.DateTimeModule_ProvideTimeOffsetInterceptorFactory;
import com.dormeria.ui.formatters.time.DateTimeModule_ProvideTimeProviderFactory;
import com.dormeria.ui.formatters.time.DateTimeModule_ProvideTimeSynchronizerFactory;
import com.dormeria.ui.screens.account.manage.ManageAccountModule;
import com.dormeria.ui.screens.main.LoginRequiringLogoutListener;
import com.dormeria.ui.screens.main.LoginScreenTrigger;
import com.dormeria.ui.screens.main.UserUnauthorizedViewModel_Factory;
import com.dormeria.ui.screens.onboarding.OnboardingModule;
import com.dormeria.ui.screens.onboarding.OnboardingModule_ProvidesOnboardingPersistedValueFactory;
import com.dormeria.ui.screens.onboarding.OnboardingModule_ProvidesViewModelFactory;
import com.dormeria.ui.screens.payment.cards.CreditCardListModule;
import com.dormeria.ui.screens.payment.credits.CreditsModule;
import com.dormeria.ui.screens.payment.personaldiscounts.PersonalDiscountsModule;
import com.dormeria.ui.screens.payment.sepas.SepaListModule;

import dagger.internal.DoubleCheck;
import dagger.internal.SetFactory;
import dagger.internal.SingleCheck;
import io.reactivex.Scheduler;

import java.util.Locale;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class DaggerAppComponent implements AppComponent {
    /**
     * Unscoped interceptor factory. It is reached only through the memoized `ApiErrorInterceptor`
     * binding below, so the error-interceptor set gets one shared instance.
     */
    private Provider<AppVersionOutdatedResultInterceptor> appVersionOutdatedResultInterceptorProvider;
    private Provider<AppVersionOutdatedProvider> bindAppVersionOutdatedProvider$libraries_releaseProvider;
    /**
     * Same interceptor object as `appVersionOutdatedResultInterceptorProvider`, but typed as
     * `ApiErrorInterceptor` and wrapped in `DoubleCheck`. It is one of the three members of the
     * API error interceptor set.
     */
    private Provider<ApiErrorInterceptor> bindAppVersionOutdatedResultInterceptor$libraries_releaseProvider;
    /**
     * The `LogoutNotifier` every consumer shares. The memoizing wrapper sits on this binding
     * rather than on `defaultLogoutNotifierProvider`, so the five-listener set is collected only
     * when this single notifier is first built.
     */
    private Provider<LogoutNotifier> bindLogoutNotifier$lib_lifecycleProvider;
    /**
     * Unscoped factory for the concrete notifier. It is kept only as the input of the memoized
     * `LogoutNotifier` binding.
     */
    private Provider<DefaultLogoutNotifier> defaultLogoutNotifierProvider;
    private Provider<DefaultUserProfileRepository> defaultUserProfileRepository$libraries_releaseProvider;
    private Provider<DrawerRepository> drawerRepositoryProvider;
    private Provider<LoginScreenTrigger> loginScreenTriggerProvider;
    /**
     * Unscoped `LogoutListener` built from the memoized user profile repository listener. It is
     * one of the five members of the logout listener set.
     */
    private Provider<LogoutListener> logoutListener$libraries_releaseProvider;
    /**
     * Unscoped `LogoutListener` built from the memoized login-requiring listener implementation.
     * It is the fifth member of the logout listener set.
     */
    private Provider<LogoutListener> logoutListenerProvider;
    private Provider<NotificationManager> notificationManagerProvider;
    private Provider<AddressFormatter> provideAddressFormatterProvider;
    private Provider<AirshipMarketingAdapter> provideAirshipMarketingAdapter$lib_marketing_releaseProvider;
    private Provider<NotificationProvider> provideAnnouncementProvider$libraries_releaseProvider;
    private Provider<NotificationSender> provideAnnouncementSender$libraries_releaseProvider;
    private Provider<ApiErrorsParser> provideApiErrorParserProvider;
    private Provider<Application> provideApplicationProvider;
    private Provider<AuthHeaderProvider> provideAuthHeaderProvider;
    private Provider<Interceptor> provideAuthorizationInterceptorProvider;
    private Provider<AuthorizationLogoutListener> provideAuthorizationLogoutListenerProvider;
    /**
     * Unscoped, so the configuration module is asked for the URL on each `get`. Its only shown
     * consumer is the `SingleCheck` Retrofit provider, which normally reads it once.
     */
    private Provider<String> provideBaseUrlProvider;
    private Provider<BootstrapRepository> provideBootstrapRepository$libraries_releaseProvider;
    private Provider<BootstrapRepositoryLogoutListener> provideBootstrapRepositoryLogoutListener$libraries_releaseProvider;
    /**
     * Unscoped `Scheduler` binding. Its only shown user is the payment method repository provider
     * `provideProvider`.
     */
    private Provider<Scheduler> provideComputationSchedulerProvider;
    private Provider<Context> provideContextProvider;
    private Provider<CurrentRideRepository> provideCurrentRideRepositoryProvider;
    private Provider<DefaultUserAuthRepository> provideDefaultUserAuthRepository$libraries_releaseProvider;
    private Provider<DeinitializeMarketingAction> provideDeinitializeMarketingAction$lib_marketing_releaseProvider;
    private Provider<Locale> provideDeviceLocaleProvider;
    private Provider<Environment> provideEnvironment$lib_environment_releaseProvider;
    /**
     * One of two `FcmMessagingReceiver` providers held in separate fields. This one is built from
     * the FCM token state repository;
     * `provideMarketingFirebaseMessagingService$lib_marketing_releaseProvider` holds the marketing
     * one.
     */
    private Provider<FcmMessagingReceiver> provideFcmTokenReceiverProvider;
    private Provider<FcmTokenStateRepository> provideFcmTokenRepositoryProvider;
    private Provider<FcmTokenUpdater> provideFcmTokenUpdaterProvider;
    private Provider<FirebaseAnalytics> provideFirebaseAnalytics$lib_tracking_releaseProvider;
    private Provider<FirebaseAuthenticator> provideFirebaseAuthenticatorProvider;
    private Provider<FirebaseDatabase> provideFirebaseDatabaseProvider;
    private Provider<GetMarketingConfigurationAction> provideGetMarketingConfigurationAction$lib_marketing_releaseProvider;
    /**
     * Unscoped: each request asks `LocationModule` again, using the shared `Resources`.
     */
    private Provider<String> provideGoogleApiKeyProvider;
    private Provider<Places> provideGooglePlacesProvider;
    private Provider<InitializeMarketingAction> provideInitializeMarketingAction$lib_marketing_releaseProvider;
    private Provider<IokiApi> provideIokiApiProvider;
    /**
     * The decorated service that most feature repositories use. It is distinct from the
     * undecorated service, which the user profile repository uses to avoid depending on itself.
     */
    private Provider<IokiService> provideIokiService$libraries_releaseProvider;
    private Provider<LanguageUpdater> provideLanguageUpdaterProvider;
    private Provider<FusedLocationProviderClient> provideLocationClientProvider;
    private Provider<PermissionChecker> provideLocationPermissionCheckerProvider;
    private Provider<LocationPermissionRepository> provideLocationPermissionRepositoryProvider;
    private Provider<PermissionRequester> provideLocationPermissionRequesterProvider;
    private Provider<MyLocationProvider> provideLocationProvider;
    private Provider<LocationRequest> provideLocationRequestProvider;
    /**
     * Marketing's entry in the logout listener set. It wraps the same memoized
     * `MarketingManagerLogoutListener` that the marketing manager receives.
     */
    private Provider<LogoutListener> provideLogoutListener$lib_marketing_releaseProvider;
    /**
     * Bootstrap's entry in the logout listener set. It wraps the same memoized listener that is
     * handed to the bootstrap repository.
     */
    private Provider<LogoutListener> provideLogoutListener$libraries_releaseProvider;
    /**
     * Memoized, so the login-requiring logout listener and the login screen trigger are both built
     * from this one implementation object.
     */
    private Provider<LoginRequiringLogoutListener> provideLogoutListenerImplementationProvider;
    /**
     * Authorization's entry in the logout listener set. It is built from the authorization logout
     * listener, which itself holds the shared user auth repository.
     */
    private Provider<LogoutListener> provideLogoutListenerProvider;
    /**
     * The marketing `FcmMessagingReceiver`, built from the single memoized `MarketingManager`.
     */
    private Provider<FcmMessagingReceiver> provideMarketingFirebaseMessagingService$lib_marketing_releaseProvider;
    private Provider<MarketingManager> provideMarketingManager$lib_marketing_releaseProvider;
    private Provider<MarketingManagerLogoutListener> provideMarketingManagerLogoutListener$lib_marketing_releaseProvider;
    private Provider<MessageReceivedAction> provideMessageReceivedAction$lib_marketing_releaseProvider;

    // Builds the provider graph; every provider is assigned before the providers that depend on it.
    private void initialize(final EnvironmentModule environmentModuleArg, final AppModule appModuleArg, final FirebaseModule firebaseModuleArg, final GoogleMapsPlacesModule googleMapsPlacesModuleArg, final LocationModule locationModuleArg, final AddressFormatterModule addressFormatterModuleArg, final LanguageModule languageModuleArg, final DrawerModule drawerModuleArg, final PermissionModule permissionModuleArg, final VehiclePositionModule vehiclePositionModuleArg, final RideModule rideModuleArg, final CreditsModule creditsModuleArg, final ManageAccountModule manageAccountModuleArg, final PersonalDiscountsModule personalDiscountsModuleArg, final CreditCardListModule creditCardListModuleArg, final SelvaTecModule selvaTecModuleArg, final SepaListModule sepaListModuleArg, final TrackingModule trackingModuleArg, final OnboardingModule onboardingModuleArg, final IncidentModule incidentModuleArg, final ReferralsPromptModule referralsPromptModuleArg, final MarketingModule marketingModuleArg, final AppModule2 appModule2Arg, final AuthorizationModule authorizationModuleArg, final BootstrapModule bootstrapModuleArg, final DateTimeModule dateTimeModuleArg, final IokiServiceModule iokiServiceModuleArg, final IokiApiModule iokiApiModuleArg, final RetrofitModule retrofitModuleArg, final OkHttpModule okHttpModuleArg, final IokiServiceConfigurationModule iokiServiceConfigurationModuleArg, final ProductModule productModuleArg, final TosNotAcceptedModule tosNotAcceptedModuleArg, final UserProfileModule userProfileModuleArg, final NotificationModule notificationModuleArg, final FcmTokenModule fcmTokenModuleArg, final RequireLoginModule requireLoginModuleArg, final ProductPickerModule productPickerModuleArg, final ErrorLoggingModule errorLoggingModuleArg, final StripeConfigModule stripeConfigModuleArg, final FormatPaymentMethodAction.Binder binderArg0, final PaymentMethodRepository.Binder binderArg1, final PreferredPaymentMethodRepository.Binder binderArg2, final StripeModule stripeModuleArg) {
        // `Context` is memoized first because the auth preferences, locale, OkHttp client,
        // formatters, permission checker and places provider all take this provider.
        this.provideContextProvider = DoubleCheck.provider(AppModule2_ProvideContextFactory.create(appModule2Arg));
        // User auth data gets its own `SharedPreferences` from `Context`. These are separate from
        // the general preferences, which come from `Application` just below.
        this.provideUserAuthSharedPreferencesProvider = DoubleCheck.provider(AuthorizationModule_ProvideUserAuthSharedPreferencesFactory.create(authorizationModuleArg, provideContextProvider));
        this.provideApplicationProvider = DoubleCheck.provider(AppModule2_ProvideApplicationFactory.create(appModule2Arg));
        this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule2_ProvideSharedPreferencesFactory.create(appModule2Arg, provideApplicationProvider));
        // The migration takes both the general and the user-auth preferences. Both must therefore
        // be assigned before this line.
        this.provideUserAuthMigration$libraries_releaseProvider = DoubleCheck.provider(AuthorizationModule_ProvideUserAuthMigration$libraries_releaseFactory.create(authorizationModuleArg, provideSharedPreferencesProvider, provideUserAuthSharedPreferencesProvider));
        // Persistence receives the migration provider. Whenever persistence is first built, the
        // memoized migration object is created along with it.
        this.provideUserAuthPersistence$libraries_releaseProvider = DoubleCheck.provider(AuthorizationModule_ProvideUserAuthPersistence$libraries_releaseFactory.create(authorizationModuleArg, provideUserAuthSharedPreferencesProvider, provideUserAuthMigration$libraries_releaseProvider));
        this.provideDefaultUserAuthRepository$libraries_releaseProvider = DoubleCheck.provider(AuthorizationModule_ProvideDefaultUserAuthRepository$libraries_releaseFactory.create(authorizationModuleArg, provideUserAuthPersistence$libraries_releaseProvider));
        // This memoized `UserAuthRepository` is the most widely shared node in the graph. The auth
        // header, authorization logout listener, user profile, bootstrap, language, ride, current
        // ride and onboarding providers all take this same instance.
        this.provideUserAuthRepository$libraries_releaseProvider = DoubleCheck.provider(AuthorizationModule_ProvideUserAuthRepository$libraries_releaseFactory.create(authorizationModuleArg, provideDefaultUserAuthRepository$libraries_releaseProvider));
        this.provideAuthHeaderProvider = DoubleCheck.provider(AuthorizationModule_ProvideAuthHeaderProviderFactory.create(authorizationModuleArg, provideUserAuthRepository$libraries_releaseProvider));
        this.provideNetClientHeaderProvider = DoubleCheck.provider(IokiServiceConfigurationModule_ProvideNetClientHeaderFactory.create(iokiServiceConfigurationModuleArg));
        // `SingleCheck` memoizes without locking, so two threads racing on the first `get` may
        // each compute a locale. Callers then see one of them from that point on. The same locale
        // feeds the OkHttp client and the time formatter.
        this.provideDeviceLocaleProvider = SingleCheck.provider(LanguageModule_ProvideDeviceLocaleFactory.create(languageModuleArg, provideContextProvider));
        this.provideAuthorizationInterceptorProvider = DoubleCheck.provider(AuthorizationModule_ProvideAuthorizationInterceptorFactory.create(authorizationModuleArg));
        this.provideTimeProvider = DoubleCheck.provider(DateTimeModule_ProvideTimeProviderFactory.create(dateTimeModuleArg));
        // The synchronizer and the time offset interceptor below share the memoized time provider.
        // The current ride repository and time formatter take that same provider too.
        this.provideTimeSynchronizerProvider = DoubleCheck.provider(DateTimeModule_ProvideTimeSynchronizerFactory.create(dateTimeModuleArg, provideTimeProvider));
        this.provideTimeOffsetInterceptorProvider = DoubleCheck.provider(DateTimeModule_ProvideTimeOffsetInterceptorFactory.create(dateTimeModuleArg, provideTimeSynchronizerProvider));
        // `SetFactory` with two individual providers and no collection providers. Each `get`
        // builds a new set from the two memoized interceptors, so the set's members are shared
        // instances. Because the OkHttp client is memoized, the set is normally read once.
        this.setOfInterceptorProvider = SetFactory.<Interceptor>builder(2, 0).addProvider(provideAuthorizationInterceptorProvider).addProvider(provideTimeOffsetInterceptorProvider).build();

        // The single OkHttp client combines the client header, device locale, both interceptors
        // and `Context`. Whatever these providers yield when the client is first built is what the
        // client receives.
        this.provideOkHttpClientProvider = DoubleCheck.provider(OkHttpModule_ProvideOkHttpClientFactory.create(okHttpModuleArg, provideNetClientHeaderProvider, provideDeviceLocaleProvider, setOfInterceptorProvider, provideContextProvider));
        this.provideBaseUrlProvider = IokiServiceConfigurationModule_ProvideBaseUrlFactory.create(iokiServiceConfigurationModuleArg);
        // One memoized Moshi instance feeds both the Retrofit converter and the service area
        // provider further down.
        this.provideMoshiProvider = DoubleCheck.provider(RetrofitModule_ProvideMoshiFactory.create(retrofitModuleArg));
        this.provideMoshiConverterFactoryProvider = SingleCheck.provider(RetrofitModule_ProvideMoshiConverterFactoryFactory.create(retrofitModuleArg, provideMoshiProvider));
        // Retrofit is memoized with `SingleCheck`, without locking. Everything built from it, such
        // as the API and its error parser, is wrapped in `DoubleCheck`, so each of those keeps one
        // instance once created.
        this.provideRetrofitProvider = SingleCheck.provider(RetrofitModule_ProvideRetrofitFactory.create(retrofitModuleArg, provideOkHttpClientProvider, provideBaseUrlProvider, provideMoshiConverterFactoryProvider));
        this.provideIokiApiProvider = DoubleCheck.provider(IokiApiModule_ProvideIokiApiFactory.create(iokiApiModuleArg, provideRetrofitProvider));
        // The error parser comes from the same Retrofit instance as `IokiApi`, so both use the
        // same converter setup.
        this.provideApiErrorParserProvider = DoubleCheck.provider(IokiApiModule_ProvideApiErrorParserFactory.create(iokiApiModuleArg, provideRetrofitProvider));
        // This memoized listener instance is shared. It is wrapped into the logout set on the next
        // line and also passed straight to the marketing manager, so a logout notification reaches
        // the manager's own listener object.
        this.provideMarketingManagerLogoutListener$lib_marketing_releaseProvider = DoubleCheck.provider(MarketingModule_ProvideMarketingManagerLogoutListener$lib_marketing_releaseFactory.create(marketingModuleArg));
        this.provideLogoutListener$lib_marketing_releaseProvider = DoubleCheck.provider(MarketingModule_ProvideLogoutListener$lib_marketing_releaseFactory.create(marketingModuleArg, provideMarketingManagerLogoutListener$lib_marketing_releaseProvider));
        this.provideAuthorizationLogoutListenerProvider = DoubleCheck.provider(AuthorizationModule_ProvideAuthorizationLogoutListenerFactory.create(authorizationModuleArg, provideUserAuthRepository$libraries_releaseProvider));
        this.provideLogoutListenerProvider = DoubleCheck.provider(AuthorizationModule_ProvideLogoutListenerFactory.create(authorizationModuleArg, provideAuthorizationLogoutListenerProvider));
        // Memoized bootstrap listener, shared the same way: it goes both into the logout set and
        // into the bootstrap repository.
        this.provideBootstrapRepositoryLogoutListener$libraries_releaseProvider = DoubleCheck.provider(BootstrapModule_ProvideBootstrapRepositoryLogoutListener$libraries_releaseFactory.create(bootstrapModuleArg));
        this.provideLogoutListener$libraries_releaseProvider = DoubleCheck.provider(BootstrapModule_ProvideLogoutListener$libraries_releaseFactory.create(bootstrapModuleArg, provideBootstrapRepositoryLogoutListener$libraries_releaseProvider));
        // Memoized user profile listener. It is reused by the unscoped set entry and by the
        // default user profile repository, so both hold the same object.
        this.userProfileRepositoryLogoutListener$libraries_releaseProvider = DoubleCheck.provider(UserProfileModule_UserProfileRepositoryLogoutListener$libraries_releaseFactory.create(userProfileModuleArg));
        this.logoutListener$libraries_releaseProvider = UserProfileModule_LogoutListener$libraries_releaseFactory.create(userProfileModuleArg, userProfileRepositoryLogoutListener$libraries_releaseProvider);
        this.provideLogoutListenerImplementationProvider = DoubleCheck.provider(RequireLoginModule_ProvideLogoutListenerImplementationFactory.create(requireLoginModuleArg));
        this.logoutListenerProvider = RequireLoginModule_LogoutListenerFactory.create(requireLoginModuleArg, provideLogoutListenerImplementationProvider);
        // Collects five logout listeners: marketing, authorization, bootstrap, user profile and
        // login-required. Each member provider must already be assigned, and the builder's first
        // argument must match the five `addProvider` calls.
        this.setOfLogoutListenerProvider = SetFactory.<LogoutListener>builder(5, 0).addProvider(provideLogoutListener$lib_marketing_releaseProvider).addProvider(provideLogoutListenerProvider).addProvider(provideLogoutListener$libraries_releaseProvider).addProvider(logoutListener$libraries_releaseProvider).addProvider(logoutListenerProvider).build();

        this.defaultLogoutNotifierProvider = DefaultLogoutNotifier_Factory.create(setOfLogoutListenerProvider);
        // The raw cast lets the `DefaultLogoutNotifier` factory be stored as a `LogoutNotifier`
        // provider. `DoubleCheck` makes that one notifier the shared instance.
        this.bindLogoutNotifier$lib_lifecycleProvider = DoubleCheck.provider((Provider) defaultLogoutNotifierProvider);
        // The unauthorized interceptor holds the shared logout notifier, so it is linked to all
        // five logout listeners.
        this.provideUnauthorizedResultInterceptorProvider = DoubleCheck.provider(AuthorizationModule_ProvideUnauthorizedResultInterceptorFactory.create(authorizationModuleArg, bindLogoutNotifier$lib_lifecycleProvider));
        this.provideTosNotAcceptedSubject$libraries_releaseProvider = DoubleCheck.provider(TosNotAcceptedModule_ProvideTosNotAcceptedSubject$libraries_releaseFactory.create(tosNotAcceptedModuleArg));
        // The terms-of-service subject is memoized and shared. The signaler here and the
        // `TosNotAccepted` provider further down are both built from this one object.
        this.provideTosNotAcceptedSignaler$libraries_releaseProvider = DoubleCheck.provider(TosNotAcceptedModule_ProvideTosNotAcceptedSignaler$libraries_releaseFactory.create(tosNotAcceptedModuleArg, provideTosNotAcceptedSubject$libraries_releaseProvider));
        this.tosNotAcceptedResultInterceptor$libraries_releaseProvider = DoubleCheck.provider(TosNotAcceptedModule_TosNotAcceptedResultInterceptor$libraries_releaseFactory.create(tosNotAcceptedModuleArg, provideTosNotAcceptedSignaler$libraries_releaseProvider));
        // Raw cast binds the implementation as `AppVersionOutdatedProvider`, memoized so the
        // interceptor and any other user share one instance.
        this.bindAppVersionOutdatedProvider$libraries_releaseProvider = DoubleCheck.provider((Provider) AppVersionOutdatedProviderImpl_Factory.create());
        // Unscoped: the version name is requested from `AppModule` on each `get`.
        this.providesAppVersionNameProvider = AppModule_ProvidesAppVersionNameFactory.create(appModuleArg);
        this.appVersionOutdatedResultInterceptorProvider = AppVersionOutdatedResultInterceptor_Factory.create(bindAppVersionOutdatedProvider$libraries_releaseProvider, providesAppVersionNameProvider);
        this.bindAppVersionOutdatedResultInterceptor$libraries_releaseProvider = DoubleCheck.provider((Provider) appVersionOutdatedResultInterceptorProvider);
        // Three API error interceptors: unauthorized, terms-not-accepted and app-version-outdated.
        // Like the other sets, it is rebuilt on each `get` from providers that return shared
        // instances.
        this.setOfApiErrorInterceptorProvider = SetFactory.<ApiErrorInterceptor>builder(3, 0).addProvider(provideUnauthorizedResultInterceptorProvider).addProvider(tosNotAcceptedResultInterceptor$libraries_releaseProvider).addProvider(bindAppVersionOutdatedResultInterceptor$libraries_releaseProvider).build();

        // The undecorated service is built from the auth header, API, error parser and API error
        // interceptor set, with no service decorators. Keeping this separate from the decorated
        // service lets the user profile repository use a service without depending on itself.
        this.provideUndecoratedIokiService$libraries_releaseProvider = DoubleCheck.provider(IokiServiceModule_ProvideUndecoratedIokiService$libraries_releaseFactory.create(iokiServiceModuleArg, provideAuthHeaderProvider, provideIokiApiProvider, provideApiErrorParserProvider, setOfApiErrorInterceptorProvider));
        // The default profile repository uses the undecorated service. The decorated service
        // depends on this repository through the updater and decorator factory that follow, so
        // using the decorated one here would form a dependency cycle.
        this.defaultUserProfileRepository$libraries_releaseProvider = DoubleCheck.provider(UserProfileModule_DefaultUserProfileRepository$libraries_releaseFactory.create(userProfileModuleArg, provideUndecoratedIokiService$libraries_releaseProvider, provideUserAuthRepository$libraries_releaseProvider, userProfileRepositoryLogoutListener$libraries_releaseProvider));
        this.userProfileUpdater$libraries_releaseProvider = DoubleCheck.provider(UserProfileModule_UserProfileUpdater$libraries_releaseFactory.create(userProfileModuleArg, defaultUserProfileRepository$libraries_releaseProvider));
        this.serviceDecoratorFactory$libraries_releaseProvider = DoubleCheck.provider(UserProfileModule_ServiceDecoratorFactory$libraries_releaseFactory.create(userProfileModuleArg, userProfileUpdater$libraries_releaseProvider));
        // Single-entry set of service decorator factories. The raw cast adapts the untyped builder
        // result to the field's provider type.
        this.setOfIokiServiceDecoratorFactoryProvider = (Provider) SetFactory.builder(1, 0).addProvider(serviceDecoratorFactory$libraries_releaseProvider).build();

        // The decorated service wraps the undecorated one with the decorator set. It is the
        // service passed to bootstrap, language, Firebase, rides, FCM tokens and payment methods.
        this.provideIokiService$libraries_releaseProvider = DoubleCheck.provider(IokiServiceModule_ProvideIokiService$libraries_releaseFactory.create(iokiServiceModuleArg, provideUndecoratedIokiService$libraries_releaseProvider, setOfIokiServiceDecoratorFactoryProvider));
        // The bootstrap repository receives the same listener instance that is registered in the
        // logout set.
        this.provideBootstrapRepository$libraries_releaseProvider = DoubleCheck.provider(BootstrapModule_ProvideBootstrapRepository$libraries_releaseFactory.create(bootstrapModuleArg, provideIokiService$libraries_releaseProvider, provideBootstrapRepositoryLogoutListener$libraries_releaseProvider, provideUserAuthRepository$libraries_releaseProvider));
        this.userProfileRepository$libraries_releaseProvider = DoubleCheck.provider(UserProfileModule_UserProfileRepository$libraries_releaseFactory.create(userProfileModuleArg, defaultUserProfileRepository$libraries_releaseProvider));
        // Unscoped action. The marketing manager is memoized, so the manager normally holds the
        // one instance created when it was built.
        this.provideGetMarketingConfigurationAction$lib_marketing_releaseProvider = MarketingModule_ProvideGetMarketingConfigurationAction$lib_marketing_releaseFactory.create(marketingModuleArg, provideBootstrapRepository$libraries_releaseProvider, userProfileRepository$libraries_releaseProvider, provideContextProvider);
        // One memoized adapter is shared by the initialize and deinitialize actions below.
        this.provideAirshipMarketingAdapter$lib_marketing_releaseProvider = DoubleCheck.provider(MarketingModule_ProvideAirshipMarketingAdapter$lib_marketing_releaseFactory.create(marketingModuleArg, provideApplicationProvider));
        this.provideInitializeMarketingAction$lib_marketing_releaseProvider = MarketingModule_ProvideInitializeMarketingAction$lib_marketing_releaseFactory.create(marketingModuleArg, provideAirshipMarketingAdapter$lib_marketing_releaseProvider);
        this.provideDeinitializeMarketingAction$lib_marketing_releaseProvider = MarketingModule_ProvideDeinitializeMarketingAction$lib_marketing_releaseFactory.create(marketingModuleArg, provideAirshipMarketingAdapter$lib_marketing_releaseProvider);
        this.provideNewTokenAction$lib_marketing_releaseProvider = MarketingModule_ProvideNewTokenAction$lib_marketing_releaseFactory.create(marketingModuleArg, provideApplicationProvider);
        this.provideMessageReceivedAction$lib_marketing_releaseProvider = MarketingModule_ProvideMessageReceivedAction$lib_marketing_releaseFactory.create(marketingModuleArg, provideApplicationProvider);
        // The manager combines the configuration, initialize, deinitialize, new-token and
        // message-received actions with the shared marketing logout listener. Every provider
        // passed here must already be assigned.
        this.provideMarketingManager$lib_marketing_releaseProvider = DoubleCheck.provider(MarketingModule_ProvideMarketingManager$lib_marketing_releaseFactory.create(marketingModuleArg, provideGetMarketingConfigurationAction$lib_marketing_releaseProvider, provideInitializeMarketingAction$lib_marketing_releaseProvider, provideDeinitializeMarketingAction$lib_marketing_releaseProvider, provideNewTokenAction$lib_marketing_releaseProvider, provideMessageReceivedAction$lib_marketing_releaseProvider, provideMarketingManagerLogoutListener$lib_marketing_releaseProvider));
        this.provideMarketingFirebaseMessagingService$lib_marketing_releaseProvider = DoubleCheck.provider(MarketingModule_ProvideMarketingFirebaseMessagingService$lib_marketing_releaseFactory.create(marketingModuleArg, provideMarketingManager$lib_marketing_releaseProvider));
        this.provideFirebaseAnalytics$lib_tracking_releaseProvider = DoubleCheck.provider(TrackingModule_ProvideFirebaseAnalytics$lib_tracking_releaseFactory.create(trackingModuleArg, provideApplicationProvider));
        // Tracking configuration reads from the same memoized bootstrap and user profile
        // repositories that marketing configuration uses.
        this.provideTrackingConfiguration$lib_tracking_releaseProvider = DoubleCheck.provider(TrackingModule_ProvideTrackingConfiguration$lib_tracking_releaseFactory.create(trackingModuleArg, provideBootstrapRepository$libraries_releaseProvider, userProfileRepository$libraries_releaseProvider));
        // Tracker factory combines the shared `FirebaseAnalytics` and the tracking configuration;
        // both must precede it.
        this.provideTrackerFactory$lib_tracking_releaseProvider = DoubleCheck.provider(TrackingModule_ProvideTrackerFactory$lib_tracking_releaseFactory.create(trackingModuleArg, provideFirebaseAnalytics$lib_tracking_releaseProvider, provideTrackingConfiguration$lib_tracking_releaseProvider));
        this.provideResourcesProvider = DoubleCheck.provider(AppModule2_ProvideResourcesFactory.create(appModule2Arg));
        // Built from the shared time provider, `Context` and the `SingleCheck` device locale. The
        // frame formatter on the next line wraps this same formatter instance.
        this.provideTimeFormatterProvider = DoubleCheck.provider(DateTimeModule_ProvideTimeFormatterFactory.create(dateTimeModuleArg, provideTimeProvider, provideContextProvider, provideDeviceLocaleProvider));
        this.provideTimeFrameFormatterProvider = DoubleCheck.provider(DateTimeModule_ProvideTimeFrameFormatterFactory.create(dateTimeModuleArg, provideTimeFormatterProvider));
        // Built from the same memoized subject as the signaler behind the terms-not-accepted error
        // interceptor, so both hold one shared object.
        this.provideTosNotAcceptedProvider$libraries_releaseProvider = DoubleCheck.provider(TosNotAcceptedModule_ProvideTosNotAcceptedProvider$libraries_releaseFactory.create(tosNotAcceptedModuleArg, provideTosNotAcceptedSubject$libraries_releaseProvider));
        // One memoized `NotificationManager` is passed to both the announcement provider and the
        // announcement sender.
        this.notificationManagerProvider = DoubleCheck.provider(NotificationManager_Factory.create());
        this.provideAnnouncementProvider$libraries_releaseProvider = DoubleCheck.provider(NotificationModule_ProvideAnnouncementProvider$libraries_releaseFactory.create(notificationModuleArg, notificationManagerProvider));
        this.provideAnnouncementSender$libraries_releaseProvider = DoubleCheck.provider(NotificationModule_ProvideAnnouncementSender$libraries_releaseFactory.create(notificationModuleArg, notificationManagerProvider));
        // `SingleCheck` again: memoized without locking, built from the shared auth repository and
        // decorated service.
        this.provideLanguageUpdaterProvider = SingleCheck.provider(LanguageModule_ProvideLanguageUpdaterFactory.create(languageModuleArg, provideUserAuthRepository$libraries_releaseProvider, provideIokiService$libraries_releaseProvider));
        this.provideLocationPermissionCheckerProvider = DoubleCheck.provider(PermissionModule_ProvideLocationPermissionCheckerFactory.create(permissionModuleArg, provideContextProvider));
        // The location permission repository combines the permission checker with the general
        // shared preferences, not the user-auth preferences.
        this.provideLocationPermissionRepositoryProvider = DoubleCheck.provider(PermissionModule_ProvideLocationPermissionRepositoryFactory.create(permissionModuleArg, provideLocationPermissionCheckerProvider, provideSharedPreferencesProvider));
        // Unscoped, but its input is memoized, so it rewraps the same location permission
        // repository on each request.
        this.providePermissionRepositoryProvider = PermissionModule_ProvidePermissionRepositoryFactory.create(permissionModuleArg, provideLocationPermissionRepositoryProvider);
        // The requester receives the unscoped permission repository provider. Being memoized
        // itself, it is built once.
        this.provideLocationPermissionRequesterProvider = DoubleCheck.provider(PermissionModule_ProvideLocationPermissionRequesterFactory.create(permissionModuleArg, providePermissionRepositoryProvider));
        // The Firebase authenticator is built from the decorated `IokiService`. The ride change
        // detector combines it with the shared `FirebaseDatabase`.
        this.provideFirebaseAuthenticatorProvider = DoubleCheck.provider(FirebaseModule_ProvideFirebaseAuthenticatorFactory.create(firebaseModuleArg, provideIokiService$libraries_releaseProvider));
        this.provideFirebaseDatabaseProvider = DoubleCheck.provider(FirebaseModule_ProvideFirebaseDatabaseFactory.create(firebaseModuleArg));
        this.provideRideChangeDetectorProvider = DoubleCheck.provider(FirebaseModule_ProvideRideChangeDetectorFactory.create(firebaseModuleArg, provideFirebaseAuthenticatorProvider, provideFirebaseDatabaseProvider));
        // The ride observer combines the decorated service, the ride change detector and the
        // shared auth repository. All three must be assigned above.
        this.provideRideObserverProvider = DoubleCheck.provider(RideModule_ProvideRideObserverFactory.create(rideModuleArg, provideIokiService$libraries_releaseProvider, provideRideChangeDetectorProvider, provideUserAuthRepository$libraries_releaseProvider));
        this.provideAddressFormatterProvider = DoubleCheck.provider(AddressFormatterModule_ProvideAddressFormatterFactory.create(addressFormatterModuleArg));
        this.provideLocationClientProvider = DoubleCheck.provider(LocationModule_ProvideLocationClientFactory.create(locationModuleArg, provideApplicationProvider));
        this.provideLocationRequestProvider = DoubleCheck.provider(LocationModule_ProvideLocationRequestFactory.create(locationModuleArg));
        // The location provider uses the same permission checker as the permission repository,
        // plus the location client and request built just above.
        this.provideLocationProvider = DoubleCheck.provider(LocationModule_ProvideLocationProviderFactory.create(locationModuleArg, provideLocationPermissionCheckerProvider, provideLocationClientProvider, provideLocationRequestProvider));
        // Current ride repository shares the time provider used by the time synchronizer and
        // formatter.
        this.provideCurrentRideRepositoryProvider = DoubleCheck.provider(RideModule_ProvideCurrentRideRepositoryFactory.create(rideModuleArg, provideUserAuthRepository$libraries_releaseProvider, provideIokiService$libraries_releaseProvider, provideTimeProvider));
        // Reuses the memoized Moshi instance that Retrofit's converter was built from.
        this.provideServiceAreaProvider = DoubleCheck.provider(AppModule_ProvideServiceAreaProviderFactory.create(appModuleArg, provideMoshiProvider));
        // The FCM token repository is one memoized instance shared by the token receiver and the
        // token updater below.
        this.provideFcmTokenRepositoryProvider = DoubleCheck.provider(FcmTokenModule_ProvideFcmTokenRepositoryFactory.create(fcmTokenModuleArg, provideSharedPreferencesProvider, provideIokiService$libraries_releaseProvider));
        this.provideFcmTokenReceiverProvider = DoubleCheck.provider(FcmTokenModule_ProvideFcmTokenReceiverFactory.create(fcmTokenModuleArg, provideFcmTokenRepositoryProvider));
        // The updater pairs the shared user profile repository with the shared FCM token
        // repository.
        this.provideFcmTokenUpdaterProvider = DoubleCheck.provider(FcmTokenModule_ProvideFcmTokenUpdaterFactory.create(fcmTokenModuleArg, userProfileRepository$libraries_releaseProvider, provideFcmTokenRepositoryProvider));
        // The onboarding value is read from the general shared preferences together with the auth
        // repository.
        this.providesOnboardingPersistedValueProvider = DoubleCheck.provider(OnboardingModule_ProvidesOnboardingPersistedValueFactory.create(onboardingModuleArg, provideSharedPreferencesProvider, provideUserAuthRepository$libraries_releaseProvider));
        this.provideGoogleApiKeyProvider = LocationModule_ProvideGoogleApiKeyFactory.create(locationModuleArg, provideResourcesProvider);
        this.providePlacesLocaleProvider = LanguageModule_ProvidePlacesLocaleFactory.create(languageModuleArg, provideContextProvider);
        // Places is memoized, so the unscoped API key and places locale providers are normally
        // read once, when Places is first built.
        this.provideGooglePlacesProvider = DoubleCheck.provider(GoogleMapsPlacesModule_ProvideGooglePlacesProviderFactory.create(googleMapsPlacesModuleArg, provideContextProvider, provideGoogleApiKeyProvider, providePlacesLocaleProvider));
        this.drawerRepositoryProvider = DoubleCheck.provider(DrawerModule_DrawerRepositoryFactory.create(drawerModuleArg));
        this.provideComputationSchedulerProvider = AppModule2_ProvideComputationSchedulerFactory.create(appModule2Arg);
        // `binderArg1` is the `PaymentMethodRepository.Binder`. Its provider combines the
        // decorated service with the unscoped computation scheduler.
        this.provideProvider = DoubleCheck.provider(PaymentMethodRepository_Binder_ProvideFactory.create(binderArg1, provideIokiService$libraries_releaseProvider, provideComputationSchedulerProvider));
        this.provideEnvironment$lib_environment_releaseProvider = DoubleCheck.provider(EnvironmentModule_ProvideEnvironment$lib_environment_releaseFactory.create(environmentModuleArg));
        // Unscoped: the onboarding module is asked for a view model on each request, all of them
        // built from one persisted value.
        this.providesViewModelProvider = OnboardingModule_ProvidesViewModelFactory.create(onboardingModuleArg, providesOnboardingPersistedValueProvider);
        // Unscoped, but built from the same memoized implementation as the login-required logout
        // listener, so the trigger and the listener share that object.
        this.loginScreenTriggerProvider = RequireLoginModule_LoginScreenTriggerFactory.create(requireLoginModuleArg, provideLogoutListenerImplementationProvider);
        // Unscoped view model factory built from the login screen trigger provider.
        this.userUnauthorizedViewModelProvider = UserUnauthorizedViewModel_Factory.create(loginScreenTriggerProvider);
    }

}
