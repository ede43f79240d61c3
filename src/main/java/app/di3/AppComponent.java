/*
 * Assembles a workflow view-model factory from thirteen dependency holders supplied by the caller,
 * plus two objects it creates itself. Callers get a Builder from newBuilder, pass each required
 * holder to its setter, which rejects null at once, and then call build. build fills the two
 * default slots and throws if any of the thirteen required holders was never set. The resulting
 * ComponentSource stores the holders and builds nothing until getComponent is called. Each
 * getComponent call reads repositories, clients and settings from the holders, builds the
 * detect-workflow action and its helper actions, and hands them to the factory provider.
 */
package app.di3;

import analytics.AnalyticsComponent;

import app.bootstrap.BootstrapProvider;

import app.clicks.EnvironmentHolder;

import app.di.ServiceLocator;

import app.host.WorkflowViewModel;

import app.host.WorkflowViewModelFactoryProvider;

import app.loading.DefaultShouldShowFailedPaymentsPrimingAction;

import app.location.di.LocationDependencies;

import app.onboarding.OnboardingPreferences;
import app.onboarding.OnboardingPreferencesFactory;

import app.preferences.Preference;

import app.startup.AppDependencies;

import app.update.UpdateComponent;

import app.dateformat.DateFormatter;

import current.ride.RideRepository;

import dagger.internal.Preconditions;

import marketing.MarketingComponent;

import marketing.primer.AppContainer;

import missingemail.DefaultUserHasMissingEmailAction;

import userauth.UserAuthLocator;

import workflow.DefaultDetectWorkflowAction;

/**
 * Use newBuilder to get started; this outer class holds no state of its own.
 */
public final class AppComponent {

    /**
     * Collects the holders until build is called. The setter names do not follow the types they
     * hold, so match them by type: for example, setPaymentModule takes a LocationDependencies and
     * setMapModule takes a RideRepository. Calling a setter again replaces the value it set
     * before.
     */
    public static final class Builder {
        private app.di7.AppComponent authModule;
        private AnalyticsComponent eventModule;
        private EnvironmentHolder analyticsModule;
        private MarketingComponent configModule;
        private BootstrapProvider storageModule;
        private OnboardingPreferences helperModule;
        private AppContainer locationModule;
        private UserAuthLocator featureModule;
        private AppDependencies networkModule;
        private RideRepository mapModule;
        private LocationDependencies paymentModule;
        private UpdateComponent pushModule;
        private DateFormatter sessionModule;
        private ServiceLocator rideModule;
        private WorkflowViewModel.ViewModelFactory.Creator appModule;

        private Builder() {
        }

        /**
         * Returns a new AppComponentImpl on each call. The builder keeps its fields, so a second
         * build shares the same holder objects as the first.
         */
        public ComponentSource build() {
            // The builder has no setters for the creator or the OnboardingPreferences, so both are
            // always created here with their no-argument constructors.
            if (this.appModule == null) {
                this.appModule = new WorkflowViewModel.ViewModelFactory.Creator();
            }
            if (this.helperModule == null) {
                this.helperModule = new OnboardingPreferences();
            }
            // Each check throws IllegalStateException, naming the class, if that setter was never
            // called. The checks run in this order, so when several holders are unset, only the
            // first one in the list is reported.
            Preconditions.checkBuilderRequirement(this.networkModule, AppDependencies.class);
            Preconditions.checkBuilderRequirement(this.storageModule, BootstrapProvider.class);
            Preconditions.checkBuilderRequirement(this.sessionModule, DateFormatter.class);
            Preconditions.checkBuilderRequirement(this.eventModule, AnalyticsComponent.class);
            Preconditions.checkBuilderRequirement(this.analyticsModule, EnvironmentHolder.class);
            Preconditions.checkBuilderRequirement(this.configModule, MarketingComponent.class);
            Preconditions.checkBuilderRequirement(this.locationModule, AppContainer.class);
            Preconditions.checkBuilderRequirement(this.paymentModule, LocationDependencies.class);
            Preconditions.checkBuilderRequirement(this.rideModule, ServiceLocator.class);
            Preconditions.checkBuilderRequirement(this.authModule, app.di7.AppComponent.class);
            Preconditions.checkBuilderRequirement(this.pushModule, UpdateComponent.class);
            Preconditions.checkBuilderRequirement(this.mapModule, RideRepository.class);
            Preconditions.checkBuilderRequirement(this.featureModule, UserAuthLocator.class);
            // The arguments are positional and must follow the AppComponentImpl constructor's
            // parameter order. Because every parameter has a different type, a mismatch fails to
            // compile.
            return new AppComponentImpl(this.appModule, this.helperModule, this.networkModule, this.storageModule, this.sessionModule, this.eventModule, this.analyticsModule, this.configModule, this.locationModule, this.paymentModule, this.rideModule, this.authModule, this.pushModule, this.mapModule, this.featureModule);
        }

        /**
         * checkNotNull throws NullPointerException right away on null, so a null value never
         * reaches build.
         */
        public Builder setAuthModule(app.di7.AppComponent appComponent) {
            this.authModule = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setMapModule(RideRepository rideRepository) {
            this.mapModule = Preconditions.checkNotNull(rideRepository);
            return this;
        }

        public Builder setAnalyticsModule(EnvironmentHolder environmentHolder) {
            this.analyticsModule = Preconditions.checkNotNull(environmentHolder);
            return this;
        }

        public Builder setPaymentModule(LocationDependencies locationDependencies) {
            this.paymentModule = Preconditions.checkNotNull(locationDependencies);
            return this;
        }

        public Builder setPushModule(UpdateComponent updateComponent) {
            this.pushModule = Preconditions.checkNotNull(updateComponent);
            return this;
        }

        public Builder setRideModule(ServiceLocator serviceLocator) {
            this.rideModule = Preconditions.checkNotNull(serviceLocator);
            return this;
        }

        public Builder setConfigModule(MarketingComponent marketingComponent) {
            this.configModule = Preconditions.checkNotNull(marketingComponent);
            return this;
        }

        public Builder setEventModule(AnalyticsComponent analyticsComponent) {
            this.eventModule = Preconditions.checkNotNull(analyticsComponent);
            return this;
        }

        public Builder setFeatureModule(UserAuthLocator userAuthLocator) {
            this.featureModule = Preconditions.checkNotNull(userAuthLocator);
            return this;
        }

        public Builder setLocationModule(AppContainer appContainer) {
            this.locationModule = Preconditions.checkNotNull(appContainer);
            return this;
        }

        public Builder setNetworkModule(AppDependencies appDependencies) {
            this.networkModule = Preconditions.checkNotNull(appDependencies);
            return this;
        }

        public Builder setSessionModule(DateFormatter dateFormatter) {
            this.sessionModule = Preconditions.checkNotNull(dateFormatter);
            return this;
        }

        public Builder setStorageModule(BootstrapProvider bootstrapProvider) {
            this.storageModule = Preconditions.checkNotNull(bootstrapProvider);
            return this;
        }
    }

    /**
     * Keeps the builder's holders in final fields and builds nothing until getComponent is called.
     */
    private static final class AppComponentImpl implements ComponentSource {
        private final AppComponentImpl self = this;
        private final BootstrapProvider storageModule;
        private final ServiceLocator rideModule;
        private final AnalyticsComponent eventModule;
        private final MarketingComponent configModule;
        private final UpdateComponent pushModule;
        private final AppContainer locationModule;
        private final RideRepository mapModule;
        private final UserAuthLocator featureModule;
        private final LocationDependencies paymentModule;
        private final app.di7.AppComponent authModule;
        private final WorkflowViewModel.ViewModelFactory.Creator authBuilder;
        private final OnboardingPreferences helperModule;
        private final AppDependencies networkModule;

        /**
         * The parameters follow the argument order of the builder's build call, not the order of
         * the fields above. The creator is stored in authBuilder.
         */
        private AppComponentImpl(WorkflowViewModel.ViewModelFactory.Creator creator, OnboardingPreferences onboardingPreferences, AppDependencies appDependencies, BootstrapProvider bootstrapProvider, DateFormatter dateFormatter, AnalyticsComponent analyticsComponent, EnvironmentHolder environmentHolder, MarketingComponent marketingComponent, AppContainer appContainer, LocationDependencies locationDependencies, ServiceLocator serviceLocator, app.di7.AppComponent appComponent, UpdateComponent updateComponent, RideRepository rideRepository, UserAuthLocator userAuthLocator) {
            this.authBuilder = creator;
            this.featureModule = userAuthLocator;
            this.storageModule = bootstrapProvider;
            this.rideModule = serviceLocator;
            this.mapModule = rideRepository;
            this.paymentModule = locationDependencies;
            this.eventModule = analyticsComponent;
            this.helperModule = onboardingPreferences;
            this.networkModule = appDependencies;
            this.locationModule = appContainer;
            this.pushModule = updateComponent;
            this.authModule = appComponent;
            this.configModule = marketingComponent;
        }

        /**
         * Gathers twelve constructor arguments. Nine are values read from the holders, each passed
         * through checkNotNullFromComponent, which throws NullPointerException if a holder returns
         * null. The other three are built by the sibling factory methods. The helper methods
         * request the bootstrap repository and the user profile repository again, so a holder that
         * returns a new object per call produces separate instances.
         */
        private DefaultDetectWorkflowAction createDataComponent() {
            return new DefaultDetectWorkflowAction(Preconditions.checkNotNullFromComponent(this.featureModule.getRepository()), Preconditions.checkNotNullFromComponent(this.storageModule.getBootstrapRepository()), Preconditions.checkNotNullFromComponent(this.rideModule.getUserProfileRepository()), Preconditions.checkNotNullFromComponent(this.mapModule.getRideApi()), Preconditions.checkNotNullFromComponent(this.paymentModule.getLocationSettingsClient()), Preconditions.checkNotNullFromComponent(this.paymentModule.getLocationRepository()), Preconditions.checkNotNullFromComponent(this.eventModule.getTrackingConfiguration()), createFlagProvider(), Preconditions.checkNotNullFromComponent(this.locationModule.getNavigator()), createHelperComponent(), createRideComponent(), Preconditions.checkNotNullFromComponent(this.pushModule.getChecker()));
        }

        /**
         * Builds a new failed-payments priming action on each call, using only the bootstrap
         * repository.
         */
        private DefaultShouldShowFailedPaymentsPrimingAction createHelperComponent() {
            return new DefaultShouldShowFailedPaymentsPrimingAction(Preconditions.checkNotNullFromComponent(this.storageModule.getBootstrapRepository()));
        }

        /**
         * Builds a new missing-email action from the bootstrap repository and the user profile
         * repository.
         */
        private DefaultUserHasMissingEmailAction createRideComponent() {
            return new DefaultUserHasMissingEmailAction(Preconditions.checkNotNullFromComponent(this.storageModule.getBootstrapRepository()), Preconditions.checkNotNullFromComponent(this.rideModule.getUserProfileRepository()));
        }

        /**
         * Gets the Boolean preference from OnboardingPreferencesFactory.provideDidShowOnboarding.
         * It passes the OnboardingPreferences object, the preferences from AppDependencies and the
         * repository from UserAuthLocator.
         */
        private Preference<Boolean> createFlagProvider() {
            return OnboardingPreferencesFactory.provideDidShowOnboarding(this.helperModule, Preconditions.checkNotNullFromComponent(this.networkModule.getPreferences()), Preconditions.checkNotNullFromComponent(this.featureModule.getRepository()));
        }

        @Override // app.di3.ComponentSource
        public WorkflowViewModel.ViewModelFactory getComponent() {
            // Builds new actions on every call. The provider receives the creator, those actions,
            // the intent handler from the di7 AppComponent and the status source from
            // MarketingComponent.
            return WorkflowViewModelFactoryProvider.provideFactory(this.authBuilder, createDataComponent(), Preconditions.checkNotNullFromComponent(this.authModule.getIntentHandler()), Preconditions.checkNotNullFromComponent(this.configModule.getStatusSource()));
        }
    }

    /**
     * Starts with every slot empty; see build for which slots must be filled.
     */
    public static Builder newBuilder() {
        return new Builder();
    }
}
