/*
 * Builds the privacy view model. A Builder collects five dependency holders and build() combines
 * them with a RideModule into a ComponentImpl. Each getRideComponent call then assembles a
 * RideSettingsViewModel from the module's SignalSubject and a set of state sources. Those sources
 * are produced by chains of private factory methods that call constructors anew on every call, so
 * no use case or delegate is reused between handlers or between calls. The state they share is the
 * RideModule and its single subject, which reaches both the view model and StationSignalHandler.
 */
package app.injection2;

import app.bootstrap.BootstrapProvider;
import privacy.MarketingDelegate;
import privacy.NewsletterDelegate;
import privacy.ObservePrivacyDataDelegate;
import privacy.ReceiptDelegate;
import privacy.StationSignalHandler;
import privacy.StationStateRegistrar;
import privacy.TrackingDelegate;
import app.di.ServiceLocator;
import events.StateEvent;
import app.rx.StateSource;
import app.inject.ApiServiceHolder;
import marketing.MarketingComponent;
import app.session2.DefaultGetAvailableProviderNotificationsAction;
import app.privacy.DefaultChannelPolicy;
import app.privacy.DefaultGetPrivacyDataAction;
import app.privacy.DefaultRideUpdatesEnabledAction;
import app.privacy.DefaultSetUserNewsletterAction;
import app.privacy.DefaultSetUserReceiptAction;
import app.privacy.DefaultSetUserTrackingAction;
import app.privacy.SystemNotificationStatus;
import app.session.RideSettingsViewModel;
import app.session.SessionViewModel;
import app.startup.AppDependencies;
import app.user.UpdateUserUseCase;
import util.SetFactory;

import java.util.Set;

import dagger.internal.Preconditions;

public final class DaggerRideComponent {

    /**
     * Starts with every field unset; the five required dependencies must be supplied through
     * setters before build().
     */
    public static final DaggerRideComponent.Builder builder() {
        return new DaggerRideComponent.Builder();
    }

    private static final class ComponentImpl implements RideComponent {

        /**
         * Alias of this, read by getRideComponent; it always refers to the same instance.
         */
        private final ComponentImpl self = this;

        /**
         * Set once in the constructor and kept for the component's life, so every view model built
         * here sees the same subject and app version source.
         */
        private final RideModule rideModule;

        private final ServiceLocator serviceLocator;

        private final BootstrapProvider bootstrapProvider;

        /**
         * Supplies the API service used both by the ride-notifications action and by each
         * UpdateUserUseCase.
         */
        private final ApiServiceHolder serviceModule;

        private final AppDependencies appDependencies;

        /**
         * Despite its name, this is the MarketingComponent that supplies the marketing repository
         * to MarketingDelegate.
         */
        private final MarketingComponent networkModule;

        /**
         * Returns a new RideSettingsViewModel on every call. Its subject is the same object
         * StationSignalHandler receives, because both read it from this.rideModule.
         */
        @Override
        public SessionViewModel getRideComponent() {
            final DaggerRideComponent.ComponentImpl self = this.self;
            final RideSettingsViewModel rideSettingsViewModel = new RideSettingsViewModel(
                RideModuleSubjectFactory.provideSubject(self.rideModule),
                self.createEventHandlers()
            );
            return rideSettingsViewModel;
        }

        /**
         * Gathers six delegates plus one StationStateRegistrar through SetFactory.of. Each call
         * builds all seven anew, so two view models never share a handler instance.
         */
        private Set<StateSource<? extends StateEvent>> createEventHandlers() {
            return SetFactory.of(
                createStationsSet(),
                createRideTracker(),
                createRideSet(),
                createRideDetails(),
                createRideInfoProvider(),
                createRideSetItem(),
                new StateSource[]{new StationStateRegistrar()}
            );
        }

        /**
         * checkNotNullFromComponent throws if appDependencies returns a null context, so the
         * failure shows up while the handler set is being built, not later on first use.
         */
        private final SystemNotificationStatus createStationsRepository() {
            return new SystemNotificationStatus(
                Preconditions.checkNotNullFromComponent(this.appDependencies.getContext())
            );
        }

        /**
         * Called by both createPrivacyDataAction and createRideTracker, each time with its own
         * SystemNotificationStatus, so the two consumers hold separate DefaultChannelPolicy
         * objects.
         */
        private final DefaultChannelPolicy createStationsUseCase() {
            return new DefaultChannelPolicy(this.createStationsRepository());
        }

        /**
         * The API service comes from serviceModule, and a null service is rejected here.
         */
        private final DefaultGetAvailableProviderNotificationsAction createRideService() {
            return new DefaultGetAvailableProviderNotificationsAction(
                Preconditions.checkNotNullFromComponent(this.serviceModule.getService())
            );
        }

        /**
         * Feeds ObservePrivacyDataDelegate. It combines the locator's repository, the bootstrap
         * repository, the ride-updates action, a channel policy and the app version string; any
         * null repository fails the build.
         */
        private final DefaultGetPrivacyDataAction createPrivacyDataAction() {
            return new DefaultGetPrivacyDataAction(
                Preconditions.checkNotNullFromComponent(this.serviceLocator.getRepository2()),
                Preconditions.checkNotNullFromComponent(this.bootstrapProvider.getBootstrapRepository()),
                this.createRideRepository(),
                this.createStationsUseCase(),
                RideModuleNameFactory.provideAppName(this.rideModule)
            );
        }

        /**
         * Gives the chain DefaultRideUpdatesEnabledAction, then
         * DefaultGetAvailableProviderNotificationsAction, then the API service.
         */
        private final DefaultRideUpdatesEnabledAction createRideRepository() {
            return new DefaultRideUpdatesEnabledAction(this.createRideService());
        }

        /**
         * The newsletter, receipt and tracking actions each get their own UpdateUserUseCase,
         * because createRideRepositoryImpl creates a new DefaultUserUpdater on every call.
         */
        private final DefaultSetUserNewsletterAction createStationsView() {
            return new DefaultSetUserNewsletterAction(this.createRideRepositoryImpl());
        }

        private final DefaultSetUserReceiptAction createRideInfo() {
            return new DefaultSetUserReceiptAction(this.createRideRepositoryImpl());
        }

        private final DefaultSetUserTrackingAction createRideList() {
            return new DefaultSetUserTrackingAction(this.createRideRepositoryImpl());
        }

        /**
         * Combines the marketing repository (rejected if null) with a fresh channel policy and the
         * app version string.
         */
        private final MarketingDelegate createRideTracker() {
            return new MarketingDelegate(
                Preconditions.checkNotNullFromComponent(this.networkModule.getMarketingRepository()),
                this.createStationsUseCase(),
                RideModuleNameFactory.provideAppName(this.rideModule)
            );
        }

        private final NewsletterDelegate createRideSet() {
            return new NewsletterDelegate(this.createStationsView());
        }

        private final ObservePrivacyDataDelegate createStationsSet() {
            return new ObservePrivacyDataDelegate(this.createPrivacyDataAction());
        }

        private final ReceiptDelegate createRideDetails() {
            return new ReceiptDelegate(this.createRideInfo());
        }

        /**
         * Gets the same SignalSubject as the view model, so both work on the single subject held
         * by rideModule.
         */
        private final StationSignalHandler createRideInfoProvider() {
            return new StationSignalHandler(RideModuleSubjectFactory.provideSubject(this.rideModule));
        }

        private final TrackingDelegate createRideSetItem() {
            return new TrackingDelegate(this.createRideList());
        }

        /**
         * Routes through RideModuleRepositoryFactory, which calls RideModule.provideRideRepository
         * and rejects a null result. The service is fetched and null-checked again on each call.
         */
        private final UpdateUserUseCase createRideRepositoryImpl() {
            return RideModuleRepositoryFactory.provideRepository(
                this.rideModule,
                Preconditions.checkNotNullFromComponent(this.serviceModule.getService())
            );
        }

        /**
         * Stores the six dependencies. The shown build method calls it only after checking five of
         * them and defaulting rideModule.
         */
        private ComponentImpl(
            RideModule rideModule,
            AppDependencies appDependencies,
            ApiServiceHolder serviceModule,
            MarketingComponent networkModule,
            ServiceLocator serviceLocator,
            BootstrapProvider bootstrapProvider
        ) {
            super();
            this.networkModule = networkModule;
            this.rideModule = rideModule;
            this.serviceLocator = serviceLocator;
            this.bootstrapProvider = bootstrapProvider;
            this.serviceModule = serviceModule;
            this.appDependencies = appDependencies;
        }

    }

    /**
     * Each setter rejects null and returns this for chaining. rideModule has no setter, so build
     * creates one itself.
     */
    public static final class Builder {

        private RideModule rideModule;

        private AppDependencies appDependencies;

        private ApiServiceHolder serviceModule;

        private MarketingComponent networkModule;

        private ServiceLocator serviceLocator;

        private BootstrapProvider bootstrapProvider;

        /**
         * Reached through DaggerRideComponent.builder().
         */
        private Builder() {
        }

        public final DaggerRideComponent.Builder setAppDependencies(AppDependencies appDependencies) {
            this.appDependencies = Preconditions.checkNotNull(appDependencies);
            return this;
        }

        public final DaggerRideComponent.Builder setBootstrapProvider(BootstrapProvider bootstrapProvider) {
            this.bootstrapProvider = Preconditions.checkNotNull(bootstrapProvider);
            return this;
        }

        /**
         * If build is called twice on one Builder, the second call reuses the RideModule created
         * by the first, so both components share its subject.
         */
        public final RideComponent build() {
            if (this.rideModule == null) {
                this.rideModule = new RideModule();
            }
            // Throws if any of the five required dependencies was never set. The order of these
            // checks decides which missing one is reported first.
            Preconditions.checkBuilderRequirement(this.appDependencies, AppDependencies.class);
            Preconditions.checkBuilderRequirement(this.serviceModule, ApiServiceHolder.class);
            Preconditions.checkBuilderRequirement(this.networkModule, MarketingComponent.class);
            Preconditions.checkBuilderRequirement(this.serviceLocator, ServiceLocator.class);
            Preconditions.checkBuilderRequirement(this.bootstrapProvider, BootstrapProvider.class);
            return new ComponentImpl(this.rideModule, this.appDependencies, this.serviceModule, this.networkModule, this.serviceLocator, this.bootstrapProvider);
        }

        public final DaggerRideComponent.Builder setServiceModule(ApiServiceHolder serviceModule) {
            this.serviceModule = Preconditions.checkNotNull(serviceModule);
            return this;
        }

        public final DaggerRideComponent.Builder setNetworkModule(MarketingComponent networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        public final DaggerRideComponent.Builder setServiceLocator(ServiceLocator serviceLocator) {
            this.serviceLocator = Preconditions.checkNotNull(serviceLocator);
            return this;
        }

        // The setters under the names the Kotlin view model factory calls.

        public final DaggerRideComponent.Builder appDependencies(AppDependencies appDependencies) {
            return setAppDependencies(appDependencies);
        }

        public final DaggerRideComponent.Builder bootstrapProvider(BootstrapProvider bootstrapProvider) {
            return setBootstrapProvider(bootstrapProvider);
        }

        /**
         * These aliases store into the differently named fields: apiServiceHolder goes to
         * serviceModule and marketingComponent to networkModule.
         */
        public final DaggerRideComponent.Builder apiServiceHolder(ApiServiceHolder apiServiceHolder) {
            return setServiceModule(apiServiceHolder);
        }

        public final DaggerRideComponent.Builder marketingComponent(MarketingComponent marketingComponent) {
            return setNetworkModule(marketingComponent);
        }

        public final DaggerRideComponent.Builder serviceLocator(ServiceLocator serviceLocator) {
            return setServiceLocator(serviceLocator);
        }

    }

}
