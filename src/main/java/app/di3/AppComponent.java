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

import lx.Preconditions;

import marketing.MarketingComponent;

import marketing.primer.AppContainer;

import missingemail.DefaultUserHasMissingEmailAction;

import userauth.UserAuthLocator;

import workflow.DefaultDetectWorkflowAction;

/**
 * Hand-assembled component that builds the workflow view model factory from externally supplied
 * modules.
 */
public final class AppComponent {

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
         * Only appModule and helperModule get defaults here. Every other module has no default and
         * must be set through its setter before build().
         */
        public ComponentSource build() {
            // No setter exists for this field, so build() always creates it here.
            if (this.appModule == null) {
                this.appModule = new WorkflowViewModel.ViewModelFactory.Creator();
            }
            // No setter exists for this field either, so it is always a fresh default instance.
            if (this.helperModule == null) {
                this.helperModule = new OnboardingPreferences();
            }
            // These checks run before the component is constructed, so an incomplete builder never
            // yields an AppComponentImpl.
            Preconditions.a(this.networkModule, AppDependencies.class);
            Preconditions.a(this.storageModule, BootstrapProvider.class);
            Preconditions.a(this.sessionModule, DateFormatter.class);
            Preconditions.a(this.eventModule, AnalyticsComponent.class);
            Preconditions.a(this.analyticsModule, EnvironmentHolder.class);
            Preconditions.a(this.configModule, MarketingComponent.class);
            Preconditions.a(this.locationModule, AppContainer.class);
            Preconditions.a(this.paymentModule, LocationDependencies.class);
            Preconditions.a(this.rideModule, ServiceLocator.class);
            Preconditions.a(this.authModule, app.di7.AppComponent.class);
            Preconditions.a(this.pushModule, UpdateComponent.class);
            Preconditions.a(this.mapModule, RideRepository.class);
            Preconditions.a(this.featureModule, UserAuthLocator.class);
            // The argument order must match the AppComponentImpl constructor. Most of these
            // parameters have distinct types, so a wrong order usually fails to compile.
            return new AppComponentImpl(this.appModule, this.helperModule, this.networkModule, this.storageModule, this.sessionModule, this.eventModule, this.analyticsModule, this.configModule, this.locationModule, this.paymentModule, this.rideModule, this.authModule, this.pushModule, this.mapModule, this.featureModule);
        }

        public Builder setAuthModule(app.di7.AppComponent appComponent) {
            this.authModule = Preconditions.b(appComponent);
            return this;
        }

        public Builder setMapModule(RideRepository rideRepository) {
            this.mapModule = Preconditions.b(rideRepository);
            return this;
        }

        public Builder setAnalyticsModule(EnvironmentHolder environmentHolder) {
            this.analyticsModule = Preconditions.b(environmentHolder);
            return this;
        }

        public Builder setPaymentModule(LocationDependencies locationDependencies) {
            this.paymentModule = Preconditions.b(locationDependencies);
            return this;
        }

        public Builder setPushModule(UpdateComponent updateComponent) {
            this.pushModule = Preconditions.b(updateComponent);
            return this;
        }

        public Builder setRideModule(ServiceLocator serviceLocator) {
            this.rideModule = Preconditions.b(serviceLocator);
            return this;
        }

        public Builder setConfigModule(MarketingComponent marketingComponent) {
            this.configModule = Preconditions.b(marketingComponent);
            return this;
        }

        public Builder setEventModule(AnalyticsComponent analyticsComponent) {
            this.eventModule = Preconditions.b(analyticsComponent);
            return this;
        }

        public Builder setFeatureModule(UserAuthLocator userAuthLocator) {
            this.featureModule = Preconditions.b(userAuthLocator);
            return this;
        }

        public Builder setLocationModule(AppContainer appContainer) {
            this.locationModule = Preconditions.b(appContainer);
            return this;
        }

        public Builder setNetworkModule(AppDependencies appDependencies) {
            this.networkModule = Preconditions.b(appDependencies);
            return this;
        }

        public Builder setSessionModule(DateFormatter dateFormatter) {
            this.sessionModule = Preconditions.b(dateFormatter);
            return this;
        }

        public Builder setStorageModule(BootstrapProvider bootstrapProvider) {
            this.storageModule = Preconditions.b(bootstrapProvider);
            return this;
        }
    }

    /**
     * Holds no cached objects. Every getComponent() call rebuilds the whole object graph below
     * from the stored modules.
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
         * Fetches each dependency from its module on every call. Whether instances are shared
         * therefore depends on what each module returns. getBootstrapRepository() alone is asked
         * for three times per graph.
         */
        private DefaultDetectWorkflowAction createDataComponent() {
            return new DefaultDetectWorkflowAction(Preconditions.d(this.featureModule.getRepository()), Preconditions.d(this.storageModule.getBootstrapRepository()), Preconditions.d(this.rideModule.getUserProfileRepository()), Preconditions.d(this.mapModule.getRideApi()), Preconditions.d(this.paymentModule.getLocationSettingsClient()), Preconditions.d(this.paymentModule.getLocationRepository()), Preconditions.d(this.eventModule.getTrackingConfiguration()), createFlagProvider(), Preconditions.d(this.locationModule.getNavigator()), createHelperComponent(), createRideComponent(), Preconditions.d(this.pushModule.getChecker()));
        }

        private DefaultShouldShowFailedPaymentsPrimingAction createHelperComponent() {
            return new DefaultShouldShowFailedPaymentsPrimingAction(Preconditions.d(this.storageModule.getBootstrapRepository()));
        }

        private DefaultUserHasMissingEmailAction createRideComponent() {
            return new DefaultUserHasMissingEmailAction(Preconditions.d(this.storageModule.getBootstrapRepository()), Preconditions.d(this.rideModule.getUserProfileRepository()));
        }

        /**
         * Combines the onboarding preferences module with stored preferences and the user
         * repository to produce the did-show-onboarding flag.
         */
        private Preference<Boolean> createFlagProvider() {
            return OnboardingPreferencesFactory.provideDidShowOnboarding(this.helperModule, Preconditions.d(this.networkModule.getPreferences()), Preconditions.d(this.featureModule.getRepository()));
        }

        @Override // app.di3.ComponentSource
        public WorkflowViewModel.ViewModelFactory getComponent() {
            return WorkflowViewModelFactoryProvider.provideFactory(this.authBuilder, createDataComponent(), Preconditions.d(this.authModule.getIntentHandler()), Preconditions.d(this.configModule.getStatusSource()));
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }
}
