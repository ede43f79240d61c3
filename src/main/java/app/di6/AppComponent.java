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
import lx.i_2;
import lx.j_2;

/**
 * Hand-wired component. The builder gathers five required modules plus ActionsModule and returns a
 * ComponentEntry.
 */
public final class AppComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ActionsModule actionsModule;
        private AppDependencies appModule;
        private PaymentServices storageModule;
        private AppEnvironment localeModule;
        private ApiServiceHolder serviceModule;
        private TimeComponent settingsModule;

        public Builder setLocaleModule(AppEnvironment localeModule) {
            this.localeModule = i_2.b(localeModule);
            return this;
        }

        public Builder setAppModule(AppDependencies appModule) {
            this.appModule = i_2.b(appModule);
            return this;
        }

        public ComponentEntry build() {
            // ActionsModule has no setter, so a new one is always created here.
            if (this.actionsModule == null) {
                this.actionsModule = new ActionsModule();
            }
            // The other five modules have no defaults. Each is checked with i_2.a before the
            // component is built.
            i_2.a(this.appModule, AppDependencies.class);
            i_2.a(this.storageModule, PaymentServices.class);
            i_2.a(this.localeModule, AppEnvironment.class);
            i_2.a(this.serviceModule, ApiServiceHolder.class);
            i_2.a(this.settingsModule, TimeComponent.class);
            // All six parameter types differ, so a swapped argument fails to compile.
            return new AppComponentImpl(this.actionsModule, this.appModule, this.storageModule, this.localeModule, this.serviceModule, this.settingsModule);
        }

        public Builder setSettingsModule(TimeComponent settingsModule) {
            this.settingsModule = i_2.b(settingsModule);
            return this;
        }

        public Builder setServiceModule(ApiServiceHolder serviceModule) {
            this.serviceModule = i_2.b(serviceModule);
            return this;
        }

        public Builder setStorageModule(PaymentServices storageModule) {
            this.storageModule = i_2.b(storageModule);
            return this;
        }

        private Builder() {
        }
    }

    /**
     * Providers are created once in initialize. Screen factories come from one shared provider,
     * while each presenter factory is built new.
     */
    private static final class AppComponentImpl implements ComponentEntry {
        private j_2<CountrySource> countriesActionProvider;
        private j_2<PassengerApiService> apiServiceProvider;
        private j_2<DefaultGetUserProfileAction> userProfileProvider;
        private j_2<InitialDataRepository> profileActionProvider;
        private j_2<SubmitFormAction> loginActionProvider;
        private j_2<TimeFormatter> settingsProvider;
        private j_2<Locale> localeProvider;
        private PaymentMethodViewModelFactory screenFactoryImpl;
        private j_2<ScreenFactory> screenFactoryProvider;
        private final AppComponentImpl self = this;
        private final ActionsModule actionsModule;
        private final ApiServiceHolder serviceModule;
        private final PaymentServices storageModule;

        /**
         * Builds a new SelvaTecViewModelImpl and a new country-list action on every call, and reuses
         * nothing.
         */
        private SelvaTecViewModelImpl createPresenterFactory() {
            return new SelvaTecViewModelImpl(createGetCountryListAction(), i_2.d(this.storageModule.getCreditPackagePurchaser()));
        }

        private PaymentTokenProvider createGetCountryListAction() {
            // The service is read from serviceModule on each call rather than through
            // apiServiceProvider.
            return CountryListActionProvider.provideGetCountryListAction(this.actionsModule, i_2.d(this.serviceModule.getService()));
        }

        /**
         * Order matters because each provider is built from ones assigned above it. The countries
         * and user-profile providers must exist before profileActionProvider, and all four inputs
         * before the view-model factory.
         */
        private void initialize(ActionsModule actionsModule, AppDependencies appModule, PaymentServices storageModule, AppEnvironment localeModule, ApiServiceHolder serviceModule, TimeComponent settingsModule) {
            this.countriesActionProvider = GetCountriesActionProvider.create(actionsModule);
            j_2<PassengerApiService> provider2 = new ApiServiceProvider(serviceModule);
            this.apiServiceProvider = provider2;
            j_2<DefaultGetUserProfileAction> create = ProviderFactory.create(provider2);
            this.userProfileProvider = create;
            this.profileActionProvider = UserProfileActionProvider.create(actionsModule, this.countriesActionProvider, (ry.a_2) create);
            this.loginActionProvider = SettingsActionProvider.create(actionsModule, this.apiServiceProvider);
            // The settings and locale providers query their module on every get, not once at
            // wiring time.
            this.settingsProvider = new SettingsProvider(settingsModule);
            j_2<Locale> provider22 = new LocaleProvider(localeModule);
            this.localeProvider = provider22;
            PaymentMethodViewModelFactory create2 = PaymentMethodViewModelFactory.create(this.profileActionProvider, this.loginActionProvider, this.settingsProvider, provider22);
            this.screenFactoryImpl = create2;
            // The ScreenFactoryImpl is constructed once here and shared by every getScreenFactory
            // call.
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

        private AppComponentImpl(ActionsModule actionsModule, AppDependencies appModule, PaymentServices storageModule, AppEnvironment localeModule, ApiServiceHolder serviceModule, TimeComponent settingsModule) {
            this.actionsModule = actionsModule;
            this.serviceModule = serviceModule;
            this.storageModule = storageModule;
            initialize(actionsModule, appModule, storageModule, localeModule, serviceModule, settingsModule);
        }

        /**
         * Reads the service from the holder on each get, so a service replaced in the holder is
         * picked up.
         */
        private static final class ApiServiceProvider implements j_2<PassengerApiService> {
            private final ApiServiceHolder serviceModule;

            ApiServiceProvider(ApiServiceHolder serviceModule) {
                this.serviceModule = serviceModule;
            }

            @Override
            public PassengerApiService get() {
                return i_2.d(this.serviceModule.getService());
            }
        }

        private static final class SettingsProvider implements j_2<TimeFormatter> {
            private final TimeComponent timeComponent;

            SettingsProvider(TimeComponent timeComponent) {
                this.timeComponent = timeComponent;
            }

            @Override
            public TimeFormatter get() {
                return i_2.d(this.timeComponent.getTimeFormatter());
            }
        }

        private static final class LocaleProvider implements j_2<Locale> {
            private final AppEnvironment appEnvironment;

            LocaleProvider(AppEnvironment appEnvironment) {
                this.appEnvironment = appEnvironment;
            }

            @Override
            public Locale get() {
                return i_2.d(this.appEnvironment.getLocale());
            }
        }
    }
}
