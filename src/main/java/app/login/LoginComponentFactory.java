package app.login;

import app.config2.AppEnvironment;
import app.inject.ApiServiceHolder;
import app.result2.DefaultGetUrlsAction;
import app.result2.DefaultSendPhoneNumberAction;
import app.startup.AppDependencies;
import app.verification.CaptchaDependencies;
import java.util.Optional;
import lx.i_2;

public final class LoginComponentFactory {

    /**
     * Builder for the login component. It has setters for four dependencies; the state factory has
     * no setter.
     */
    public static final class Builder {
        private AppDependencies appComponent;
        private CaptchaDependencies captchaComponent;
        private AppEnvironment configModule;
        private LoginStateFactory factory;
        private ApiServiceHolder phoneModule;

        public Builder setAppComponent(AppDependencies appComponent) {
            this.appComponent = i_2.b(appComponent);
            return this;
        }

        public Builder setPhoneModule(ApiServiceHolder phoneModule) {
            this.phoneModule = i_2.b(phoneModule);
            return this;
        }

        public Builder setCaptchaComponent(CaptchaDependencies captchaComponent) {
            this.captchaComponent = i_2.b(captchaComponent);
            return this;
        }

        public Builder setConfigModule(AppEnvironment configModule) {
            this.configModule = i_2.b(configModule);
            return this;
        }

        public LoginComponent build() {
            // The first build creates the LoginStateFactory, and later builds from the same
            // builder reuse it.
            if (this.factory == null) {
                this.factory = new LoginStateFactory();
            }
            // Each dependency passed to the constructor goes through i_2.a with its class. A new
            // dependency needs a matching line here.
            i_2.a(this.appComponent, AppDependencies.class);
            i_2.a(this.phoneModule, ApiServiceHolder.class);
            i_2.a(this.configModule, AppEnvironment.class);
            i_2.a(this.captchaComponent, CaptchaDependencies.class);
            return new ComponentImpl(this.factory, this.appComponent, this.phoneModule, this.configModule, this.captchaComponent);
        }

        private Builder() {
        }
    }

    /**
     * Holds the builder's dependencies and caches nothing. Every getLoginState call builds new
     * actions and a new view model.
     */
    private static final class ComponentImpl implements LoginComponent {
        private final AppDependencies appComponent;
        private final CaptchaDependencies captchaComponent;
        private final AppEnvironment configModule;
        private final LoginStateFactory factory;
        private final ComponentImpl self;
        private final ApiServiceHolder phoneModule;

        /**
         * Builds a new action on every call from the phone module's service.
         */
        private DefaultGetUrlsAction providePhoneAction() {
            ApiServiceHolder apiServiceHolder = phoneModule;
            return new DefaultGetUrlsAction(i_2.d(apiServiceHolder.getService()));
        }

        private DefaultSendPhoneNumberAction provideCaptchaAction() {
            return new DefaultSendPhoneNumberAction(i_2.d(captchaComponent.repository()));
        }

        private ComponentImpl(LoginStateFactory factory, AppDependencies appComponent, ApiServiceHolder phoneModule, AppEnvironment configModule, CaptchaDependencies captchaComponent) {
            self = this;
            this.factory = factory;
            this.appComponent = appComponent;
            this.phoneModule = phoneModule;
            this.captchaComponent = captchaComponent;
            this.configModule = configModule;
        }

        /**
         * provide takes its arguments by position: the device id fills environmentText, then come
         * the URL action, the phone-number action, the diagnostics and the settings set.
         * Reordering them here changes which object fills which role.
         */
        @Override
        public PhoneNumberViewModel getLoginState() {
            LoginStateFactory loginStateFactory = factory;
            Optional<String> deviceId = i_2.d(appComponent.getDeviceId());
            return LoginStateProvider.provide(loginStateFactory, deviceId, providePhoneAction(), provideCaptchaAction(), i_2.d(captchaComponent.diagnostics()), i_2.d(configModule.getAirshipConfigs()));
        }
    }

    public static Builder builder() {
        return new Builder();
    }
}
