/*
 * Wires the app's dependency graph. The constructor stores the modules that the private helpers
 * need, then runs initialize and initialize2 with every module and binder. Each helper assembles
 * an object on demand, either by calling get() on a provider field or by handing a stored module
 * to a static factory method, and several helpers chain into others:
 * defaultPayOutstandingMoneyAction, for example, pulls in rxStripe, stripeProvider,
 * defaultStripeInitAction and defaultPurchaseAction. The provider fields are the shared state, so
 * the same SharedPreferences, PaymentMethodRepository, IokiService and BootstrapRepository
 * providers feed many unrelated helpers. Calling a helper while the provider field it reads is
 * still null would throw a NullPointerException.
 */
package com.dormeria.dagger.component;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import com.google.android.gms.location.SettingsClient;
import com.dormeria.api.ApiErrorInterceptor;
import com.dormeria.api.decorator.IokiServiceDecoratorFactory;
import com.dormeria.api.retrofit.IokiApiModule;
import com.dormeria.api.retrofit.OkHttpModule;
import com.dormeria.api.retrofit.RetrofitModule;
import com.dormeria.api.service.IokiService;
import com.dormeria.api.service.IokiServiceConfigurationModule;
import com.dormeria.api.service.IokiServiceModule;
import com.dormeria.dagger.AppModule2;
import com.dormeria.dagger.LanguageModule;
import com.dormeria.dagger.StripeConfigModule;
import com.dormeria.dagger.StripeConfigModule_ProvideStripePublishableKey$libraries_releaseFactory;
import com.dormeria.dagger.module.AppModule;
import com.dormeria.dagger.module.AppModule_ProvidesAppIdFactory;
import com.dormeria.dagger.module.AppModule_ProvidesAppVersionNameFactory;
import com.dormeria.dagger.module.LocationModule;
import com.dormeria.dagger.module.RequireLoginModule;
import com.dormeria.domain.payment.actions.DefaultCreatePaypalClientTokenAction;
import com.dormeria.domain.payment.actions.DefaultFormatMoneyAction;
import com.dormeria.domain.payment.actions.DefaultGetPaymentMethodTypesAction;
import com.dormeria.domain.payment.actions.DefaultIsPaymentMethodTypeEnabledAction;
import com.dormeria.domain.payment.actions.DefaultPayOutstandingMoneyAction;
import com.dormeria.domain.payment.actions.DefaultPurchaseAction;
import com.dormeria.domain.payment.actions.DefaultPurchaseBookingAction;
import com.dormeria.domain.payment.actions.DefaultPurchaseWelsaVikAction;
import com.dormeria.domain.payment.actions.DefaultPurchaseServiceCreditsAction;
import com.dormeria.domain.payment.actions.DefaultPurchaseTipAction;
import com.dormeria.domain.payment.actions.FormatPaymentMethodAction;
import com.dormeria.domain.payment.actions.RepositoryAddPaypalPaymentMethodAction;
import com.dormeria.domain.payment.actions.RepositoryAddStripePaymentMethodAction;
import com.dormeria.domain.payment.actions.RepositoryFindPreferredPaymentMethodAction;
import com.dormeria.domain.payment.actions.RepositoryGetPaymentMethodsAction;
import com.dormeria.domain.payment.actions.RepositoryRefreshPaymentMethodsAction;
import com.dormeria.domain.payment.actions.RepositoryRemovePaymentMethodAction;
import com.dormeria.domain.payment.actions.RepositorySavePreferredPaymentMethodAction;
import com.dormeria.domain.payment.actions.RepositoryStreamPaymentMethodsAction;
import com.dormeria.domain.payment.actions.util.PaymentMethodRepository;
import com.dormeria.domain.payment.actions.util.PreferredPaymentMethodRepository;
import com.dormeria.domain.payment.actions.util.PreferredPaymentMethodRepository_Binder_ProvideFactory;
import com.dormeria.domain.ride.actions.DefaultGetRideAction;
import com.dormeria.domain.user.actions.DefaultEditUserProfileAction;
import com.dormeria.domain.user.actions.DefaultUpdateUserFlagsAction;
import com.dormeria.feature.payment.selvatec.SelvaTecModule;
import com.dormeria.feature.payment.selvatec.actions.UserHasSelvaTecAccountAction;
import com.dormeria.feature.user.referrals.ReferralsPromptModule;
import com.dormeria.feature.user.referrals.ReferralsPromptModule_ProvideGetReferralPromptActionFactory;
import com.dormeria.feature.user.referrals.ReferralsPromptModule_ProvidesReferralPromptPersistedValueFactory;
import com.dormeria.feature.user.referrals.actions.HasShownReferralPromptAction;
import com.dormeria.lib.environment.Environment;
import com.dormeria.lib.environment.EnvironmentModule;
import com.dormeria.lib.errorlogging.ErrorLoggingModule;
import com.dormeria.lib.errorlogging.ErrorLoggingModule_ProvidesSentryMetaData$lib_errorlogging_releaseFactory;
import com.dormeria.lib.errorlogging.SentryMetaData;
import com.dormeria.lib.incidents.dagger.IncidentModule;
import com.dormeria.lib.local.storage.PersistedValue;
import com.dormeria.lib.navigation.drawer.DrawerModule;
import com.dormeria.lib.places.dagger.GoogleMapsPlacesModule;
import com.dormeria.lib.product.ProductModule;
import com.dormeria.lib.product.picker.dagger.ProductPickerModule;
import com.dormeria.lib.product.picker.dagger.ProductPickerModule_ProvideSelectedProductIdListener$lib_product_picker_releaseFactory;
import com.dormeria.lib.product.picker.dagger.ProductPickerModule_ProvideSelectedProductPersistedValue$lib_product_picker_releaseFactory;
import com.dormeria.lib.root.RootbeerRootChecker;
import com.dormeria.lib.root.viewmodel.RootCheckerViewModel;
import com.dormeria.lib.stripe.DefaultStripeInitAction;
import com.dormeria.lib.stripe.RxStripe;
import com.dormeria.lib.stripe.StripeModule;
import com.dormeria.lib.stripe.StripeModule_ProvideStripeProvider$lib_stripe_releaseFactory;
import com.dormeria.lib.stripe.StripeModule_ProvidesRxStripe$lib_stripe_releaseFactory;
import com.dormeria.lib.stripe.StripeProvider;
import com.dormeria.lib.tracking.TrackingModule;
import com.dormeria.lib.user.actions.GetUserProfileAction;
import com.dormeria.lifecycle.LogoutListener;
import com.dormeria.marketing.MarketingModule;
import com.dormeria.plugins.authorization.AuthorizationModule;
import com.dormeria.plugins.bootstrap.BootstrapModule;
import com.dormeria.plugins.bootstrap.BootstrapRepository;
import com.dormeria.plugins.fcm.FcmTokenModule;
import com.dormeria.plugins.firebase.FirebaseModule;
import com.dormeria.plugins.notification.NotificationModule;
import com.dormeria.plugins.permission.PermissionModule;
import com.dormeria.plugins.ride.RideModule;
import com.dormeria.plugins.tosnotaccepted.TosNotAcceptedModule;
import com.dormeria.plugins.userprofile.UserProfileModule;
import com.dormeria.plugins.userprofile.UserProfileRepository;
import com.dormeria.plugins.userprofile.UserProfileRepositoryLogoutListener;
import com.dormeria.plugins.userprofile.UserProfileUpdater;
import com.dormeria.plugins.vehicleposition.VehiclePositionModule;
import com.dormeria.ui.formatters.address.AddressFormatterModule;
import com.dormeria.ui.formatters.time.DateTimeModule;
import com.dormeria.ui.screens.ViewModelFactory;
import com.dormeria.ui.screens.account.manage.ManageAccountModule;
import com.dormeria.ui.screens.account.manage.ManageAccountModule_ProvideGetUserProfileActionFactory;
import com.dormeria.ui.screens.account.manage.actions.ManageAccountActions;
import com.dormeria.ui.screens.main.TermsOfServiceViewModel;
import com.dormeria.ui.screens.main.UserUnauthorizedViewModel;
import com.dormeria.ui.screens.onboarding.OnboardingModule;
import com.dormeria.ui.screens.payment.cards.CreditCardListActions;
import com.dormeria.ui.screens.payment.cards.CreditCardListModule;
import com.dormeria.ui.screens.payment.credits.CreditsModule;
import com.dormeria.ui.screens.payment.personaldiscounts.PersonalDiscountsModule;
import com.dormeria.ui.screens.payment.sepas.SepaListActions;
import com.dormeria.ui.screens.payment.sepas.SepaListModule;
import com.dormeria.ui.screens.ride.status.details.RideDetailsViewModel;
import com.dormeria.utils.rx.SharedPreferenceListener;

import java.util.Locale;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * Generated Dagger component for the app. The private helpers below build the payment,
 * product picker, Stripe, error logging, user profile and referral objects.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Points at this very instance and, being final, never changes after construction.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Supplies the Context that both stripeProvider and defaultStripeInitAction pass on to Stripe
   * setup.
   */
  private Provider<Context> provideContextProvider;

  /**
   * defaultFormatMoneyAction reads this on every call, so money formatting uses whatever locale
   * this provider yields at that moment.
   */
  private Provider<Locale> provideDeviceLocaleProvider;

  /**
   * Preferences source read by the product picker helpers, preferredPaymentMethodRepository and
   * referralPromptPersistedValueOfBoolean, so all of those draw on this one provider.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<ViewModel> providesViewModelProvider;

  private Provider<CreditCardListActions> providesCreditCardListActions$app_rmvReleaseProvider;

  private Provider<ManageAccountActions> providesManageAccountActionsProvider;

  private Provider<SepaListActions> providesSepaListActionsProvider;

  /**
   * Read by sentryMetaData to tag error reports with the current environment.
   */
  private Provider<Environment> provideEnvironment$lib_environment_releaseProvider;

  private Provider<ApiErrorInterceptor> tosNotAcceptedResultInterceptor$libraries_releaseProvider;

  private Provider<UserUnauthorizedViewModel> userUnauthorizedViewModelProvider;

  private Provider<UserProfileRepositoryLogoutListener> userProfileRepositoryLogoutListener$libraries_releaseProvider;

  /**
   * Read by defaultEditUserProfileAction and defaultUpdateUserFlagsAction, which both pair it with
   * a fresh getUserProfileAction.
   */
  private Provider<UserProfileRepository> userProfileRepository$libraries_releaseProvider;

  private Provider<TermsOfServiceViewModel> termsOfServiceViewModelProvider;

  /**
   * Read by defaultGetPaymentMethodTypesAction, defaultIsPaymentMethodTypeEnabledAction,
   * stripeProvider and defaultStripeInitAction, so payment-type checks and Stripe setup share one
   * source.
   */
  private Provider<BootstrapRepository> provideBootstrapRepository$libraries_releaseProvider;

  private Provider<RootbeerRootChecker> rootbeerRootCheckerProvider;

  private Provider<RootCheckerViewModel> rootCheckerViewModelProvider;

  private Provider<SettingsClient> providesLocationSettingsClientProvider;

  private Provider<PersistedValue<Boolean>> providesOnboardingPersistedValueProvider;

  private Provider<RepositoryStreamPaymentMethodsAction> repositoryStreamPaymentMethodsActionProvider;

  private Provider<RepositoryGetPaymentMethodsAction> repositoryGetPaymentMethodsActionProvider;

  private Provider<RepositoryRemovePaymentMethodAction> repositoryRemovePaymentMethodActionProvider;

  private Provider<RepositoryFindPreferredPaymentMethodAction> repositoryFindPreferredPaymentMethodActionProvider;

  private Provider<UserHasSelvaTecAccountAction> provideUserHasSelvaTecAccountAction$feature_payment_selvatec_releaseProvider;

  /**
   * Despite its bare name, this provides the PaymentMethodRepository. Every Repository
   * payment-method helper takes its repository from here, except the find-preferred and
   * save-preferred helpers, which go through preferredPaymentMethodRepository instead.
   */
  private Provider<PaymentMethodRepository> provideProvider;

  private Provider<RideDetailsViewModel> rideDetailsViewModelProvider;

  /**
   * The most widely read provider here: the PayPal token, purchase, pay-outstanding, user profile,
   * user flags and ride helpers all call get() on it, some of them more than once per call.
   */
  private Provider<IokiService> provideIokiService$libraries_releaseProvider;

  private Provider<String> providesAppVersionNameProvider;

  private Provider<Set<ApiErrorInterceptor>> setOfApiErrorInterceptorProvider;

  private Provider<Set<Interceptor>> setOfInterceptorProvider;

  private Provider<Set<IokiServiceDecoratorFactory>> setOfIokiServiceDecoratorFactoryProvider;

  private Provider<IokiServiceDecoratorFactory> serviceDecoratorFactory$libraries_releaseProvider;

  private Provider<UserProfileUpdater> userProfileUpdater$libraries_releaseProvider;

  private Provider<Set<LogoutListener>> setOfLogoutListenerProvider;

  private Provider<SharedPreferences> provideUserAuthSharedPreferencesProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Modules kept after construction, because several helpers pass a module instance as the first
   * argument of a static factory method.
   */
  private final MarketingModule marketingModule;

  private final VehiclePositionModule vehiclePositionModule;

  private final PermissionModule permissionModule;

  private final AppModule2 appModule2;

  private final StripeConfigModule stripeConfigModule;

  private final LanguageModule languageModule;

  private final ProductPickerModule productPickerModule;

  /**
   * Binder for the preferred-payment-method repository, handed to
   * PreferredPaymentMethodRepository_Binder_ProvideFactory.provide. Keep it distinct from binder2
   * below.
   */
  private final PreferredPaymentMethodRepository.Binder binder;

  /**
   * Binder for FormatPaymentMethodAction, stored under binder2 so it is kept apart from the
   * preferred-repository binder above.
   */
  private final FormatPaymentMethodAction.Binder binder2;

  private final StripeModule stripeModule;

  private final ErrorLoggingModule errorLoggingModule;

  private final AppModule appModule;

  private final ManageAccountModule manageAccountModule;

  private final ProductModule productModule;

  private final ReferralsPromptModule referralsPromptModule;

  /**
   * Private, so no code outside this class can construct the component directly. Every module and
   * binder arrives as an argument, none is created here.
   */
  private DaggerAppComponent(EnvironmentModule environmentModuleParam,
      AppModule appModuleParam, FirebaseModule firebaseModuleParam,
      GoogleMapsPlacesModule googleMapsPlacesModuleParam, LocationModule locationModuleParam,
      AddressFormatterModule addressFormatterModuleParam, LanguageModule languageModuleParam,
      DrawerModule drawerModuleParam, PermissionModule permissionModuleParam,
      VehiclePositionModule vehiclePositionModuleParam, RideModule rideModuleParam,
      CreditsModule creditsModuleParam, ManageAccountModule manageAccountModuleParam,
      PersonalDiscountsModule personalDiscountsModuleParam,
      CreditCardListModule creditCardListModuleParam, SelvaTecModule selvaTecModuleParam,
      SepaListModule sepaListModuleParam, TrackingModule trackingModuleParam,
      OnboardingModule onboardingModuleParam, IncidentModule incidentModuleParam,
      ReferralsPromptModule referralsPromptModuleParam, MarketingModule marketingModuleParam,
      AppModule2 appModule2Param, AuthorizationModule authorizationModuleParam,
      BootstrapModule bootstrapModuleParam, DateTimeModule dateTimeModuleParam,
      IokiServiceModule iokiServiceModuleParam, IokiApiModule iokiApiModuleParam,
      RetrofitModule retrofitModuleParam, OkHttpModule okHttpModuleParam,
      IokiServiceConfigurationModule iokiServiceConfigurationModuleParam,
      ProductModule productModuleParam, TosNotAcceptedModule tosNotAcceptedModuleParam,
      UserProfileModule userProfileModuleParam, NotificationModule notificationModuleParam,
      FcmTokenModule fcmTokenModuleParam, RequireLoginModule requireLoginModuleParam,
      ProductPickerModule productPickerModuleParam, ErrorLoggingModule errorLoggingModuleParam,
      StripeConfigModule stripeConfigModuleParam,
      FormatPaymentMethodAction.Binder formatPaymentMethodActionBinderParam,
      PaymentMethodRepository.Binder paymentMethodRepositoryBinderParam,
      PreferredPaymentMethodRepository.Binder preferredPaymentMethodRepositoryBinderParam,
      StripeModule stripeModuleParam) {
    // Module fields are assigned before initialize and initialize2 run, so they already hold their
    // values when those calls execute. The PaymentMethodRepository.Binder argument gets no field
    // of its own and reaches only the two initialize calls.
    this.marketingModule = marketingModuleParam;
    this.vehiclePositionModule = vehiclePositionModuleParam;
    this.permissionModule = permissionModuleParam;
    this.appModule2 = appModule2Param;
    this.stripeConfigModule = stripeConfigModuleParam;
    this.languageModule = languageModuleParam;
    this.productPickerModule = productPickerModuleParam;
    this.binder = preferredPaymentMethodRepositoryBinderParam;
    this.binder2 = formatPaymentMethodActionBinderParam;
    this.stripeModule = stripeModuleParam;
    this.errorLoggingModule = errorLoggingModuleParam;
    this.appModule = appModuleParam;
    this.manageAccountModule = manageAccountModuleParam;
    this.productModule = productModuleParam;
    this.referralsPromptModule = referralsPromptModuleParam;
    // Both calls take the identical argument list, in the constructor's parameter order.
    // initialize runs before initialize2.
    initialize(environmentModuleParam, appModuleParam, firebaseModuleParam, googleMapsPlacesModuleParam, locationModuleParam, addressFormatterModuleParam, languageModuleParam, drawerModuleParam, permissionModuleParam, vehiclePositionModuleParam, rideModuleParam, creditsModuleParam, manageAccountModuleParam, personalDiscountsModuleParam, creditCardListModuleParam, selvaTecModuleParam, sepaListModuleParam, trackingModuleParam, onboardingModuleParam, incidentModuleParam, referralsPromptModuleParam, marketingModuleParam, appModule2Param, authorizationModuleParam, bootstrapModuleParam, dateTimeModuleParam, iokiServiceModuleParam, iokiApiModuleParam, retrofitModuleParam, okHttpModuleParam, iokiServiceConfigurationModuleParam, productModuleParam, tosNotAcceptedModuleParam, userProfileModuleParam, notificationModuleParam, fcmTokenModuleParam, requireLoginModuleParam, productPickerModuleParam, errorLoggingModuleParam, stripeConfigModuleParam, formatPaymentMethodActionBinderParam, paymentMethodRepositoryBinderParam, preferredPaymentMethodRepositoryBinderParam, stripeModuleParam);
    initialize2(environmentModuleParam, appModuleParam, firebaseModuleParam, googleMapsPlacesModuleParam, locationModuleParam, addressFormatterModuleParam, languageModuleParam, drawerModuleParam, permissionModuleParam, vehiclePositionModuleParam, rideModuleParam, creditsModuleParam, manageAccountModuleParam, personalDiscountsModuleParam, creditCardListModuleParam, selvaTecModuleParam, sepaListModuleParam, trackingModuleParam, onboardingModuleParam, incidentModuleParam, referralsPromptModuleParam, marketingModuleParam, appModule2Param, authorizationModuleParam, bootstrapModuleParam, dateTimeModuleParam, iokiServiceModuleParam, iokiApiModuleParam, retrofitModuleParam, okHttpModuleParam, iokiServiceConfigurationModuleParam, productModuleParam, tosNotAcceptedModuleParam, userProfileModuleParam, notificationModuleParam, fcmTokenModuleParam, requireLoginModuleParam, productPickerModuleParam, errorLoggingModuleParam, stripeConfigModuleParam, formatPaymentMethodActionBinderParam, paymentMethodRepositoryBinderParam, preferredPaymentMethodRepositoryBinderParam, stripeModuleParam);
  }

  /**
   * Returns a fresh Builder on every call. Nothing is shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a String listener for the selected product id from productPickerModule and the general
   * preferences. The factory runs again on every invocation, and nothing here caches its result.
   */
  private SharedPreferenceListener<String> selectedProductIdSharedPreferenceListenerOfString() {
    return ProductPickerModule_ProvideSelectedProductIdListener$lib_product_picker_releaseFactory.provideSelectedProductIdListener$lib_product_picker_release(productPickerModule, provideSharedPreferencesProvider.get());
  }

  /**
   * Built from the same productPickerModule and preferences provider as the listener above, which
   * pairs the stored selection with its listener over one preferences source.
   */
  private PersistedValue<String> selectedProductIdPersistedValueOfString() {
    return ProductPickerModule_ProvideSelectedProductPersistedValue$lib_product_picker_releaseFactory.provideSelectedProductPersistedValue$lib_product_picker_release(productPickerModule, provideSharedPreferencesProvider.get());
  }

  /**
   * Each call constructs a new action around the repository from provideProvider. The add-Stripe,
   * get, refresh, remove and stream helpers below repeat this pattern.
   */
  private RepositoryAddPaypalPaymentMethodAction repositoryAddPaypalPaymentMethodAction() {
    return new RepositoryAddPaypalPaymentMethodAction(provideProvider.get());
  }

  private RepositoryAddStripePaymentMethodAction repositoryAddStripePaymentMethodAction() {
    return new RepositoryAddStripePaymentMethodAction(provideProvider.get());
  }

  /**
   * defaultPurchaseAction builds one of these on every call, so each purchase chain gets its own
   * token action.
   */
  private DefaultCreatePaypalClientTokenAction defaultCreatePaypalClientTokenAction() {
    return new DefaultCreatePaypalClientTokenAction(provideIokiService$libraries_releaseProvider.get());
  }

  /**
   * Combines binder with the general preferences. The find-preferred helper and the save-preferred
   * helper each trigger their own factory call through this method.
   */
  private PreferredPaymentMethodRepository preferredPaymentMethodRepository() {
    return PreferredPaymentMethodRepository_Binder_ProvideFactory.provide(binder, provideSharedPreferencesProvider.get());
  }

  /**
   * Unlike the other Repository helpers, this one reads the preferred method through
   * preferredPaymentMethodRepository rather than through provideProvider.
   */
  private RepositoryFindPreferredPaymentMethodAction repositoryFindPreferredPaymentMethodAction() {
    return new RepositoryFindPreferredPaymentMethodAction(preferredPaymentMethodRepository());
  }

  /**
   * The only input is the device locale. Locale-dependent output therefore changes if the provider
   * yields a different Locale.
   */
  private DefaultFormatMoneyAction defaultFormatMoneyAction() {
    return new DefaultFormatMoneyAction(provideDeviceLocaleProvider.get());
  }

  /**
   * Reads the offered payment method types from the bootstrap repository, the same source
   * defaultIsPaymentMethodTypeEnabledAction uses for its check.
   */
  private DefaultGetPaymentMethodTypesAction defaultGetPaymentMethodTypesAction() {
    return new DefaultGetPaymentMethodTypesAction(provideBootstrapRepository$libraries_releaseProvider.get());
  }

  private RepositoryGetPaymentMethodsAction repositoryGetPaymentMethodsAction() {
    return new RepositoryGetPaymentMethodsAction(provideProvider.get());
  }

  private DefaultIsPaymentMethodTypeEnabledAction defaultIsPaymentMethodTypeEnabledAction() {
    return new DefaultIsPaymentMethodTypeEnabledAction(provideBootstrapRepository$libraries_releaseProvider.get());
  }

  /**
   * Every purchase helper below calls this, so each one gets a freshly built chain. For example,
   * defaultPurchaseBookingAction builds booking, then DefaultPurchaseAction, then
   * DefaultCreatePaypalClientTokenAction, and reads the IokiService provider twice: once for the
   * token action and once for the booking action.
   */
  private DefaultPurchaseAction defaultPurchaseAction() {
    return new DefaultPurchaseAction(defaultCreatePaypalClientTokenAction());
  }

  /**
   * Constructor order is purchase action first, then IokiService. The WelsaVik and service credits
   * helpers use the same order.
   */
  private DefaultPurchaseBookingAction defaultPurchaseBookingAction() {
    return new DefaultPurchaseBookingAction(defaultPurchaseAction(), provideIokiService$libraries_releaseProvider.get());
  }

  private DefaultPurchaseWelsaVikAction defaultPurchaseWelsaVikAction() {
    return new DefaultPurchaseWelsaVikAction(defaultPurchaseAction(), provideIokiService$libraries_releaseProvider.get());
  }

  private DefaultPurchaseServiceCreditsAction defaultPurchaseServiceCreditsAction() {
    return new DefaultPurchaseServiceCreditsAction(defaultPurchaseAction(), provideIokiService$libraries_releaseProvider.get());
  }

  /**
   * Here IokiService comes first and the purchase action second, the reverse of the booking,
   * WelsaVik and service credits helpers. Keep this order when editing, because this constructor's
   * signature differs from theirs.
   */
  private DefaultPurchaseTipAction defaultPurchaseTipAction() {
    return new DefaultPurchaseTipAction(provideIokiService$libraries_releaseProvider.get(), defaultPurchaseAction());
  }

  private RepositoryRefreshPaymentMethodsAction repositoryRefreshPaymentMethodsAction() {
    return new RepositoryRefreshPaymentMethodsAction(provideProvider.get());
  }

  private RepositoryRemovePaymentMethodAction repositoryRemovePaymentMethodAction() {
    return new RepositoryRemovePaymentMethodAction(provideProvider.get());
  }

  /**
   * Shares preferredPaymentMethodRepository with the find-preferred helper, so saving and finding
   * the preferred method both go through the binder-built repository.
   */
  private RepositorySavePreferredPaymentMethodAction repositorySavePreferredPaymentMethodAction() {
    return new RepositorySavePreferredPaymentMethodAction(preferredPaymentMethodRepository());
  }

  /**
   * Same repository source as the get and refresh helpers. Only the action wrapped around it
   * differs.
   */
  private RepositoryStreamPaymentMethodsAction repositoryStreamPaymentMethodsAction() {
    return new RepositoryStreamPaymentMethodsAction(provideProvider.get());
  }

  /**
   * Combines Context, the bootstrap repository and the publishable key. The key factory is called
   * again on every invocation of this method.
   */
  private StripeProvider stripeProvider() {
    return StripeModule_ProvideStripeProvider$lib_stripe_releaseFactory.provideStripeProvider$lib_stripe_release(stripeModule, provideContextProvider.get(), provideBootstrapRepository$libraries_releaseProvider.get(), StripeConfigModule_ProvideStripePublishableKey$libraries_releaseFactory.provideStripePublishableKey$libraries_release(stripeConfigModule));
  }

  /**
   * Builds its own stripeProvider on every call rather than reusing one.
   */
  private RxStripe rxStripe() {
    return StripeModule_ProvidesRxStripe$lib_stripe_releaseFactory.providesRxStripe$lib_stripe_release(stripeModule, stripeProvider());
  }

  /**
   * Reads the publishable key through the same StripeConfigModule factory that stripeProvider
   * uses, but in a separate call. Its other two inputs match stripeProvider's as well.
   */
  private DefaultStripeInitAction defaultStripeInitAction() {
    return new DefaultStripeInitAction(provideContextProvider.get(), StripeConfigModule_ProvideStripePublishableKey$libraries_releaseFactory.provideStripePublishableKey$libraries_release(stripeConfigModule), provideBootstrapRepository$libraries_releaseProvider.get());
  }

  /**
   * One call fans out widely. It reads the IokiService provider twice (directly, and inside the
   * token action under defaultPurchaseAction), reads the bootstrap repository and Context
   * providers twice each (in stripeProvider and in defaultStripeInitAction), and runs the
   * publishable-key factory twice.
   */
  private DefaultPayOutstandingMoneyAction defaultPayOutstandingMoneyAction() {
    return new DefaultPayOutstandingMoneyAction(provideIokiService$libraries_releaseProvider.get(), rxStripe(), defaultStripeInitAction(), defaultPurchaseAction());
  }

  /**
   * App id and version name come straight from the AppModule factory methods on the stored
   * appModule, not from providesAppVersionNameProvider. Only the environment is read through a
   * provider.
   */
  private SentryMetaData sentryMetaData() {
    return ErrorLoggingModule_ProvidesSentryMetaData$lib_errorlogging_releaseFactory.providesSentryMetaData$lib_errorlogging_release(errorLoggingModule, AppModule_ProvidesAppIdFactory.providesAppId(appModule), AppModule_ProvidesAppVersionNameFactory.providesAppVersionName(appModule), provideEnvironment$lib_environment_releaseProvider.get());
  }

  /**
   * Goes through manageAccountModule's factory with the IokiService, so both user profile helpers
   * below build a separate one on every call.
   */
  private GetUserProfileAction getUserProfileAction() {
    return ManageAccountModule_ProvideGetUserProfileActionFactory.provideGetUserProfileAction(manageAccountModule, provideIokiService$libraries_releaseProvider.get());
  }

  /**
   * Reads the IokiService provider twice per call: once here, and once inside
   * getUserProfileAction.
   */
  private DefaultEditUserProfileAction defaultEditUserProfileAction() {
    return new DefaultEditUserProfileAction(userProfileRepository$libraries_releaseProvider.get(), getUserProfileAction(), provideIokiService$libraries_releaseProvider.get());
  }

  /**
   * Same three inputs as the edit helper above, but in a different order: service, repository,
   * then getUserProfileAction. Match this order if the constructor call is changed.
   */
  private DefaultUpdateUserFlagsAction defaultUpdateUserFlagsAction() {
    return new DefaultUpdateUserFlagsAction(provideIokiService$libraries_releaseProvider.get(), userProfileRepository$libraries_releaseProvider.get(), getUserProfileAction());
  }

  /**
   * Needs only the IokiService, so it has no link to the payment or profile chains above.
   */
  private DefaultGetRideAction defaultGetRideAction() {
    return new DefaultGetRideAction(provideIokiService$libraries_releaseProvider.get());
  }

  /**
   * The referral prompt flag is kept in the same general preferences provider that the product
   * picker and preferred payment method helpers use.
   */
  private PersistedValue<Boolean> referralPromptPersistedValueOfBoolean() {
    return ReferralsPromptModule_ProvidesReferralPromptPersistedValueFactory.providesReferralPromptPersistedValue(referralsPromptModule, provideSharedPreferencesProvider.get());
  }

  /**
   * Builds its persisted value afresh through referralPromptPersistedValueOfBoolean on every call
   * before passing it to referralsPromptModule's factory.
   */
  private HasShownReferralPromptAction hasShownReferralPromptAction() {
    return ReferralsPromptModule_ProvideGetReferralPromptActionFactory.provideGetReferralPromptAction(referralsPromptModule, referralPromptPersistedValueOfBoolean());
  }

}
