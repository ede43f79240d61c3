/*
 * Builds the login screen's dependency graph. The Builder collects nine modules, build checks that
 * each one was set, and the resulting provider creates a fresh LoginViewModel on every
 * getViewModel call. Each call assembles a DefaultPinCodeViewModel from the phone number in
 * PhoneAuthRequest, a RegistrationAction chosen by that request's usage, one value from the
 * NotifierModule, two from the app.di2 dependencies and a new DefaultCountdownAction. Services are
 * read from their holders on every call rather than being kept in fields.
 */
package pincode;

import app.auth.DefaultCountdownAction;
import app.auth.DefaultRequestUserAuthenticationAction;
import app.auth.RegistrationAction;
import app.bootstrap.BootstrapProvider;
import app.config2.AppEnvironment;
import app.core.di.ServiceLocator;
import app.inject.ApiServiceHolder;
import app.startup.AppDependencies;

import dagger.internal.Preconditions;

import notifier.NotifierModule;

import userauth.UserAuthLocator;

public final class LoginComponent {
    public static Builder builder() {
        return new Builder();
    }

    private static final class LoginComponentImpl implements LoginComponentProvider {
        private final LoginComponentImpl loginComponentImpl;
        private final ApiServiceHolder apiServiceHolder;
        private final app.di2.AppDependencies appDependencies;
        private final UserAuthLocator userAuthLocator;
        private final ServiceLocator serviceLocator;
        private final BootstrapProvider bootstrapProvider;
        /**
         * Holds the NotifierModule passed in as notifierModule; only createViewModel reads it.
         */
        private final NotifierModule loginNotifier;
        private final PhoneAuthRequest phoneAuthRequest;

        /**
         * Arguments follow PhoneAuthRequest's order: the API service, the user-auth repository,
         * the DefaultRequestUserAuthenticationAction from createLoginNotifier as the request
         * action, and the ServiceLocator's startup notifier. Each holder result is null-checked,
         * and a null throws NullPointerException.
         */
        private RegistrationAction createAuthenticator() {
            return AuthenticatorFactory.create(phoneAuthRequest,
                    Preconditions.checkNotNullFromComponent(apiServiceHolder.getService()),
                    Preconditions.checkNotNullFromComponent(userAuthLocator.getRepository()),
                    createLoginNotifier(),
                    Preconditions.checkNotNullFromComponent(serviceLocator.getStartupNotifier())
            );
        }

        /**
         * Every call builds new objects all the way down, including a second API service lookup
         * inside createLoginNotifier, so two view models never share an authenticator or a
         * countdown action.
         */
        private DefaultPinCodeViewModel createViewModel() {
            return new DefaultPinCodeViewModel(PhoneNumberFactory.create(phoneAuthRequest),
                    createAuthenticator(),
                    Preconditions.checkNotNullFromComponent(loginNotifier.a()),
                    Preconditions.checkNotNullFromComponent(appDependencies.b()),
                    Preconditions.checkNotNullFromComponent(appDependencies.a()),
                    new DefaultCountdownAction()
            );
        }

        /**
         * Pairs the API service with the bootstrap repository, both null-checked; the result
         * serves as the authenticator's request action.
         */
        private DefaultRequestUserAuthenticationAction createLoginNotifier() {
            return new DefaultRequestUserAuthenticationAction(Preconditions.checkNotNullFromComponent(apiServiceHolder.getService()),
                    Preconditions.checkNotNullFromComponent(bootstrapProvider.getBootstrapRepository())
            );
        }

        /**
         * Delegates to createViewModel, so each call builds a fresh graph; a caller that needs a
         * single instance must keep the one it got.
         */
        @Override
        public LoginViewModel getViewModel() {
            return createViewModel();
        }

        /**
         * All nine parameter types are distinct, so a reordering mistake in build() fails to
         * compile.
         */
        private LoginComponentImpl(PhoneAuthRequest phoneAuthRequest,
                                   AppEnvironment appEnvironment,
                                   AppDependencies appDependencies,
                                   UserAuthLocator userAuthLocator,
                                   ServiceLocator serviceLocator,
                                   app.di2.AppDependencies appDependencies2,
                                   BootstrapProvider bootstrapProvider,
                                   ApiServiceHolder apiServiceHolder,
                                   NotifierModule notifierModule) {
            this.loginComponentImpl = this;
            this.phoneAuthRequest = phoneAuthRequest;
            this.apiServiceHolder = apiServiceHolder;
            this.userAuthLocator = userAuthLocator;
            this.bootstrapProvider = bootstrapProvider;
            this.serviceLocator = serviceLocator;
            this.loginNotifier = notifierModule;
            this.appDependencies = appDependencies2;
        }
    }

    /**
     * Each fluent setter rejects null at once with NullPointerException and overwrites any earlier
     * value, so when a setter is called twice the last value wins.
     */
    public static final class Builder {
        /**
         * Field names follow the setter names, not the types: pinModule holds
         * app.di2.AppDependencies, captchaModule holds app.startup.AppDependencies,
         * analyticsModule holds the ServiceLocator and networkModule holds the AppEnvironment.
         */
        private app.di2.AppDependencies pinModule;
        private NotifierModule loginNotifierModule;
        private ServiceLocator analyticsModule;
        private ApiServiceHolder apiServiceModule;
        private AppDependencies captchaModule;
        private BootstrapProvider notificationModule;
        private PhoneAuthRequest requestModule;
        private AppEnvironment networkModule;
        private UserAuthLocator repositoryModule;

        public Builder networkModule(AppEnvironment appEnvironment) {
            this.networkModule = Preconditions.checkNotNull(appEnvironment);
            return this;
        }

        public Builder repositoryModule(UserAuthLocator userAuthLocator) {
            this.repositoryModule = Preconditions.checkNotNull(userAuthLocator);
            return this;
        }

        public Builder captchaModule(AppDependencies appDependencies) {
            this.captchaModule = Preconditions.checkNotNull(appDependencies);
            return this;
        }

        public Builder notificationModule(BootstrapProvider bootstrapProvider) {
            this.notificationModule = Preconditions.checkNotNull(bootstrapProvider);
            return this;
        }

        /**
         * Throws an IllegalStateException for the first missing module in the order below; a
         * builder missing both requestModule and networkModule reports PhoneAuthRequest.
         */
        public LoginComponentProvider build() {
            Preconditions.checkBuilderRequirement(this.requestModule, PhoneAuthRequest.class);
            Preconditions.checkBuilderRequirement(this.networkModule, AppEnvironment.class);
            Preconditions.checkBuilderRequirement(this.captchaModule, AppDependencies.class);
            Preconditions.checkBuilderRequirement(this.repositoryModule, UserAuthLocator.class);
            Preconditions.checkBuilderRequirement(this.analyticsModule, ServiceLocator.class);
            Preconditions.checkBuilderRequirement(this.pinModule, app.di2.AppDependencies.class);
            Preconditions.checkBuilderRequirement(this.notificationModule, BootstrapProvider.class);
            Preconditions.checkBuilderRequirement(this.apiServiceModule, ApiServiceHolder.class);
            Preconditions.checkBuilderRequirement(this.loginNotifierModule, NotifierModule.class);
            // requestModule goes to phoneAuthRequest, captchaModule to appDependencies, pinModule
            // to appDependencies2 and loginNotifierModule to notifierModule; the rest match by
            // type.
            return new LoginComponentImpl(this.requestModule,
                    this.networkModule,
                    this.captchaModule,
                    this.repositoryModule,
                    this.analyticsModule,
                    this.pinModule,
                    this.notificationModule,
                    this.apiServiceModule,
                    this.loginNotifierModule);
        }

        public Builder loginNotifierModule(NotifierModule notifierModule) {
            this.loginNotifierModule = Preconditions.checkNotNull(notifierModule);
            return this;
        }

        public Builder apiServiceModule(ApiServiceHolder apiServiceHolder) {
            this.apiServiceModule = Preconditions.checkNotNull(apiServiceHolder);
            return this;
        }

        public Builder analyticsModule(ServiceLocator serviceLocator) {
            this.analyticsModule = Preconditions.checkNotNull(serviceLocator);
            return this;
        }


        public Builder pinModule(app.di2.AppDependencies appDependencies) {
            this.pinModule = Preconditions.checkNotNull(appDependencies);
            return this;
        }

        public Builder requestModule(PhoneAuthRequest phoneAuthRequest) {
            this.requestModule = Preconditions.checkNotNull(phoneAuthRequest);
            return this;
        }

        private Builder() {
        }
    }
}
