/*
 * Builds the app's Dagger object graph from one instance of each module and binder type. Callers
 * fill a nested Builder through chained setters, each of which rejects null at once. Its build()
 * gives most unset slots a fresh no-argument instance, insists on seven modules that have no
 * default, and passes the full set to the component constructor. The component keeps a subset of
 * those instances plus a reference to itself. It hands that reference to two nested builders for
 * the station-schedules and ride-cancel subcomponents, and each of those needs its one module set
 * through with() before build().
 */
package com.dormeria.dagger.component;

import com.dormeria.api.retrofit.IokiApiModule;
import com.dormeria.api.retrofit.OkHttpModule;
import com.dormeria.api.retrofit.RetrofitModule;
import com.dormeria.api.service.IokiServiceConfigurationModule;
import com.dormeria.api.service.IokiServiceModule;
import com.dormeria.dagger.AppModule2;
import com.dormeria.dagger.LanguageModule;
import com.dormeria.dagger.StripeConfigModule;
import com.dormeria.dagger.module.AppModule;
import com.dormeria.dagger.module.LocationModule;
import com.dormeria.dagger.module.RequireLoginModule;
import com.dormeria.domain.payment.actions.FormatPaymentMethodAction;
import com.dormeria.domain.payment.actions.util.PaymentMethodRepository;
import com.dormeria.domain.payment.actions.util.PersistedPaymentMethodIdProvider;
import com.dormeria.domain.payment.actions.util.PreferredPaymentMethodRepository;
import com.dormeria.feature.payment.selvatec.SelvaTecModule;
import com.dormeria.feature.user.referrals.ReferralsPromptModule;
import com.dormeria.lib.environment.EnvironmentModule;
import com.dormeria.lib.errorlogging.ErrorLoggingModule;
import com.dormeria.lib.incidents.dagger.IncidentModule;
import com.dormeria.lib.navigation.drawer.DrawerModule;
import com.dormeria.lib.places.dagger.GoogleMapsPlacesModule;
import com.dormeria.lib.product.ProductModule;
import com.dormeria.lib.product.picker.dagger.ProductPickerModule;
import com.dormeria.lib.stripe.StripeModule;
import com.dormeria.lib.tracking.TrackingModule;
import com.dormeria.marketing.MarketingModule;
import com.dormeria.marketing.primer.MarketingPrimerModule;
import com.dormeria.plugins.authorization.AuthorizationModule;
import com.dormeria.plugins.bootstrap.BootstrapModule;
import com.dormeria.plugins.fcm.FcmTokenModule;
import com.dormeria.plugins.firebase.FirebaseModule;
import com.dormeria.plugins.notification.NotificationModule;
import com.dormeria.plugins.permission.PermissionModule;
import com.dormeria.plugins.ride.RideModule;
import com.dormeria.plugins.tosnotaccepted.TosNotAcceptedModule;
import com.dormeria.plugins.userprofile.UserProfileModule;
import com.dormeria.plugins.vehicleposition.VehiclePositionModule;
import com.dormeria.ui.formatters.address.AddressFormatterModule;
import com.dormeria.ui.formatters.phonenumber.PhoneNumberFormattersModule;
import com.dormeria.ui.formatters.time.DateTimeModule;
import com.dormeria.ui.screens.account.manage.ManageAccountModule;
import com.dormeria.ui.screens.onboarding.OnboardingModule;
import com.dormeria.ui.screens.payment.cards.CreditCardListModule;
import com.dormeria.ui.screens.payment.credits.CreditsModule;
import com.dormeria.ui.screens.payment.personaldiscounts.PersonalDiscountsModule;
import com.dormeria.ui.screens.payment.sepas.SepaListModule;
import com.dormeria.ui.screens.ride.cancel.CancelRideComponent;
import com.dormeria.ui.screens.ride.cancel.CancelRideModule;
import com.dormeria.ui.screens.ride.station.schedules.SchedulesComponent;
import com.dormeria.ui.screens.ride.station.schedules.StationSchedulesModule;
import dagger.internal.Preconditions;

/**
 * Besides the self-reference, the component holds fifteen module and binder references as final
 * fields, so a graph's modules can't be swapped after construction. A different set needs another
 * pass through the Builder.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Handed to both subcomponent builders, so every subcomponent made from this graph refers to
   * this same parent object.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * MarketingModule is optional in the Builder, which creates a new one in build() when the caller
   * never set it.
   */
  private final MarketingModule marketingModule;

  private final VehiclePositionModule vehiclePositionModule;

  private final PermissionModule permissionModule;

  /**
   * The Builder has no default for AppModule2; build() fails unless the caller supplied it.
   */
  private final AppModule2 appModule2;

  /**
   * The Builder has no default for StripeConfigModule either; a missing one stops build() after
   * all earlier checks pass.
   */
  private final StripeConfigModule stripeConfigModule;

  private final LanguageModule languageModule;

  private final ProductPickerModule productPickerModule;

  /**
   * The suffixes don't follow the declaration order of the types: binder holds the
   * PreferredPaymentMethodRepository binder, and binder2 holds the FormatPaymentMethodAction
   * binder. Go by the declared type, not the field name, when wiring them.
   */
  private final PreferredPaymentMethodRepository.Binder binder;

  private final FormatPaymentMethodAction.Binder binder2;

  private final StripeModule stripeModule;

  private final ErrorLoggingModule errorLoggingModule;

  private final AppModule appModule;

  private final ManageAccountModule manageAccountModule;

  private final ProductModule productModule;

  private final ReferralsPromptModule referralsPromptModule;

  /**
   * Because the class and its constructor are private, only code inside DaggerAppComponent can
   * create one. Outside code sees it only as a SchedulesComponent.Builder.
   */
  private static final class SchedulesComponentBuilder implements SchedulesComponent.Builder {
    /**
     * The parent graph, fixed at creation and passed unchanged to every subcomponent this builder
     * produces.
     */
    private final DaggerAppComponent appComponent;

    /**
     * Stays null until with() is called; there is no default schedules module, so build() refuses
     * to run while it is null.
     */
    private StationSchedulesModule stationSchedulesModule;

    private SchedulesComponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SchedulesComponentBuilder with(StationSchedulesModule stationSchedulesModule) {
      // A null argument throws here rather than later in build(). A second call replaces the first
      // module, so the last one set before build() is used.
      this.stationSchedulesModule = Preconditions.checkNotNull(stationSchedulesModule);
      return this;
    }

    @Override
    public SchedulesComponent build() {
      // Throws IllegalStateException naming StationSchedulesModule when with() was never called on
      // this builder.
      Preconditions.checkBuilderRequirement(stationSchedulesModule, StationSchedulesModule.class);
      // Every call makes a new subcomponent. Calling build() twice without a new with() gives two
      // subcomponents that share one module instance and the same parent.
      return new SchedulesComponentImpl(appComponent, stationSchedulesModule);
    }
  }

  /**
   * Same shape as the schedules builder, for the ride-cancel subcomponent, and private for the
   * same reason. Only code inside DaggerAppComponent can create it.
   */
  private static final class CancelRideComponentBuilder implements CancelRideComponent.Builder {
    private final DaggerAppComponent appComponent;

    /**
     * There is no default CancelRideModule: this must be set through with() before build() can
     * succeed.
     */
    private CancelRideModule cancelRideModule;

    private CancelRideComponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CancelRideComponentBuilder with(CancelRideModule cancelRideModule) {
      // Rejects null immediately. Repeated calls overwrite, so only the most recent module reaches
      // the subcomponent.
      this.cancelRideModule = Preconditions.checkNotNull(cancelRideModule);
      return this;
    }

    @Override
    public CancelRideComponent build() {
      // Fails with an IllegalStateException naming CancelRideModule if with() was skipped.
      Preconditions.checkBuilderRequirement(cancelRideModule, CancelRideModule.class);
      // A new CancelRideComponentImpl per call, each tied to the shared parent and whatever module
      // is currently stored.
      return new CancelRideComponentImpl(appComponent, cancelRideModule);
    }
  }

  /**
   * Collects the inputs for one component. Unset fields stay null until build() decides, field by
   * field, whether to default them or reject the build. Nothing stops a builder from being reused,
   * which matters because build() writes its defaults back into these fields.
   */
  public static final class Builder {
    /**
     * Seven fields have no default and must be set by the caller: EnvironmentModule,
     * FirebaseModule, RideModule, IncidentModule, AppModule2, IokiServiceConfigurationModule and
     * StripeConfigModule. Every other field gets a fresh no-argument instance in build() when left
     * null.
     */
    private EnvironmentModule environmentModule;

    private AppModule appModule;

    private FirebaseModule firebaseModule;

    private GoogleMapsPlacesModule googleMapsPlacesModule;

    private LocationModule locationModule;

    private AddressFormatterModule addressFormatterModule;

    private LanguageModule languageModule;

    private DrawerModule drawerModule;

    private PermissionModule permissionModule;

    private VehiclePositionModule vehiclePositionModule;

    private RideModule rideModule;

    private CreditsModule creditsModule;

    private ManageAccountModule manageAccountModule;

    private PersonalDiscountsModule personalDiscountsModule;

    private CreditCardListModule creditCardListModule;

    private SelvaTecModule selvaTecModule;

    private SepaListModule sepaListModule;

    private TrackingModule trackingModule;

    private OnboardingModule onboardingModule;

    private IncidentModule incidentModule;

    private ReferralsPromptModule referralsPromptModule;

    private MarketingModule marketingModule;

    private AppModule2 appModule2;

    private AuthorizationModule authorizationModule;

    private BootstrapModule bootstrapModule;

    private DateTimeModule dateTimeModule;

    private IokiServiceModule iokiServiceModule;

    private IokiApiModule iokiApiModule;

    private RetrofitModule retrofitModule;

    private OkHttpModule okHttpModule;

    private IokiServiceConfigurationModule iokiServiceConfigurationModule;

    private ProductModule productModule;

    private TosNotAcceptedModule tosNotAcceptedModule;

    private UserProfileModule userProfileModule;

    private NotificationModule notificationModule;

    private FcmTokenModule fcmTokenModule;

    private RequireLoginModule requireLoginModule;

    private ProductPickerModule productPickerModule;

    private ErrorLoggingModule errorLoggingModule;

    private StripeConfigModule stripeConfigModule;

    private FormatPaymentMethodAction.Binder formatPaymentMethodActionBinder;

    private PaymentMethodRepository.Binder paymentMethodRepositoryBinder;

    private PreferredPaymentMethodRepository.Binder preferredPaymentMethodRepositoryBinder;

    private StripeModule stripeModule;

    /**
     * Private, so a Builder can only be created from inside DaggerAppComponent.
     */
    private Builder() {
    }

    /**
     * Like every setter in this builder, it null-checks the argument, which throws at this call on
     * null, and returns the same builder for chaining. Calling it again replaces the stored value.
     */
    public Builder environmentModule(EnvironmentModule environmentModule) {
      this.environmentModule = Preconditions.checkNotNull(environmentModule);
      return this;
    }

    /**
     * Optional: when skipped, build() supplies new AppModule(). A caller-supplied instance is
     * passed through as given.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Required: nothing replaces a missing FirebaseModule, so skipping this makes build() fail.
     */
    public Builder firebaseModule(FirebaseModule firebaseModule) {
      this.firebaseModule = Preconditions.checkNotNull(firebaseModule);
      return this;
    }

    public Builder googleMapsPlacesModule(GoogleMapsPlacesModule googleMapsPlacesModule) {
      this.googleMapsPlacesModule = Preconditions.checkNotNull(googleMapsPlacesModule);
      return this;
    }

    public Builder locationModule(LocationModule locationModule) {
      this.locationModule = Preconditions.checkNotNull(locationModule);
      return this;
    }

    public Builder addressFormatterModule(AddressFormatterModule addressFormatterModule) {
      this.addressFormatterModule = Preconditions.checkNotNull(addressFormatterModule);
      return this;
    }

    public Builder languageModule(LanguageModule languageModule) {
      this.languageModule = Preconditions.checkNotNull(languageModule);
      return this;
    }

    public Builder drawerModule(DrawerModule drawerModule) {
      this.drawerModule = Preconditions.checkNotNull(drawerModule);
      return this;
    }

    public Builder permissionModule(PermissionModule permissionModule) {
      this.permissionModule = Preconditions.checkNotNull(permissionModule);
      return this;
    }

    public Builder vehiclePositionModule(VehiclePositionModule vehiclePositionModule) {
      this.vehiclePositionModule = Preconditions.checkNotNull(vehiclePositionModule);
      return this;
    }

    /**
     * Required: build() has no fallback for RideModule.
     */
    public Builder rideModule(RideModule rideModule) {
      this.rideModule = Preconditions.checkNotNull(rideModule);
      return this;
    }

    public Builder creditsModule(CreditsModule creditsModule) {
      this.creditsModule = Preconditions.checkNotNull(creditsModule);
      return this;
    }

    public Builder manageAccountModule(ManageAccountModule manageAccountModule) {
      this.manageAccountModule = Preconditions.checkNotNull(manageAccountModule);
      return this;
    }

    public Builder personalDiscountsModule(PersonalDiscountsModule personalDiscountsModule) {
      this.personalDiscountsModule = Preconditions.checkNotNull(personalDiscountsModule);
      return this;
    }

    public Builder creditCardListModule(CreditCardListModule creditCardListModule) {
      this.creditCardListModule = Preconditions.checkNotNull(creditCardListModule);
      return this;
    }

    public Builder selvaTecModule(SelvaTecModule selvaTecModule) {
      this.selvaTecModule = Preconditions.checkNotNull(selvaTecModule);
      return this;
    }

    public Builder sepaListModule(SepaListModule sepaListModule) {
      this.sepaListModule = Preconditions.checkNotNull(sepaListModule);
      return this;
    }

    public Builder trackingModule(TrackingModule trackingModule) {
      this.trackingModule = Preconditions.checkNotNull(trackingModule);
      return this;
    }

    public Builder onboardingModule(OnboardingModule onboardingModule) {
      this.onboardingModule = Preconditions.checkNotNull(onboardingModule);
      return this;
    }

    /**
     * Required: build() has no fallback for IncidentModule.
     */
    public Builder incidentModule(IncidentModule incidentModule) {
      this.incidentModule = Preconditions.checkNotNull(incidentModule);
      return this;
    }

    public Builder referralsPromptModule(ReferralsPromptModule referralsPromptModule) {
      this.referralsPromptModule = Preconditions.checkNotNull(referralsPromptModule);
      return this;
    }

    /**
     * Accepted so existing call chains still compile and run. The argument is null-checked and
     * then dropped, because no field holds a MarketingPrimerModule, so this call has no effect on
     * the built graph.
     */
    @Deprecated
    public Builder marketingPrimerModule(MarketingPrimerModule marketingPrimerModule) {
      Preconditions.checkNotNull(marketingPrimerModule);
      return this;
    }

    /**
     * Same as above: the module is checked for null and discarded, and nothing of it reaches
     * build().
     */
    @Deprecated
    public Builder phoneNumberFormattersModule(PhoneNumberFormattersModule phoneNumberFormattersModule) {
      Preconditions.checkNotNull(phoneNumberFormattersModule);
      return this;
    }

    public Builder marketingModule(MarketingModule marketingModule) {
      this.marketingModule = Preconditions.checkNotNull(marketingModule);
      return this;
    }

    /**
     * Required: build() has no fallback for AppModule2.
     */
    public Builder appModule2(AppModule2 appModule2) {
      this.appModule2 = Preconditions.checkNotNull(appModule2);
      return this;
    }

    public Builder authorizationModule(AuthorizationModule authorizationModule) {
      this.authorizationModule = Preconditions.checkNotNull(authorizationModule);
      return this;
    }

    public Builder bootstrapModule(BootstrapModule bootstrapModule) {
      this.bootstrapModule = Preconditions.checkNotNull(bootstrapModule);
      return this;
    }

    public Builder dateTimeModule(DateTimeModule dateTimeModule) {
      this.dateTimeModule = Preconditions.checkNotNull(dateTimeModule);
      return this;
    }

    public Builder iokiServiceModule(IokiServiceModule iokiServiceModule) {
      this.iokiServiceModule = Preconditions.checkNotNull(iokiServiceModule);
      return this;
    }

    public Builder iokiApiModule(IokiApiModule iokiApiModule) {
      this.iokiApiModule = Preconditions.checkNotNull(iokiApiModule);
      return this;
    }

    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    public Builder okHttpModule(OkHttpModule okHttpModule) {
      this.okHttpModule = Preconditions.checkNotNull(okHttpModule);
      return this;
    }

    /**
     * Required: build() has no fallback for IokiServiceConfigurationModule.
     */
    public Builder iokiServiceConfigurationModule(
        IokiServiceConfigurationModule iokiServiceConfigurationModule) {
      this.iokiServiceConfigurationModule = Preconditions.checkNotNull(iokiServiceConfigurationModule);
      return this;
    }

    public Builder productModule(ProductModule productModule) {
      this.productModule = Preconditions.checkNotNull(productModule);
      return this;
    }

    public Builder tosNotAcceptedModule(TosNotAcceptedModule tosNotAcceptedModule) {
      this.tosNotAcceptedModule = Preconditions.checkNotNull(tosNotAcceptedModule);
      return this;
    }

    public Builder userProfileModule(UserProfileModule userProfileModule) {
      this.userProfileModule = Preconditions.checkNotNull(userProfileModule);
      return this;
    }

    public Builder notificationModule(NotificationModule notificationModule) {
      this.notificationModule = Preconditions.checkNotNull(notificationModule);
      return this;
    }

    public Builder fcmTokenModule(FcmTokenModule fcmTokenModule) {
      this.fcmTokenModule = Preconditions.checkNotNull(fcmTokenModule);
      return this;
    }

    public Builder requireLoginModule(RequireLoginModule requireLoginModule) {
      this.requireLoginModule = Preconditions.checkNotNull(requireLoginModule);
      return this;
    }

    public Builder productPickerModule(ProductPickerModule productPickerModule) {
      this.productPickerModule = Preconditions.checkNotNull(productPickerModule);
      return this;
    }

    public Builder errorLoggingModule(ErrorLoggingModule errorLoggingModule) {
      this.errorLoggingModule = Preconditions.checkNotNull(errorLoggingModule);
      return this;
    }

    /**
     * Required: build() has no fallback for StripeConfigModule, and it is the last required check
     * in build().
     */
    public Builder stripeConfigModule(StripeConfigModule stripeConfigModule) {
      this.stripeConfigModule = Preconditions.checkNotNull(stripeConfigModule);
      return this;
    }

    /**
     * Three overloads named binder are told apart only by their parameter type at compile time,
     * and each writes a different field. A bare null literal as the argument would not compile,
     * because the call would be ambiguous.
     */
    public Builder binder(FormatPaymentMethodAction.Binder binder) {
      this.formatPaymentMethodActionBinder = Preconditions.checkNotNull(binder);
      return this;
    }

    /**
     * Stores the PaymentMethodRepository binder; a new one is made in build() if this is never
     * called.
     */
    public Builder binder(PaymentMethodRepository.Binder binder) {
      this.paymentMethodRepositoryBinder = Preconditions.checkNotNull(binder);
      return this;
    }

    /**
     * Kept for existing callers only: the provider is null-checked and then discarded, since the
     * builder has no field for it.
     */
    @Deprecated
    public Builder persistedPaymentMethodIdProvider(
        PersistedPaymentMethodIdProvider persistedPaymentMethodIdProvider) {
      Preconditions.checkNotNull(persistedPaymentMethodIdProvider);
      return this;
    }

    /**
     * Stores the PreferredPaymentMethodRepository binder, which is also defaulted in build() when
     * unset.
     */
    public Builder binder(PreferredPaymentMethodRepository.Binder binder) {
      this.preferredPaymentMethodRepositoryBinder = Preconditions.checkNotNull(binder);
      return this;
    }

    public Builder stripeModule(StripeModule stripeModule) {
      this.stripeModule = Preconditions.checkNotNull(stripeModule);
      return this;
    }

    /**
     * Works through the fields in a fixed order, defaulting each optional one in place and
     * checking each required one. The first missing required module stops the build with an
     * IllegalStateException naming its class. Defaults are written into the builder's own fields,
     * so a failed build keeps any filled in before the failure. A second build() on the same
     * builder hands the very same module instances to a second component.
     */
    public AppComponent build() {
      // Checked first. If both this and FirebaseModule are missing, the error names
      // EnvironmentModule, and the caller only sees the next gap after fixing this one.
      Preconditions.checkBuilderRequirement(environmentModule, EnvironmentModule.class);
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Reached only when EnvironmentModule is present. By then a default AppModule, if needed, is
      // already stored in the builder even if this check throws.
      Preconditions.checkBuilderRequirement(firebaseModule, FirebaseModule.class);
      if (googleMapsPlacesModule == null) {
        this.googleMapsPlacesModule = new GoogleMapsPlacesModule();
      }
      if (locationModule == null) {
        this.locationModule = new LocationModule();
      }
      if (addressFormatterModule == null) {
        this.addressFormatterModule = new AddressFormatterModule();
      }
      if (languageModule == null) {
        this.languageModule = new LanguageModule();
      }
      if (drawerModule == null) {
        this.drawerModule = new DrawerModule();
      }
      if (permissionModule == null) {
        this.permissionModule = new PermissionModule();
      }
      if (vehiclePositionModule == null) {
        this.vehiclePositionModule = new VehiclePositionModule();
      }
      // RideModule is checked after the location, formatter, drawer, permission and
      // vehicle-position defaults are assigned, so those defaults stay on the builder if this
      // throws.
      Preconditions.checkBuilderRequirement(rideModule, RideModule.class);
      if (creditsModule == null) {
        this.creditsModule = new CreditsModule();
      }
      if (manageAccountModule == null) {
        this.manageAccountModule = new ManageAccountModule();
      }
      if (personalDiscountsModule == null) {
        this.personalDiscountsModule = new PersonalDiscountsModule();
      }
      if (creditCardListModule == null) {
        this.creditCardListModule = new CreditCardListModule();
      }
      if (selvaTecModule == null) {
        this.selvaTecModule = new SelvaTecModule();
      }
      if (sepaListModule == null) {
        this.sepaListModule = new SepaListModule();
      }
      if (trackingModule == null) {
        this.trackingModule = new TrackingModule();
      }
      if (onboardingModule == null) {
        this.onboardingModule = new OnboardingModule();
      }
      // IncidentModule is required. A missing one fails here after every earlier default up to
      // OnboardingModule has been filled in.
      Preconditions.checkBuilderRequirement(incidentModule, IncidentModule.class);
      if (referralsPromptModule == null) {
        this.referralsPromptModule = new ReferralsPromptModule();
      }
      if (marketingModule == null) {
        this.marketingModule = new MarketingModule();
      }
      // AppModule2 is required and has no default here.
      Preconditions.checkBuilderRequirement(appModule2, AppModule2.class);
      if (authorizationModule == null) {
        this.authorizationModule = new AuthorizationModule();
      }
      if (bootstrapModule == null) {
        this.bootstrapModule = new BootstrapModule();
      }
      if (dateTimeModule == null) {
        this.dateTimeModule = new DateTimeModule();
      }
      if (iokiServiceModule == null) {
        this.iokiServiceModule = new IokiServiceModule();
      }
      if (iokiApiModule == null) {
        this.iokiApiModule = new IokiApiModule();
      }
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      if (okHttpModule == null) {
        this.okHttpModule = new OkHttpModule();
      }
      // IokiServiceConfigurationModule is required, while the service, API, Retrofit and OkHttp
      // modules just before it are all defaulted.
      Preconditions.checkBuilderRequirement(iokiServiceConfigurationModule, IokiServiceConfigurationModule.class);
      if (productModule == null) {
        this.productModule = new ProductModule();
      }
      if (tosNotAcceptedModule == null) {
        this.tosNotAcceptedModule = new TosNotAcceptedModule();
      }
      if (userProfileModule == null) {
        this.userProfileModule = new UserProfileModule();
      }
      if (notificationModule == null) {
        this.notificationModule = new NotificationModule();
      }
      if (fcmTokenModule == null) {
        this.fcmTokenModule = new FcmTokenModule();
      }
      if (requireLoginModule == null) {
        this.requireLoginModule = new RequireLoginModule();
      }
      if (productPickerModule == null) {
        this.productPickerModule = new ProductPickerModule();
      }
      if (errorLoggingModule == null) {
        this.errorLoggingModule = new ErrorLoggingModule();
      }
      // StripeConfigModule is the last required check. Passing it means every required module was
      // supplied.
      Preconditions.checkBuilderRequirement(stripeConfigModule, StripeConfigModule.class);
      // The three binders default the same way as modules: a new instance replaces null, and a
      // caller-supplied binder is left as is.
      if (formatPaymentMethodActionBinder == null) {
        this.formatPaymentMethodActionBinder = new FormatPaymentMethodAction.Binder();
      }
      if (paymentMethodRepositoryBinder == null) {
        this.paymentMethodRepositoryBinder = new PaymentMethodRepository.Binder();
      }
      if (preferredPaymentMethodRepositoryBinder == null) {
        this.preferredPaymentMethodRepositoryBinder = new PreferredPaymentMethodRepository.Binder();
      }
      if (stripeModule == null) {
        this.stripeModule = new StripeModule();
      }
      // Every value passed here is non-null, because required ones were checked above and the rest
      // were defaulted. The deprecated setters' arguments are not part of this call.
      return new DaggerAppComponent(environmentModule, appModule, firebaseModule, googleMapsPlacesModule, locationModule, addressFormatterModule, languageModule, drawerModule, permissionModule, vehiclePositionModule, rideModule, creditsModule, manageAccountModule, personalDiscountsModule, creditCardListModule, selvaTecModule, sepaListModule, trackingModule, onboardingModule, incidentModule, referralsPromptModule, marketingModule, appModule2, authorizationModule, bootstrapModule, dateTimeModule, iokiServiceModule, iokiApiModule, retrofitModule, okHttpModule, iokiServiceConfigurationModule, productModule, tosNotAcceptedModule, userProfileModule, notificationModule, fcmTokenModule, requireLoginModule, productPickerModule, errorLoggingModule, stripeConfigModule, formatPaymentMethodActionBinder, paymentMethodRepositoryBinder, preferredPaymentMethodRepositoryBinder, stripeModule);
    }
  }
}
