/*
 * Builds the dependency graph behind the app's screens: it wires providers for payment, account,
 * product-picker, notification, ride and credits view models, then gathers them into one
 * class-keyed map for a view model factory. Each factory's create call keeps the provider objects
 * it is handed, so every field passed in must already hold its final provider at that moment, and
 * the statement order in initialize2 follows that rule. Providers wrapped in DoubleCheck.provider
 * create their object once and return it on every later get, while bare factories build a new
 * object on each get. Many statements assign a field and a local in one expression so the same
 * provider can be reused further down without another lookup.
 */
package com.dormeria.dagger.component;

import androidx.lifecycle.ViewModel;
import com.dormeria.api.retrofit.IokiApiModule;
import com.dormeria.api.retrofit.OkHttpModule;
import com.dormeria.api.retrofit.RetrofitModule;
import com.dormeria.api.service.IokiServiceConfigurationModule;
import com.dormeria.api.service.IokiServiceModule;
import com.dormeria.dagger.AppModule2;
import com.dormeria.dagger.AppModule2_ProvideIokiEnvironmentTextFactory;
import com.dormeria.dagger.LanguageModule;
import com.dormeria.dagger.StripeConfigModule;
import com.dormeria.dagger.module.AppModule;
import com.dormeria.dagger.module.AppModule_ProvideIxviLinProviderFactory;
import com.dormeria.dagger.module.AppModule_ProvideReBookingValidatorFactory;
import com.dormeria.dagger.module.LocationModule;
import com.dormeria.dagger.module.LocationModule_ProvidesLocationSettingsClientFactory;
import com.dormeria.dagger.module.RequireLoginModule;
import com.dormeria.domain.payment.actions.DefaultCreatePaypalClientTokenAction;
import com.dormeria.domain.payment.actions.DefaultCreatePaypalClientTokenAction_Factory;
import com.dormeria.domain.payment.actions.DefaultFormatMoneyAction;
import com.dormeria.domain.payment.actions.DefaultFormatMoneyAction_Factory;
import com.dormeria.domain.payment.actions.DefaultGetPaymentMethodTypesAction;
import com.dormeria.domain.payment.actions.DefaultGetPaymentMethodTypesAction_Factory;
import com.dormeria.domain.payment.actions.DefaultIsPaymentMethodTypeEnabledAction;
import com.dormeria.domain.payment.actions.DefaultIsPaymentMethodTypeEnabledAction_Factory;
import com.dormeria.domain.payment.actions.DefaultPurchaseAction;
import com.dormeria.domain.payment.actions.DefaultPurchaseAction_Factory;
import com.dormeria.domain.payment.actions.DefaultPurchaseWelsaVikAction;
import com.dormeria.domain.payment.actions.DefaultPurchaseWelsaVikAction_Factory;
import com.dormeria.domain.payment.actions.DefaultPurchaseServiceCreditsAction;
import com.dormeria.domain.payment.actions.DefaultPurchaseServiceCreditsAction_Factory;
import com.dormeria.domain.payment.actions.DefaultPurchaseTipAction;
import com.dormeria.domain.payment.actions.DefaultPurchaseTipAction_Factory;
import com.dormeria.domain.payment.actions.FormatPaymentMethodAction;
import com.dormeria.domain.payment.actions.FormatPaymentMethodAction_Binder_Provide$payment_releaseFactory;
import com.dormeria.domain.payment.actions.RepositoryFindPreferredPaymentMethodAction_Factory;
import com.dormeria.domain.payment.actions.RepositoryGetPaymentMethodsAction_Factory;
import com.dormeria.domain.payment.actions.RepositoryRemovePaymentMethodAction_Factory;
import com.dormeria.domain.payment.actions.RepositoryStreamPaymentMethodsAction_Factory;
import com.dormeria.domain.payment.actions.util.PaymentMethodRepository;
import com.dormeria.domain.payment.actions.util.PreferredPaymentMethodRepository;
import com.dormeria.domain.payment.actions.util.PreferredPaymentMethodRepository_Binder_ProvideFactory;
import com.dormeria.domain.ride.actions.DefaultGetRideAction;
import com.dormeria.domain.ride.actions.DefaultGetRideAction_Factory;
import com.dormeria.domain.user.actions.DefaultEditUserProfileAction;
import com.dormeria.domain.user.actions.DefaultEditUserProfileAction_Factory;
import com.dormeria.feature.help.base.BaseHelpViewModel;
import com.dormeria.feature.help.base.DefaultBaseHelpViewModel;
import com.dormeria.feature.help.base.DefaultBaseHelpViewModel_Factory;
import com.dormeria.feature.payment.selvatec.SelvaTecModule;
import com.dormeria.feature.payment.selvatec.SelvaTecModule_ProvideUserHasSelvaTecAccountAction$feature_payment_selvatec_releaseFactory;
import com.dormeria.feature.user.referrals.ReferralsPromptModule;
import com.dormeria.lib.environment.EnvironmentModule;
import com.dormeria.lib.errorlogging.ErrorLoggingModule;
import com.dormeria.lib.incidents.dagger.IncidentModule;
import com.dormeria.lib.incidents.dagger.IncidentModule_ProvideIncidentProvider$lib_incidents_releaseFactory;
import com.dormeria.lib.incidents.dagger.IncidentModule_ProvideStatusPageApi$lib_incidents_releaseFactory;
import com.dormeria.lib.navigation.drawer.DrawerModule;
import com.dormeria.lib.places.dagger.GoogleMapsPlacesModule;
import com.dormeria.lib.product.ProductModule;
import com.dormeria.lib.product.ProductModule_ProvideGetAllProductsAction$lib_product_releaseFactory;
import com.dormeria.lib.product.picker.dagger.ProductPickerModule;
import com.dormeria.lib.product.picker.dagger.ProductPickerModule_ProvideGetSelectedProductAction$lib_product_picker_releaseFactory;
import com.dormeria.lib.product.picker.dagger.ProductPickerModule_ProvideSaveSelectedProductAction$lib_product_picker_releaseFactory;
import com.dormeria.lib.product.picker.dagger.ProductPickerModule_ProvideSelectedProductIdListener$lib_product_picker_releaseFactory;
import com.dormeria.lib.product.picker.dagger.ProductPickerModule_ProvideSelectedProductPersistedValue$lib_product_picker_releaseFactory;
import com.dormeria.lib.root.RootChecker;
import com.dormeria.lib.root.RootbeerRootChecker_Factory;
import com.dormeria.lib.root.viewmodel.RootCheckerViewModel;
import com.dormeria.lib.root.viewmodel.RootCheckerViewModel_Factory;
import com.dormeria.lib.stripe.StripeModule;
import com.dormeria.lib.tracking.TrackingModule;
import com.dormeria.lib.user.actions.DefaultDeletePreferencesAction;
import com.dormeria.lib.user.actions.DefaultDeletePreferencesAction_Factory;
import com.dormeria.lib.user.actions.DefaultLogoutUserAction;
import com.dormeria.lib.user.actions.DefaultLogoutUserAction_Factory;
import com.dormeria.lifecycle.LogoutNotifier;
import com.dormeria.marketing.MarketingModule;
import com.dormeria.plugins.appversionoutdated.AppVersionOutdatedProvider;
import com.dormeria.plugins.authorization.AuthorizationModule;
import com.dormeria.plugins.bootstrap.BootstrapModule;
import com.dormeria.plugins.bootstrap.BootstrapRepository;
import com.dormeria.plugins.fcm.FcmTokenModule;
import com.dormeria.plugins.firebase.FirebaseModule;
import com.dormeria.plugins.notification.NotificationModule;
import com.dormeria.plugins.notification.NotificationModule_ProvideDismissedNotificationsRepository$libraries_releaseFactory;
import com.dormeria.plugins.notification.NotificationProvider;
import com.dormeria.plugins.permission.PermissionModule;
import com.dormeria.plugins.permission.PermissionModule_ProvidePermissionRationaleSuppressionFactory;
import com.dormeria.plugins.ride.RideModule;
import com.dormeria.plugins.tosnotaccepted.TosNotAcceptedModule;
import com.dormeria.plugins.userprofile.UserProfileModule;
import com.dormeria.plugins.vehicleposition.VehiclePositionModule;
import com.dormeria.ui.formatters.address.AddressFormatterModule;
import com.dormeria.ui.formatters.time.DateTimeModule;
import com.dormeria.ui.screens.ViewModelFactory_Factory;
import com.dormeria.ui.screens.account.editemail.DefaultEditEmailViewModel;
import com.dormeria.ui.screens.account.editemail.DefaultEditEmailViewModel_Factory;
import com.dormeria.ui.screens.account.editemail.DefaultLoadEmailDataAction;
import com.dormeria.ui.screens.account.editemail.DefaultLoadEmailDataAction_Factory;
import com.dormeria.ui.screens.account.editemail.EditEmailViewModel;
import com.dormeria.ui.screens.account.editname.DefaultEditNameViewModel;
import com.dormeria.ui.screens.account.editname.DefaultEditNameViewModel_Factory;
import com.dormeria.ui.screens.account.editname.EditNameViewModel;
import com.dormeria.ui.screens.account.manage.ManageAccountModule;
import com.dormeria.ui.screens.account.manage.ManageAccountModule_ProvideGetUserProfileActionFactory;
import com.dormeria.ui.screens.account.manage.ManageAccountModule_ProvidesManageAccountActionsFactory;
import com.dormeria.ui.screens.account.manage.ManageAccountViewModel;
import com.dormeria.ui.screens.account.manage.ManageAccountViewModel_Factory;
import com.dormeria.ui.screens.account.manage.actions.DefaultDeleteAndLogoutUserAction;
import com.dormeria.ui.screens.account.manage.actions.DefaultDeleteAndLogoutUserAction_Factory;
import com.dormeria.ui.screens.account.manage.actions.DefaultDeleteUserAction;
import com.dormeria.ui.screens.account.manage.actions.DefaultDeleteUserAction_Factory;
import com.dormeria.ui.screens.bookings.list.IxviLinProvider;
import com.dormeria.ui.screens.bookings.list.BookingListViewModelHolder;
import com.dormeria.ui.screens.bookings.list.BookingListViewModelHolder_Factory;
import com.dormeria.ui.screens.main.ClientTimeOffsetViewModel;
import com.dormeria.ui.screens.main.ClientTimeOffsetViewModel_Factory;
import com.dormeria.ui.screens.main.DefaultNavigationDrawerViewModel;
import com.dormeria.ui.screens.main.DefaultNavigationDrawerViewModel_Factory;
import com.dormeria.ui.screens.main.GlobalNotificationsViewModel;
import com.dormeria.ui.screens.main.GlobalNotificationsViewModel_Factory;
import com.dormeria.ui.screens.main.NavigationDrawerViewModel;
import com.dormeria.ui.screens.main.OutdatedVersionViewModel;
import com.dormeria.ui.screens.main.OutdatedVersionViewModel_Factory;
import com.dormeria.ui.screens.main.TermsOfServiceViewModel;
import com.dormeria.ui.screens.main.TermsOfServiceViewModel_Factory;
import com.dormeria.ui.screens.main.UserUnauthorizedViewModel;
import com.dormeria.ui.screens.main.actions.DefaultGetLogoForProductAction;
import com.dormeria.ui.screens.main.actions.DefaultGetLogoForProductAction_Factory;
import com.dormeria.ui.screens.main.actions.DefaultLoadNavigationDrawerInitialDataAction;
import com.dormeria.ui.screens.main.actions.DefaultLoadNavigationDrawerInitialDataAction_Factory;
import com.dormeria.ui.screens.onboarding.OnboardingModule;
import com.dormeria.ui.screens.onboarding.OnboardingViewModel;
import com.dormeria.ui.screens.payment.actions.DefaultGetAddPaymentMethodScreenAction;
import com.dormeria.ui.screens.payment.actions.DefaultGetAddPaymentMethodScreenAction_Factory;
import com.dormeria.ui.screens.payment.cards.CreditCardListModule;
import com.dormeria.ui.screens.payment.cards.CreditCardListModule_ProvidesCreditCardListActions$app_rmvReleaseFactory;
import com.dormeria.ui.screens.payment.cards.CreditCardListViewModel;
import com.dormeria.ui.screens.payment.cards.DefaultCreditCardListViewModel;
import com.dormeria.ui.screens.payment.cards.DefaultCreditCardListViewModel_Factory;
import com.dormeria.ui.screens.payment.credits.Change;
import com.dormeria.ui.screens.payment.credits.CreditsModule;
import com.dormeria.ui.screens.payment.credits.CreditsModule_CreditsKnot$app_rmvReleaseFactory;
import com.dormeria.ui.screens.payment.credits.CreditsModule_CreditsSideEffectObservable$app_rmvReleaseFactory;
import com.dormeria.ui.screens.payment.credits.CreditsModule_CreditsSideEffectSubject$app_rmvReleaseFactory;
import com.dormeria.ui.screens.payment.credits.CreditsViewModel;
import com.dormeria.ui.screens.payment.credits.CreditsViewModel_Factory;
import com.dormeria.ui.screens.payment.credits.SideEffect;
import com.dormeria.ui.screens.payment.credits.State;
import com.dormeria.ui.screens.payment.credits.actions.DefaultLoadCreditPackagesAction;
import com.dormeria.ui.screens.payment.credits.actions.DefaultLoadCreditPackagesAction_Factory;
import com.dormeria.ui.screens.payment.credits.actions.DefaultLoadInitialCreditDataAction;
import com.dormeria.ui.screens.payment.credits.actions.DefaultLoadInitialCreditDataAction_Factory;
import com.dormeria.ui.screens.payment.main.DefaultGetPaymentMenuItemsAction;
import com.dormeria.ui.screens.payment.main.DefaultGetPaymentMenuItemsAction_Factory;
import com.dormeria.ui.screens.payment.main.DefaultPaymentsViewModel;
import com.dormeria.ui.screens.payment.main.DefaultPaymentsViewModel_Factory;
import com.dormeria.ui.screens.payment.main.GetPaymentMenuItemsAction;
import com.dormeria.ui.screens.payment.main.PaymentsViewModel;
import com.dormeria.ui.screens.payment.personaldiscounts.PersonalDiscountsModule;
import com.dormeria.ui.screens.payment.personaldiscounts.PersonalDiscountsModule_ProvideGetAvailableWelsaVikTypesActionFactory;
import com.dormeria.ui.screens.payment.personaldiscounts.PersonalDiscountsProvider;
import com.dormeria.ui.screens.payment.personaldiscounts.PersonalDiscountsProvider_Factory;
import com.dormeria.ui.screens.payment.personaldiscounts.PersonalDiscountsViewModel;
import com.dormeria.ui.screens.payment.personaldiscounts.PersonalDiscountsViewModel_Factory;
import com.dormeria.ui.screens.payment.sepas.DefaultSepaListViewModel;
import com.dormeria.ui.screens.payment.sepas.DefaultSepaListViewModel_Factory;
import com.dormeria.ui.screens.payment.sepas.SepaListModule;
import com.dormeria.ui.screens.payment.sepas.SepaListModule_ProvidesSepaListActionsFactory;
import com.dormeria.ui.screens.payment.sepas.SepaListViewModel;
import com.dormeria.ui.screens.permissions.PermissionViewModelHolder;
import com.dormeria.ui.screens.permissions.PermissionViewModelHolder_Factory;
import com.dormeria.ui.screens.ride.cancel.CancelRideViewModelHolder;
import com.dormeria.ui.screens.ride.cancel.CancelRideViewModelHolder_Factory;
import com.dormeria.ui.screens.ride.rating.RatingViewModelHolder;
import com.dormeria.ui.screens.ride.rating.RatingViewModelHolder_Factory;
import com.dormeria.ui.screens.ride.station.details.StationDetailsViewModelHolder;
import com.dormeria.ui.screens.ride.station.details.StationDetailsViewModelHolder_Factory;
import com.dormeria.ui.screens.ride.station.schedules.StationSchedulesViewModelHolder;
import com.dormeria.ui.screens.ride.station.schedules.StationSchedulesViewModelHolder_Factory;
import com.dormeria.ui.screens.ride.status.RideStatusViewModelHolder;
import com.dormeria.ui.screens.ride.status.RideStatusViewModelHolder_Factory;
import com.dormeria.ui.screens.ride.status.actions.DefaultLoadPaymentSetupAction;
import com.dormeria.ui.screens.ride.status.actions.DefaultLoadPaymentSetupAction_Factory;
import com.dormeria.ui.screens.ride.status.details.RideDetailsViewModel;
import com.dormeria.ui.screens.ride.status.details.RideDetailsViewModel_Factory;
import com.dormeria.ui.screens.ride.status.tipping.DefaultTippingDialogViewModel;
import com.dormeria.ui.screens.ride.status.tipping.DefaultTippingDialogViewModel_Factory;
import com.dormeria.ui.screens.ride.status.tipping.TippingDialogViewModel;
import com.dormeria.ui.screens.ride.status.tipping.actions.DefaultLoadInitialTippingDataAction;
import com.dormeria.ui.screens.ride.status.tipping.actions.DefaultLoadInitialTippingDataAction_Factory;
import com.dormeria.ui.screens.ride.vehicle.VehicleDetailsViewModelHolder;
import com.dormeria.ui.screens.ride.vehicle.VehicleDetailsViewModelHolder_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import de.halfbit.knot.Knot;

import io.reactivex.Observable;
import io.reactivex.subjects.Subject;
import java.util.Map;

import javax.inject.Provider;

/**
 * Component implementation that holds its whole graph as Provider fields; callers reach objects
 * through these providers rather than through constructors, so scoping is decided by which fields
 * are wrapped in DoubleCheck.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Scoped wrapper around defaultGetPaymentMenuItemsActionProvider; both the navigation drawer's
     * initial-data action and the payments view model read this field, so they share one
     * menu-items action instance.
     */
    private Provider<GetPaymentMenuItemsAction> bindActionsProvider;

    /**
     * Read when the outdated-version view model is wired, so it must already hold its provider
     * when initialize2 runs; reassigning it afterwards would not reach that factory.
     */
    private Provider<AppVersionOutdatedProvider> bindAppVersionOutdatedProvider$libraries_releaseProvider;

    /**
     * Feeds the logout action built at the top of initialize2; like every input read here, it has
     * to be set before initialize2 runs because create keeps the reference it receives.
     */
    private Provider<LogoutNotifier> bindLogoutNotifier$lib_lifecycleProvider;

    /**
     * Scoped root checker passed to the root-checker view model; the unscoped rootbeer factory it
     * wraps would otherwise build a fresh checker on each get.
     */
    private Provider<RootChecker> bindRootChecker$lib_root_check_releaseProvider;

    private Provider<ClientTimeOffsetViewModel> clientTimeOffsetViewModelProvider;

    /**
     * Unscoped, so each get calls the credits module again and yields a new Knot, but every Knot
     * built this way receives the same scoped side-effect subject.
     */
    private Provider<Knot<State, Change>> creditsKnot$app_rmvReleaseProvider;

    /**
     * Scoped view of the credits side-effect subject; CreditsViewModel reads side effects through
     * this one observable.
     */
    private Provider<Observable<SideEffect>> creditsSideEffectObservable$app_rmvReleaseProvider;

    /**
     * Scoped so the Knot that emits credits side effects and the observable that exposes them both
     * work on the same Subject instance; if this were unscoped, the view model would listen to a
     * different subject than the one the Knot pushes to.
     */
    private Provider<Subject<SideEffect>> creditsSideEffectSubject$app_rmvReleaseProvider;

    private Provider<CreditsViewModel> creditsViewModelProvider;

    private Provider<DefaultBaseHelpViewModel> defaultBaseHelpViewModelProvider;

    private Provider<DefaultCreatePaypalClientTokenAction> defaultCreatePaypalClientTokenActionProvider;

    private Provider<DefaultCreditCardListViewModel> defaultCreditCardListViewModelProvider;

    private Provider<DefaultDeleteAndLogoutUserAction> defaultDeleteAndLogoutUserActionProvider;

    private Provider<DefaultDeletePreferencesAction> defaultDeletePreferencesActionProvider;

    private Provider<DefaultDeleteUserAction> defaultDeleteUserActionProvider;

    private Provider<DefaultEditEmailViewModel> defaultEditEmailViewModelProvider;

    private Provider<DefaultEditNameViewModel> defaultEditNameViewModelProvider;

    private Provider<DefaultEditUserProfileAction> defaultEditUserProfileActionProvider;

    private Provider<DefaultFormatMoneyAction> defaultFormatMoneyActionProvider;

    private Provider<DefaultGetAddPaymentMethodScreenAction> defaultGetAddPaymentMethodScreenActionProvider;

    private Provider<DefaultGetLogoForProductAction> defaultGetLogoForProductActionProvider;

    /**
     * Unscoped factory kept alongside its scoped wrapper bindActionsProvider; consumers should
     * take the wrapper, since a get on this field would build a separate menu-items action.
     */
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

    private Provider<DefaultLogoutUserAction> defaultLogoutUserActionProvider;

    private Provider<DefaultNavigationDrawerViewModel> defaultNavigationDrawerViewModelProvider;

    private Provider<DefaultPaymentsViewModel> defaultPaymentsViewModelProvider;

    /**
     * Unscoped purchase action that the service-credits, discount-pass and tip purchase actions
     * each depend on, so each of those gets its own purchase action instance on every get.
     */
    private Provider<DefaultPurchaseAction> defaultPurchaseActionProvider;

    private Provider<DefaultPurchaseWelsaVikAction> defaultPurchaseWelsaVikActionProvider;

    private Provider<DefaultPurchaseServiceCreditsAction> defaultPurchaseServiceCreditsActionProvider;

    private Provider<DefaultPurchaseTipAction> defaultPurchaseTipActionProvider;

    private Provider<DefaultSepaListViewModel> defaultSepaListViewModelProvider;

    private Provider<DefaultTippingDialogViewModel> defaultTippingDialogViewModelProvider;

    private Provider<GlobalNotificationsViewModel> globalNotificationsViewModelProvider;

    private Provider<ManageAccountViewModel> manageAccountViewModelProvider;

    /**
     * Provider of the map from view model class to view model provider that the scoped view model
     * factory receives; its keys are mostly interface or base classes while the values build the
     * Default implementations.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<OutdatedVersionViewModel> outdatedVersionViewModelProvider;

    /**
     * Unscoped, so the payment-menu action, manage-account actions and discount-type action each
     * receive their own discounts provider instance.
     */
    private Provider<PersonalDiscountsProvider> personalDiscountsProvider;

    private Provider<PersonalDiscountsViewModel> personalDiscountsViewModelProvider;

    /**
     * Money and payment-method formatting both feed several view models; this one comes from the
     * FormatPaymentMethodAction binder rather than from a factory with its own dependencies.
     */
    private Provider<FormatPaymentMethodAction> provide$payment_releaseProvider;

    private Provider<NotificationProvider> provideAnnouncementProvider$libraries_releaseProvider;

    /**
     * Scoped provider built from the app module and the service provider; see the comment at its
     * assignment near the end of initialize2.
     */
    private Provider<IxviLinProvider> provideIxviLinProvider;

    /**
     * Bootstrap repository provider read by many of the actions wired below, including product,
     * payment-type, credit-package, logo and add-payment-method actions.
     */
    private Provider<BootstrapRepository> provideBootstrapRepository$libraries_releaseProvider;

    /**
     * Continues wiring the graph from the module instances and binders passed in; it only reads
     * modules and provider fields, assigns each new provider to a field, and ends by building the
     * view model map, so every provider a map entry needs must be created earlier in this method.
     */
    private void initialize2(EnvironmentModule environmentModule, AppModule appModule, FirebaseModule firebaseModule,
            GoogleMapsPlacesModule googleMapsPlacesModule, LocationModule locationModule,
            AddressFormatterModule addressFormatterModule, LanguageModule languageModule, DrawerModule drawerModule,
            PermissionModule permissionModule, VehiclePositionModule vehiclePositionModule, RideModule rideModule,
            CreditsModule creditsModule, ManageAccountModule manageAccountModule,
            PersonalDiscountsModule personalDiscountsModule, CreditCardListModule creditCardListModule,
            SelvaTecModule selvaTecModule, SepaListModule sepaListModule, TrackingModule trackingModule,
            OnboardingModule onboardingModule, IncidentModule incidentModule,
            ReferralsPromptModule referralsPromptModule, MarketingModule marketingModule, AppModule2 appModule2,
            AuthorizationModule authorizationModule, BootstrapModule bootstrapModule, DateTimeModule dateTimeModule,
            IokiServiceModule iokiServiceModule, IokiApiModule iokiApiModule, RetrofitModule retrofitModule,
            OkHttpModule okHttpModule, IokiServiceConfigurationModule iokiServiceConfigurationModule,
            ProductModule productModule, TosNotAcceptedModule tosNotAcceptedModule,
            UserProfileModule userProfileModule, NotificationModule notificationModule, FcmTokenModule fcmTokenModule,
            RequireLoginModule requireLoginModule, ProductPickerModule productPickerModule,
            ErrorLoggingModule errorLoggingModule, StripeConfigModule stripeConfigModule,
            FormatPaymentMethodAction.Binder formatPaymentMethodActionBinder,
            PaymentMethodRepository.Binder paymentMethodRepositoryBinder,
            PreferredPaymentMethodRepository.Binder preferredPaymentMethodRepositoryBinder,
            StripeModule stripeModule) {
        // Built first because the navigation drawer view model and the delete-and-logout chain
        // both take this field further down; passing it before assignment would hand those
        // factories a stale reference.
        defaultLogoutUserActionProvider = DefaultLogoutUserAction_Factory.create(bindLogoutNotifier$lib_lifecycleProvider);
        provideGetAllProductsAction$lib_product_releaseProvider = ProductModule_ProvideGetAllProductsAction$lib_product_releaseFactory.create(productModule,
                provideBootstrapRepository$libraries_releaseProvider);
        ProductPickerModule_ProvideSelectedProductIdListener$lib_product_picker_releaseFactory selectedProductIdListenerFactory = (ProductPickerModule_ProvideSelectedProductIdListener$lib_product_picker_releaseFactory) (provideSelectedProductIdListener$lib_product_picker_releaseProvider = ProductPickerModule_ProvideSelectedProductIdListener$lib_product_picker_releaseFactory.create(productPickerModule,
                provideSharedPreferencesProvider));
        // The selected-product action combines the full product list with the listener on the
        // stored product id, so both must exist before this line.
        provideGetSelectedProductAction$lib_product_picker_releaseProvider = ProductPickerModule_ProvideGetSelectedProductAction$lib_product_picker_releaseFactory.create(productPickerModule,
                provideGetAllProductsAction$lib_product_releaseProvider, selectedProductIdListenerFactory);
        defaultIsPaymentMethodTypeEnabledActionProvider = DefaultIsPaymentMethodTypeEnabledAction_Factory.create(provideBootstrapRepository$libraries_releaseProvider);
        personalDiscountsProvider = PersonalDiscountsProvider_Factory.create(provideIokiService$libraries_releaseProvider,
                provideTimeFormatterProvider, provideTimeProvider);
        // Same field-plus-local pattern; the user-profile action is used here for the menu items
        // and reused through its field by the edit-name, edit-email and SelvaTec account actions
        // below.
        ManageAccountModule_ProvideGetUserProfileActionFactory getUserProfileActionFactory = (ManageAccountModule_ProvideGetUserProfileActionFactory) (provideGetUserProfileActionProvider = ManageAccountModule_ProvideGetUserProfileActionFactory.create(manageAccountModule,
                provideIokiService$libraries_releaseProvider));
        Provider paymentMenuItemsActionProvider = bindActionsProvider = DoubleCheck.provider(defaultGetPaymentMenuItemsActionProvider = DefaultGetPaymentMenuItemsAction_Factory.create(provideIokiService$libraries_releaseProvider,
                provideBootstrapRepository$libraries_releaseProvider,
                (Provider) defaultIsPaymentMethodTypeEnabledActionProvider, personalDiscountsProvider, getUserProfileActionFactory));
        // Drawer initial data pulls together products, the selected product, bootstrap data, the
        // user profile repository and the shared menu-items action, and takes the computation
        // scheduler for its work.
        defaultLoadNavigationDrawerInitialDataActionProvider = DefaultLoadNavigationDrawerInitialDataAction_Factory.create(provideGetAllProductsAction$lib_product_releaseProvider,
                provideGetSelectedProductAction$lib_product_picker_releaseProvider,
                provideBootstrapRepository$libraries_releaseProvider, userProfileRepository$libraries_releaseProvider,
                paymentMenuItemsActionProvider, provideComputationSchedulerProvider);
        defaultGetLogoForProductActionProvider = DefaultGetLogoForProductAction_Factory.create(provideBootstrapRepository$libraries_releaseProvider,
                provideGetAllProductsAction$lib_product_releaseProvider);
        // Environment text comes straight from the second app module with no other inputs.
        provideIokiEnvironmentTextProvider = AppModule2_ProvideIokiEnvironmentTextFactory.create(appModule2);
        ProductPickerModule_ProvideSaveSelectedProductAction$lib_product_picker_releaseFactory saveSelectedProductActionFactory = (ProductPickerModule_ProvideSaveSelectedProductAction$lib_product_picker_releaseFactory) (provideSaveSelectedProductAction$lib_product_picker_releaseProvider = ProductPickerModule_ProvideSaveSelectedProductAction$lib_product_picker_releaseFactory.create(productPickerModule,
                provideSelectedProductPersistedValue$lib_product_picker_releaseProvider = ProductPickerModule_ProvideSelectedProductPersistedValue$lib_product_picker_releaseFactory.create(productPickerModule,
                provideSharedPreferencesProvider)));
        // The drawer view model needs logout, initial data, product logo, environment text and
        // product saving; the raw Provider casts only change the compile-time type parameter,
        // since generics are erased and no runtime check happens at the call.
        defaultNavigationDrawerViewModelProvider = DefaultNavigationDrawerViewModel_Factory.create((Provider) defaultLogoutUserActionProvider,
                (Provider) defaultLoadNavigationDrawerInitialDataActionProvider,
                (Provider) defaultGetLogoForProductActionProvider, provideIokiEnvironmentTextProvider, saveSelectedProductActionFactory);
        // The help view model only needs the service provider.
        defaultBaseHelpViewModelProvider = DefaultBaseHelpViewModel_Factory.create(provideIokiService$libraries_releaseProvider);
        // Scoped so one manage-account actions object serves every ManageAccountViewModel built by
        // this component.
        providesManageAccountActionsProvider = DoubleCheck.provider(ManageAccountModule_ProvidesManageAccountActionsFactory.create(manageAccountModule,
                userProfileRepository$libraries_releaseProvider, provideBootstrapRepository$libraries_releaseProvider,
                personalDiscountsProvider));
        // Keeps a typed local of the delete-preferences factory so it can feed the delete-user
        // action on the next line.
        DefaultDeletePreferencesAction_Factory deletePreferencesActionFactory = (DefaultDeletePreferencesAction_Factory) (defaultDeletePreferencesActionProvider = DefaultDeletePreferencesAction_Factory.create(provideContextProvider));
        DefaultDeleteAndLogoutUserAction_Factory deleteAndLogoutUserActionFactory = (DefaultDeleteAndLogoutUserAction_Factory) (defaultDeleteAndLogoutUserActionProvider = DefaultDeleteAndLogoutUserAction_Factory.create(defaultDeleteUserActionProvider = DefaultDeleteUserAction_Factory.create(provideIokiService$libraries_releaseProvider,
                (Provider) deletePreferencesActionFactory), (Provider) defaultLogoutUserActionProvider));
        manageAccountViewModelProvider = ManageAccountViewModel_Factory.create(providesManageAccountActionsProvider,
                (Provider) deleteAndLogoutUserActionFactory);
        DefaultEditUserProfileAction_Factory editUserProfileActionFactory = (DefaultEditUserProfileAction_Factory) (defaultEditUserProfileActionProvider = DefaultEditUserProfileAction_Factory.create(userProfileRepository$libraries_releaseProvider,
                provideGetUserProfileActionProvider, provideIokiService$libraries_releaseProvider));
        defaultEditNameViewModelProvider = DefaultEditNameViewModel_Factory.create(provideGetUserProfileActionProvider,
                (Provider) editUserProfileActionFactory);
        defaultEditEmailViewModelProvider = DefaultEditEmailViewModel_Factory.create(defaultLoadEmailDataActionProvider = DefaultLoadEmailDataAction_Factory.create(provideGetUserProfileActionProvider,
                provideBootstrapRepository$libraries_releaseProvider), (Provider) defaultEditUserProfileActionProvider);
        // Money formatting depends on the device locale only; it is reused by the credits,
        // discounts, ride-details, payments and tipping view models.
        defaultFormatMoneyActionProvider = DefaultFormatMoneyAction_Factory.create(provideDeviceLocaleProvider);
        provide$payment_releaseProvider = FormatPaymentMethodAction_Binder_Provide$payment_releaseFactory.create(formatPaymentMethodActionBinder);
        // Builds three providers inside one another: PayPal client token, then the generic
        // purchase action over it, then service-credit purchasing over the purchase action plus
        // the service; each is stored in a field for reuse below.
        defaultPurchaseServiceCreditsActionProvider = DefaultPurchaseServiceCreditsAction_Factory.create(defaultPurchaseActionProvider = DefaultPurchaseAction_Factory.create(defaultCreatePaypalClientTokenActionProvider = DefaultCreatePaypalClientTokenAction_Factory.create(provideIokiService$libraries_releaseProvider)),
                provideIokiService$libraries_releaseProvider);
        // Credit packages come from bootstrap data alone.
        defaultLoadCreditPackagesActionProvider = DefaultLoadCreditPackagesAction_Factory.create(provideBootstrapRepository$libraries_releaseProvider);
        repositoryGetPaymentMethodsActionProvider = RepositoryGetPaymentMethodsAction_Factory.create(provideProvider);
        // Typed local of the payment-method-types factory so it can be passed straight to the next
        // statement.
        DefaultGetPaymentMethodTypesAction_Factory getPaymentMethodTypesActionFactory = (DefaultGetPaymentMethodTypesAction_Factory) (defaultGetPaymentMethodTypesActionProvider = DefaultGetPaymentMethodTypesAction_Factory.create(provideBootstrapRepository$libraries_releaseProvider));
        // Initial credit data gathers packages, existing payment methods and the available method
        // types, so all three must be built before this line.
        defaultLoadInitialCreditDataActionProvider = DefaultLoadInitialCreditDataAction_Factory.create((Provider) defaultLoadCreditPackagesActionProvider,
                (Provider) repositoryGetPaymentMethodsActionProvider, (Provider) getPaymentMethodTypesActionFactory);
        // The SelvaTec account check reuses the user-profile loader and is kept as a local for the
        // add-payment-method screen action next.
        SelvaTecModule_ProvideUserHasSelvaTecAccountAction$feature_payment_selvatec_releaseFactory userHasSelvaTecAccountActionFactory = (SelvaTecModule_ProvideUserHasSelvaTecAccountAction$feature_payment_selvatec_releaseFactory) (provideUserHasSelvaTecAccountAction$feature_payment_selvatec_releaseProvider = SelvaTecModule_ProvideUserHasSelvaTecAccountAction$feature_payment_selvatec_releaseFactory.create(selvaTecModule,
                provideGetUserProfileActionProvider));
        // Built once here and reused by the credits Knot, the discounts view model and the card
        // and SEPA list view models.
        defaultGetAddPaymentMethodScreenActionProvider = DefaultGetAddPaymentMethodScreenAction_Factory.create(provideBootstrapRepository$libraries_releaseProvider,
                userHasSelvaTecAccountActionFactory);
        // Scoped subject, created before both the Knot and the observable so they capture the same
        // provider object.
        Provider sideEffectSubjectProvider = creditsSideEffectSubject$app_rmvReleaseProvider = DoubleCheck.provider(CreditsModule_CreditsSideEffectSubject$app_rmvReleaseFactory.create(creditsModule));
        // The credits Knot takes the purchase, initial-data and add-payment-screen actions plus
        // the shared side-effect subject; it is left unscoped.
        creditsKnot$app_rmvReleaseProvider = CreditsModule_CreditsKnot$app_rmvReleaseFactory.create(creditsModule,
                (Provider) defaultPurchaseServiceCreditsActionProvider,
                (Provider) defaultLoadInitialCreditDataActionProvider,
                (Provider) defaultGetAddPaymentMethodScreenActionProvider, sideEffectSubjectProvider);
        Provider sideEffectObservableProvider = creditsSideEffectObservable$app_rmvReleaseProvider = DoubleCheck.provider(CreditsModule_CreditsSideEffectObservable$app_rmvReleaseFactory.create(creditsModule,
                creditsSideEffectSubject$app_rmvReleaseProvider));
        // CreditsViewModel receives the Knot for state and the observable for side effects, so
        // both sides of the credits flow meet here.
        creditsViewModelProvider = CreditsViewModel_Factory.create((Provider) defaultFormatMoneyActionProvider,
                provide$payment_releaseProvider, creditsKnot$app_rmvReleaseProvider, sideEffectObservableProvider);
        provideGetAvailableWelsaVikTypesActionProvider = PersonalDiscountsModule_ProvideGetAvailableWelsaVikTypesActionFactory.create(personalDiscountsModule,
                personalDiscountsProvider);
        repositoryStreamPaymentMethodsActionProvider = RepositoryStreamPaymentMethodsAction_Factory.create(provideProvider);
        DefaultPurchaseWelsaVikAction_Factory purchaseWelsaVikActionFactory = (DefaultPurchaseWelsaVikAction_Factory) (defaultPurchaseWelsaVikActionProvider = DefaultPurchaseWelsaVikAction_Factory.create((Provider) defaultPurchaseActionProvider,
                provideIokiService$libraries_releaseProvider));
        // The discounts view model needs seven inputs, covering types, money and method
        // formatting, method types, streamed methods, the add-method screen and purchasing; all
        // are built above.
        personalDiscountsViewModelProvider = PersonalDiscountsViewModel_Factory.create(provideGetAvailableWelsaVikTypesActionProvider,
                (Provider) defaultFormatMoneyActionProvider, (Provider) defaultGetPaymentMethodTypesActionProvider,
                (Provider) repositoryStreamPaymentMethodsActionProvider, provide$payment_releaseProvider,
                (Provider) defaultGetAddPaymentMethodScreenActionProvider, (Provider) purchaseWelsaVikActionFactory);
        // Both the status page API and the incident provider built over it are scoped, and the
        // inner assignment stores the API provider in its own field at the same time.
        provideIncidentProvider$lib_incidents_releaseProvider = DoubleCheck.provider(IncidentModule_ProvideIncidentProvider$lib_incidents_releaseFactory.create(incidentModule,
                provideStatusPageApi$lib_incidents_releaseProvider = DoubleCheck.provider(IncidentModule_ProvideStatusPageApi$lib_incidents_releaseFactory.create(incidentModule))));
        // Dismissed notifications are kept in shared preferences; the local is passed to the
        // notifications view model next.
        NotificationModule_ProvideDismissedNotificationsRepository$libraries_releaseFactory dismissedNotificationsRepositoryFactory = (NotificationModule_ProvideDismissedNotificationsRepository$libraries_releaseFactory) (provideDismissedNotificationsRepository$libraries_releaseProvider = NotificationModule_ProvideDismissedNotificationsRepository$libraries_releaseFactory.create(notificationModule,
                provideSharedPreferencesProvider));
        // Global notifications combine incidents, announcements, the dismissed-notifications
        // store, the environment and a net client header provider.
        globalNotificationsViewModelProvider = GlobalNotificationsViewModel_Factory.create(provideIncidentProvider$lib_incidents_releaseProvider,
                provideAnnouncementProvider$libraries_releaseProvider, dismissedNotificationsRepositoryFactory,
                provideEnvironment$lib_environment_releaseProvider, provideNetClientHeaderProvider);
        // Ride details reuse the ride observer together with the money and payment-method
        // formatters.
        rideDetailsViewModelProvider = RideDetailsViewModel_Factory.create(provideRideObserverProvider,
                (Provider) defaultFormatMoneyActionProvider, provide$payment_releaseProvider);
        termsOfServiceViewModelProvider = TermsOfServiceViewModel_Factory.create(provideTosNotAcceptedProvider$libraries_releaseProvider);
        // Outdated-version checks combine the app-version provider field with the service
        // provider.
        outdatedVersionViewModelProvider = OutdatedVersionViewModel_Factory.create(bindAppVersionOutdatedProvider$libraries_releaseProvider,
                provideIokiService$libraries_releaseProvider);
        clientTimeOffsetViewModelProvider = ClientTimeOffsetViewModel_Factory.create(provideTimeSynchronizerProvider);
        // The rootbeer factory is stored unscoped and then wrapped in DoubleCheck, and only the
        // wrapped provider reaches the view model, so every RootCheckerViewModel shares one
        // checker.
        rootCheckerViewModelProvider = RootCheckerViewModel_Factory.create(bindRootChecker$lib_root_check_releaseProvider = DoubleCheck.provider(rootbeerRootCheckerProvider = RootbeerRootChecker_Factory.create(provideContextProvider)));
        // Passing bindActionsProvider rather than the unscoped factory keeps the payments screen
        // on the same menu-items action as the drawer.
        defaultPaymentsViewModelProvider = DefaultPaymentsViewModel_Factory.create(bindActionsProvider,
                (Provider) defaultFormatMoneyActionProvider);
        // The remove action is kept as a local for the card list on the next line and read again
        // through its field by the SEPA list.
        RepositoryRemovePaymentMethodAction_Factory removePaymentMethodActionFactory = (RepositoryRemovePaymentMethodAction_Factory) (repositoryRemovePaymentMethodActionProvider = RepositoryRemovePaymentMethodAction_Factory.create(provideProvider));
        // Card-list actions are scoped and built from streamed methods and removal; the view model
        // adds payment-method formatting and the add-method screen action.
        defaultCreditCardListViewModelProvider = DefaultCreditCardListViewModel_Factory.create(providesCreditCardListActions$app_rmvReleaseProvider = DoubleCheck.provider(CreditCardListModule_ProvidesCreditCardListActions$app_rmvReleaseFactory.create(creditCardListModule,
                (Provider) repositoryStreamPaymentMethodsActionProvider, (Provider) removePaymentMethodActionFactory)),
                provide$payment_releaseProvider, (Provider) defaultGetAddPaymentMethodScreenActionProvider);
        // SEPA-list actions are scoped and also take the profile and bootstrap repositories,
        // unlike the card list; the view model then adds the add-method screen action.
        defaultSepaListViewModelProvider = DefaultSepaListViewModel_Factory.create(providesSepaListActionsProvider = DoubleCheck.provider(SepaListModule_ProvidesSepaListActionsFactory.create(sepaListModule,
                (Provider) repositoryRemovePaymentMethodActionProvider,
                (Provider) repositoryStreamPaymentMethodsActionProvider, provide$payment_releaseProvider,
                userProfileRepository$libraries_releaseProvider, provideBootstrapRepository$libraries_releaseProvider)),
                (Provider) defaultGetAddPaymentMethodScreenActionProvider);
        // The preferred-method repository comes from its binder over shared preferences and is
        // stored in provideProvider2, distinct from provideProvider used for the payment-method
        // list.
        RepositoryFindPreferredPaymentMethodAction_Factory findPreferredPaymentMethodActionFactory = (RepositoryFindPreferredPaymentMethodAction_Factory) (repositoryFindPreferredPaymentMethodActionProvider = RepositoryFindPreferredPaymentMethodAction_Factory.create(provideProvider2 = PreferredPaymentMethodRepository_Binder_ProvideFactory.create(preferredPaymentMethodRepositoryBinder,
                provideSharedPreferencesProvider)));
        DefaultLoadPaymentSetupAction_Factory loadPaymentSetupActionFactory = (DefaultLoadPaymentSetupAction_Factory) (defaultLoadPaymentSetupActionProvider = DefaultLoadPaymentSetupAction_Factory.create((Provider) defaultGetPaymentMethodTypesActionProvider,
                (Provider) repositoryGetPaymentMethodsActionProvider, (Provider) findPreferredPaymentMethodActionFactory));
        // Initial tipping data adds the selected product to the payment setup.
        defaultLoadInitialTippingDataActionProvider = DefaultLoadInitialTippingDataAction_Factory.create(provideGetSelectedProductAction$lib_product_picker_releaseProvider,
                (Provider) loadPaymentSetupActionFactory);
        // Tip purchasing wraps the service and the shared unscoped purchase action provider.
        DefaultPurchaseTipAction_Factory purchaseTipActionFactory = (DefaultPurchaseTipAction_Factory) (defaultPurchaseTipActionProvider = DefaultPurchaseTipAction_Factory.create(provideIokiService$libraries_releaseProvider,
                (Provider) defaultPurchaseActionProvider));
        // Built last among the view models because it needs formatting, the tipping data and the
        // tip purchase, which all come just before it.
        defaultTippingDialogViewModelProvider = DefaultTippingDialogViewModel_Factory.create((Provider) defaultFormatMoneyActionProvider,
                provide$payment_releaseProvider, (Provider) defaultLoadInitialTippingDataActionProvider,
                (Provider) purchaseTipActionFactory);
        // The map builder is sized for the 27 entries that follow, and every provider placed in it
        // must already be assigned, which is why this statement comes after all view model wiring;
        // the map provider and the scoped view model factory are stored in fields in one
        // expression.
        viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(27)
                .put(OnboardingViewModel.class, providesViewModelProvider)
                .put(PermissionViewModelHolder.class, PermissionViewModelHolder_Factory.create())
                .put(UserUnauthorizedViewModel.class, userUnauthorizedViewModelProvider)
                .put(NavigationDrawerViewModel.class, defaultNavigationDrawerViewModelProvider)
                .put(BaseHelpViewModel.class, defaultBaseHelpViewModelProvider)
                .put(ManageAccountViewModel.class, manageAccountViewModelProvider)
                .put(EditNameViewModel.class, defaultEditNameViewModelProvider)
                .put(EditEmailViewModel.class, defaultEditEmailViewModelProvider)
                .put(CancelRideViewModelHolder.class, CancelRideViewModelHolder_Factory.create())
                .put(VehicleDetailsViewModelHolder.class, VehicleDetailsViewModelHolder_Factory.create())
                .put(BookingListViewModelHolder.class, BookingListViewModelHolder_Factory.create())
                .put(RatingViewModelHolder.class, RatingViewModelHolder_Factory.create())
                .put(CreditsViewModel.class, creditsViewModelProvider)
                .put(PersonalDiscountsViewModel.class, personalDiscountsViewModelProvider)
                .put(GlobalNotificationsViewModel.class, globalNotificationsViewModelProvider)
                .put(RideDetailsViewModel.class, rideDetailsViewModelProvider)
                .put(TermsOfServiceViewModel.class, termsOfServiceViewModelProvider)
                .put(OutdatedVersionViewModel.class, outdatedVersionViewModelProvider)
                .put(StationDetailsViewModelHolder.class, StationDetailsViewModelHolder_Factory.create())
                .put(StationSchedulesViewModelHolder.class, StationSchedulesViewModelHolder_Factory.create())
                .put(ClientTimeOffsetViewModel.class, clientTimeOffsetViewModelProvider)
                .put(RootCheckerViewModel.class, rootCheckerViewModelProvider)
                .put(PaymentsViewModel.class, defaultPaymentsViewModelProvider)
                .put(RideStatusViewModelHolder.class, RideStatusViewModelHolder_Factory.create())
                .put(CreditCardListViewModel.class, defaultCreditCardListViewModelProvider)
                .put(SepaListViewModel.class, defaultSepaListViewModelProvider)
                .put(TippingDialogViewModel.class, defaultTippingDialogViewModelProvider).build()));
        // The ride lookup only needs the service provider.
        defaultGetRideActionProvider = DefaultGetRideAction_Factory.create(provideIokiService$libraries_releaseProvider);
        // Scoped, so all screens share one IxviLinProvider instance.
        provideIxviLinProvider = DoubleCheck.provider(AppModule_ProvideIxviLinProviderFactory.create(appModule,
                provideIokiService$libraries_releaseProvider));
        // The rebooking validator is scoped and depends on nothing but the app module.
        provideReBookingValidatorProvider = DoubleCheck.provider(AppModule_ProvideReBookingValidatorFactory.create(appModule));
        // Left unscoped, so each get builds a new rationale-suppression object over the location
        // permission repository.
        providePermissionRationaleSuppressionProvider = PermissionModule_ProvidePermissionRationaleSuppressionFactory.create(permissionModule,
                provideLocationPermissionRepositoryProvider);
        // The location settings client is scoped, so it is created from the context once and then
        // shared.
        providesLocationSettingsClientProvider = DoubleCheck.provider(LocationModule_ProvidesLocationSettingsClientFactory.create(locationModule,
                provideContextProvider));
    }
}
