package app.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import com.dormeria.ui.screens.main.MainActivity;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.google.android.gms.location.SettingsClient;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import javax.inject.Provider;

import app.clicks.Environment;
import app.clicks.EnvironmentWrapper;
import app.config2.AirshipSettings;
import app.config2.ApiEndpoint;
import app.config2.ApiEndpointFactory;
import app.config2.ConfigAccessor;
import app.time.RangeFormatter;
import app.time.RangeFormatterFactory;
import app.time.TimeFormatFactory;
import app.time.TimeFormatter;
import app.time.TimeFormatterFactory;
import app.time.TimeProvider;
import app.time.TimeProviderFactory;
import address.AddressFormatter;
import address.AddressFormatterFactory;
import address.AddressFormatterProvider;
import userauth.SharedPreferencesMigration;
import userauth.SharedPreferencesMigrationFactory;
import userauth.UserAuthModule;
import userauth.UserAuthPersistenceFactory;
import userauth.UserAuthPreferencesFactory;
import userauth.UserAuthRepository;
import userauth.UserAuthRepositoryFactory;
import userauth.UserAuthRepositoryImpl;
import userauth.UserAuthRepositoryImplFactory;
import userauth.UserAuthStore;
import app.core.AppModuleFactory;
import app.core.LockControl;
import app.firebase.FirebaseProvider;
import app.incidents.IncidentsNetworkModule;
import app.inject.ClientConfig;
import app.injection.AppModule;
import app.injection.StripeConfig;
import app.logout.LogoutModule;
import app.logout.ResourceStrings;
import app.ui.base.MapViewModelFactory_Factory;
import app.ui.base.Router;
import app.ui.main.LogoutCauseRelay;
import app.ui.main.LogoutViewModel;
import app.ui.main.LogoutViewModelFactory;
import app.ui.main.MainActivityInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The root component: built once by AppComponentsKt from the eight modules, it supplies the one
 * MainComponent that every holder receives. Written in the form of a generated Dagger component.
 */
public final class AppComponent {
    private AppComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fluent builder: each setter stores its module and returns this for chaining; build requires
     * all eight.
     */
    public static final class Builder {
        private ResourceStrings resourceStrings;
        private EnvironmentWrapper environmentWrapper;
        private ConfigAccessor configAccessor;
        private FirebaseProvider firebaseProvider;
        private IncidentsNetworkModule incidentsNetworkModule;
        private AppModule appModule;
        private StripeConfig stripeConfig;
        private ClientConfig clientConfig;

        private Builder() {
        }

        public Builder storageModule(ResourceStrings resourceStrings) {
            this.resourceStrings = Preconditions.checkNotNull(resourceStrings);
            return this;
        }

        public Builder analyticsModule(EnvironmentWrapper environmentWrapper) {
            this.environmentWrapper = Preconditions.checkNotNull(environmentWrapper);
            return this;
        }

        public Builder localeModule(ConfigAccessor configAccessor) {
            this.configAccessor = Preconditions.checkNotNull(configAccessor);
            return this;
        }

        public Builder sessionModule(FirebaseProvider firebaseProvider) {
            this.firebaseProvider = Preconditions.checkNotNull(firebaseProvider);
            return this;
        }

        public Builder authModule(IncidentsNetworkModule incidentsNetworkModule) {
            this.incidentsNetworkModule = Preconditions.checkNotNull(incidentsNetworkModule);
            return this;
        }

        public Builder appContextModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder uiModule(StripeConfig stripeConfig) {
            this.stripeConfig = Preconditions.checkNotNull(stripeConfig);
            return this;
        }

        public Builder dataModule(ClientConfig clientConfig) {
            this.clientConfig = Preconditions.checkNotNull(clientConfig);
            return this;
        }

        public MainComponent build() {
            Preconditions.checkBuilderRequirement(resourceStrings, ResourceStrings.class);
            Preconditions.checkBuilderRequirement(environmentWrapper, EnvironmentWrapper.class);
            Preconditions.checkBuilderRequirement(configAccessor, ConfigAccessor.class);
            Preconditions.checkBuilderRequirement(firebaseProvider, FirebaseProvider.class);
            Preconditions.checkBuilderRequirement(incidentsNetworkModule, IncidentsNetworkModule.class);
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            Preconditions.checkBuilderRequirement(stripeConfig, StripeConfig.class);
            Preconditions.checkBuilderRequirement(clientConfig, ClientConfig.class);
            return new MainComponentImpl(resourceStrings, environmentWrapper, configAccessor, firebaseProvider,
                    incidentsNetworkModule, appModule, stripeConfig, clientConfig);
        }
    }

    private static final class MainComponentImpl implements MainComponent {
        private final ResourceStrings resourceStrings;
        private final EnvironmentWrapper environmentWrapper;
        private final ConfigAccessor configAccessor;
        private final FirebaseProvider firebaseProvider;
        private final IncidentsNetworkModule incidentsNetworkModule;
        private final AppModule appModule;
        private final StripeConfig stripeConfig;
        private final ClientConfig clientConfig;

        /** Scoped bindings: one instance for the whole process. */
        private Provider<LockControl> lockControlProvider;
        private Provider<LogoutCauseRelay> logoutCauseRelayProvider;
        private Provider<SharedPreferences> preferencesProvider;
        private Provider<Router> routerProvider;
        private Provider<Context> contextProvider;
        private Provider<Locale> localeProvider;
        private Provider<TimeProvider> timeProvider;
        private Provider<TimeFormatter> timeFormatterProvider;
        private Provider<RangeFormatter> rangeFormatterProvider;
        private Provider<AddressFormatter> addressFormatterProvider;
        private Provider<SharedPreferences> userAuthPreferencesProvider;
        private Provider<SharedPreferencesMigration> sharedPreferencesMigrationProvider;
        private Provider<UserAuthStore> userAuthStoreProvider;
        private Provider<UserAuthRepositoryImpl> userAuthRepositoryImplProvider;
        private Provider<UserAuthRepository> userAuthRepositoryProvider;

        private MainComponentImpl(ResourceStrings resourceStrings, EnvironmentWrapper environmentWrapper,
                ConfigAccessor configAccessor, FirebaseProvider firebaseProvider,
                IncidentsNetworkModule incidentsNetworkModule, AppModule appModule, StripeConfig stripeConfig,
                ClientConfig clientConfig) {
            this.resourceStrings = resourceStrings;
            this.environmentWrapper = environmentWrapper;
            this.configAccessor = configAccessor;
            this.firebaseProvider = firebaseProvider;
            this.incidentsNetworkModule = incidentsNetworkModule;
            this.appModule = appModule;
            this.stripeConfig = stripeConfig;
            this.clientConfig = clientConfig;
            initialize();
        }

        private void initialize() {
            app.core.AppModule lockModule = new app.core.AppModule();
            this.lockControlProvider = DoubleCheck.provider(AppModuleFactory.create(lockModule));
            LogoutModule logoutModule = new LogoutModule();
            this.logoutCauseRelayProvider = DoubleCheck.provider(logoutModule::provideLogoutListener);
            this.preferencesProvider = DoubleCheck.provider(() -> appModule.getSharedPreferences2(appModule.getApplication()));
            Provider<ViewModel> logoutViewModelProvider = () -> LogoutViewModelFactory.newInstance(
                    logoutModule.provideLogoutPresenter(logoutCauseRelayProvider.get()));
            Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels =
                    Collections.singletonMap(LogoutViewModel.class, logoutViewModelProvider);
            this.routerProvider = MapViewModelFactory_Factory.create(() -> viewModels);
            this.contextProvider = appModule::getContext;
            this.localeProvider = configAccessor::getLocale;
            TimeFormatFactory timeFormatFactory = new TimeFormatFactory();
            this.timeProvider = DoubleCheck.provider(TimeProviderFactory.create(timeFormatFactory));
            this.timeFormatterProvider = DoubleCheck.provider(TimeFormatterFactory.create(timeFormatFactory, timeProvider, contextProvider, localeProvider));
            this.rangeFormatterProvider = DoubleCheck.provider(RangeFormatterFactory.create(timeFormatFactory, timeFormatterProvider));
            this.addressFormatterProvider = DoubleCheck.provider(AddressFormatterProvider.create(new AddressFormatterFactory()));
            UserAuthModule userAuthModule = new UserAuthModule();
            this.userAuthPreferencesProvider = DoubleCheck.provider(UserAuthPreferencesFactory.create(userAuthModule, contextProvider));
            this.sharedPreferencesMigrationProvider = SharedPreferencesMigrationFactory.create(userAuthModule, preferencesProvider, userAuthPreferencesProvider);
            this.userAuthStoreProvider = DoubleCheck.provider(UserAuthPersistenceFactory.create(userAuthModule, userAuthPreferencesProvider, sharedPreferencesMigrationProvider));
            this.userAuthRepositoryImplProvider = DoubleCheck.provider(UserAuthRepositoryImplFactory.create(userAuthModule, userAuthStoreProvider));
            this.userAuthRepositoryProvider = DoubleCheck.provider(UserAuthRepositoryFactory.create(userAuthModule, userAuthRepositoryImplProvider));
        }

        @Override
        public void inject(MainActivity mainActivity) {
            MainActivityInjector.injectNavigator$app_release(mainActivity, getSettings());
            MainActivityInjector.injectTracker$app_release(mainActivity, getEnvironment());
        }

        @Override
        public Router getRouter() {
            return routerProvider.get();
        }

        @Override
        public Environment getEnvironment() {
            return Preconditions.checkNotNullFromProvides(environmentWrapper.provideEnvironment());
        }

        @Override
        public LockControl getSettings() {
            return lockControlProvider.get();
        }

        @Override
        public CoroutineDispatcher getDispatcherProvider() {
            return Preconditions.checkNotNullFromProvides(appModule.getDispatcher());
        }

        @Override
        public SharedPreferences getPreferences() {
            return preferencesProvider.get();
        }

        @Override
        public LocationRequest getLocationRequest() {
            return new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10_000L).build();
        }

        @Override
        public Scheduler getAppStateFlow() {
            return Preconditions.checkNotNullFromProvides(appModule.getMainThreadScheduler());
        }

        @Override
        public Scheduler getLocationFlow() {
            return Preconditions.checkNotNullFromProvides(appModule.getComputationScheduler());
        }

        @Override
        public Scheduler getBackgroundScheduler() {
            return Preconditions.checkNotNullFromProvides(appModule.getIoScheduler());
        }

        @Override
        public Context getContext() {
            return Preconditions.checkNotNullFromProvides(appModule.getContext());
        }

        @Override
        public Application getApplication() {
            return Preconditions.checkNotNullFromProvides(appModule.getApplication());
        }

        @Override
        public Resources getResources() {
            return Preconditions.checkNotNullFromProvides(appModule.getResources2());
        }

        @Override
        public SettingsClient getFusedLocationClient2() {
            return LocationServices.getSettingsClient(appModule.getContext());
        }

        @Override
        public Locale getLocale() {
            return Preconditions.checkNotNullFromProvides(configAccessor.getLocale());
        }

        @Override
        public Set<AirshipSettings> getAirshipConfigs() {
            return Preconditions.checkNotNullFromProvides(configAccessor.getAirshipConfigs());
        }

        @Override
        public ApiEndpoint getApiEndpoint() {
            return ApiEndpointFactory.provideApiEndpoint(configAccessor);
        }

        @Override
        public TimeProvider getTimeProvider() {
            return timeProvider.get();
        }

        @Override
        public TimeFormatter getTimeFormatter() {
            return timeFormatterProvider.get();
        }

        @Override
        public RangeFormatter getRangeFormatter() {
            return rangeFormatterProvider.get();
        }

        @Override
        public AddressFormatter getFormatter() {
            return addressFormatterProvider.get();
        }

        @Override
        public UserAuthRepository getRepository() {
            return userAuthRepositoryProvider.get();
        }

        @Override
        public String getAppVersion() {
            return getEnvironment().getAppVersion();
        }
    }
}
