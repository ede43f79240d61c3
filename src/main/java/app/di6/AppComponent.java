/*
 * Assembles the app's dependency graph by hand. The Builder gathers six modules, supplies the
 * ActionsModule itself, and refuses to build while any other module is unset. AppComponentImpl
 * then turns the modules into providers in a fixed order. Two entry points come out of it. One is
 * a SelvaTecViewModelImpl made anew per request from a payment token provider and the storage
 * module's refresher. The other is one shared ScreenFactory over a PaymentMethodViewModelFactory,
 * which is fed by profile, submit-form, time formatter and locale providers.
 */
package app.di6;

import java.util.Locale;

import app.api.PassengerApiService;
import app.config2.AppEnvironment;
import app.inject.ApiServiceHolder;
import app.selvatec.SelvaTecViewModel;
import app.selvatec.SelvaTecViewModelImpl;
import app.onboarding2.CountrySource;
import app.onboarding2.InitialDataRepository;
import app.onboarding2.PaymentTokenProvider;
import app.onboarding2.SubmitFormAction;
import app.payment2.PaymentServices;
import app.session2.DefaultGetUserProfileAction;
import app.session2.ProviderFactory;
import app.startup.AppDependencies;
import app.time.TimeComponent;
import app.time.TimeFormatter;
import feature.selvatec.account.PaymentMethodViewModelFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppComponent {
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the modules for build. Each setter rejects null at once through
     * Preconditions.checkNotNull, so a null module fails at its setter and a module never set
     * fails at build.
     */
    public static final class Builder {
        private ActionsModule actionsModule;
        private AppDependencies appModule;
        private PaymentServices storageModule;
        private AppEnvironment localeModule;
        private ApiServiceHolder serviceModule;
        private TimeComponent settingsModule;

        public Builder setLocaleModule(AppEnvironment localeModule) {
            this.localeModule = Preconditions.checkNotNull(localeModule);
            return this;
        }

        public Builder setAppModule(AppDependencies appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public ComponentEntry build() {
            // ActionsModule has no fields and no setter here. The first build therefore creates
            // one, and later builds on the same Builder reuse it.
            if (this.actionsModule == null) {
                this.actionsModule = new ActionsModule();
            }
            // The other five modules have no defaults. Each is checked with Preconditions.checkBuilderRequirement before the
            // component is built.
            Preconditions.checkBuilderRequirement(this.appModule, AppDependencies.class);
            Preconditions.checkBuilderRequirement(this.storageModule, PaymentServices.class);
            Preconditions.checkBuilderRequirement(this.localeModule, AppEnvironment.class);
            Preconditions.checkBuilderRequirement(this.serviceModule, ApiServiceHolder.class);
            Preconditions.checkBuilderRequirement(this.settingsModule, TimeComponent.class);
            return new AppComponentImpl(this.actionsModule, this.appModule, this.storageModule, this.localeModule, this.serviceModule, this.settingsModule);
        }

        public Builder setSettingsModule(TimeComponent settingsModule) {
            this.settingsModule = Preconditions.checkNotNull(settingsModule);
            return this;
        }

        public Builder setServiceModule(ApiServiceHolder serviceModule) {
            this.serviceModule = Preconditions.checkNotNull(serviceModule);
            return this;
        }

        public Builder setStorageModule(PaymentServices storageModule) {
            this.storageModule = Preconditions.checkNotNull(storageModule);
            return this;
        }

        private Builder() {
        }

        // The holders of the application's components, as the Kotlin view model factories pass
        // them: each setter takes the instance the holder has.

        public Builder appDependencies(AppDependencies.AppDependenciesHolder holder) {
            return setAppModule(holder.getInstance());
        }

        public Builder paymentServices(PaymentServices.Companion holder) {
            return setStorageModule(holder.getServices());
        }

        public Builder appEnvironment(AppEnvironment.InstanceHolder holder) {
            return setLocaleModule(holder.getInstance());
        }

        /**
         * Unlike the other holder setters, this one stores the holder itself as the service module
         * rather than an instance taken from it.
         */
        public Builder apiServiceHolder(ApiServiceHolder apiServiceHolder) {
            return setServiceModule(apiServiceHolder);
        }

        public Builder timeComponent(TimeComponent.Companion holder) {
            return setSettingsModule(holder.getInstance());
        }
    }

    /**
     * Keeps the action, service and storage modules for the view model it builds on demand. The
     * other modules reach it only through providers that initialize creates once.
     */
    private static final class AppComponentImpl implements ComponentEntry {
        private Provider<CountrySource> countriesActionProvider;
        private Provider<PassengerApiService> apiServiceProvider;
        private Provider<DefaultGetUserProfileAction> userProfileProvider;
        private Provider<InitialDataRepository> profileActionProvider;
        private Provider<SubmitFormAction> loginActionProvider;
        private Provider<TimeFormatter> settingsProvider;
        private Provider<Locale> localeProvider;
        private PaymentMethodViewModelFactory screenFactoryImpl;
        private Provider<ScreenFactory> screenFactoryProvider;
        private final AppComponentImpl self = this;
        private final ActionsModule actionsModule;
        private final ApiServiceHolder serviceModule;
        private final PaymentServices storageModule;

        /**
         * Builds a new SelvaTecViewModelImpl and a new country-list action on every call, and reuses
         * nothing.
         */
        private SelvaTecViewModelImpl createPresenterFactory() {
            // The refresher is read from the storage module on each call, and
            // checkNotNullFromComponent throws if it is null.
            return new SelvaTecViewModelImpl(createGetCountryListAction(), Preconditions.checkNotNullFromComponent(this.storageModule.getRefresher()));
        }

        private PaymentTokenProvider createGetCountryListAction() {
            // Reads the service from the holder at call time. A null service fails in
            // checkNotNullFromComponent before the module builds the action.
            return CountryListActionProvider.provideGetCountryListAction(this.actionsModule, Preconditions.checkNotNullFromComponent(this.serviceModule.getService()));
        }

        /**
         * Order matters here, because each provider is built from fields assigned above it. The
         * countries and API service providers come first, then the user profile and submit-form
         * providers, then time and locale, and the screen factory last. Moving a line up would
         * pass a still-null field into a create call.
         */
        private void initialize(ActionsModule actionsModule, AppDependencies appModule, PaymentServices storageModule, AppEnvironment localeModule, ApiServiceHolder serviceModule, TimeComponent settingsModule) {
            this.countriesActionProvider = GetCountriesActionProvider.create(actionsModule);
            Provider<PassengerApiService> provider2 = new ApiServiceProvider(serviceModule);
            this.apiServiceProvider = provider2;
            Provider<DefaultGetUserProfileAction> create = ProviderFactory.create(provider2);
            this.userProfileProvider = create;
            // The raw javax.inject.Provider cast lets the DefaultGetUserProfileAction provider go
            // where a provider of ProviderNotificationsEvents is declared. The element type is
            // therefore not checked at compile time.
            this.profileActionProvider = UserProfileActionProvider.create(actionsModule, this.countriesActionProvider, (javax.inject.Provider) create);
            this.loginActionProvider = SettingsActionProvider.create(actionsModule, this.apiServiceProvider);
            this.settingsProvider = new SettingsProvider(settingsModule);
            Provider<Locale> provider22 = new LocaleProvider(localeModule);
            this.localeProvider = provider22;
            // The factory receives the four providers themselves, not their current values.
            PaymentMethodViewModelFactory create2 = PaymentMethodViewModelFactory.create(this.profileActionProvider, this.loginActionProvider, this.settingsProvider, provider22);
            this.screenFactoryImpl = create2;
            // InstanceFactory wraps the single ScreenFactoryImpl, so every getScreenFactory call
            // on this component returns that same object.
            this.screenFactoryProvider = ScreenFactoryImpl.create(create2);
        }

        @Override
        public SelvaTecViewModel getPresenterFactory() {
            return createPresenterFactory();
        }

        @Override
        public ScreenFactory getScreenFactory() {
            return this.screenFactoryProvider.get();
        }

        /**
         * The fields are stored before initialize runs. Initialize reads only its parameters and
         * the provider fields it assigns itself.
         */
        private AppComponentImpl(ActionsModule actionsModule, AppDependencies appModule, PaymentServices storageModule, AppEnvironment localeModule, ApiServiceHolder serviceModule, TimeComponent settingsModule) {
            this.actionsModule = actionsModule;
            this.serviceModule = serviceModule;
            this.storageModule = storageModule;
            initialize(actionsModule, appModule, storageModule, localeModule, serviceModule, settingsModule);
        }

        /**
         * Asks the holder for the service on every get and caches nothing here. A null result
         * throws in checkNotNullFromComponent.
         */
        private static final class ApiServiceProvider implements Provider<PassengerApiService> {
            private final ApiServiceHolder serviceModule;

            ApiServiceProvider(ApiServiceHolder serviceModule) {
                this.serviceModule = serviceModule;
            }

            @Override
            public PassengerApiService get() {
                return Preconditions.checkNotNullFromComponent(this.serviceModule.getService());
            }
        }

        private static final class SettingsProvider implements Provider<TimeFormatter> {
            private final TimeComponent timeComponent;

            SettingsProvider(TimeComponent timeComponent) {
                this.timeComponent = timeComponent;
            }

            @Override
            public TimeFormatter get() {
                return Preconditions.checkNotNullFromComponent(this.timeComponent.getTimeFormatter());
            }
        }

        /**
         * Same pattern for the locale, which is read from the AppEnvironment on each get.
         */
        private static final class LocaleProvider implements Provider<Locale> {
            private final AppEnvironment appEnvironment;

            LocaleProvider(AppEnvironment appEnvironment) {
                this.appEnvironment = appEnvironment;
            }

            @Override
            public Locale get() {
                return Preconditions.checkNotNullFromComponent(this.appEnvironment.getLocale());
            }
        }
    }
}
