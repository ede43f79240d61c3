/*
 * Assembles a LoginComponent from four required dependencies. Builder collects them through
 * null-checking setters. Its build method verifies that all four are present and wraps them in
 * ComponentImpl together with a LoginStateFactory. ComponentImpl caches nothing: each
 * getLoginState call builds a new DefaultGetUrlsAction and DefaultSendPhoneNumberAction, reads the
 * device id, diagnostics and settings set from the dependencies, and hands everything to
 * LoginStateProvider, so every call returns a new view model.
 */
package app.login;

import app.config2.AppEnvironment;
import app.inject.ApiServiceHolder;
import app.result2.DefaultGetUrlsAction;
import app.result2.DefaultSendPhoneNumberAction;
import app.startup.AppDependencies;
import app.verification.CaptchaDependencies;
import java.util.Optional;
import dagger.internal.Preconditions;

public final class LoginComponentFactory {

    /**
     * Setters are chainable and reject null at once with checkNotNull; build may be called only
     * after all four have been set.
     */
    public static final class Builder {
        private AppDependencies appComponent;
        private CaptchaDependencies captchaComponent;
        private AppEnvironment configModule;
        private LoginStateFactory factory;
        private ApiServiceHolder phoneModule;

        public Builder setAppComponent(AppDependencies appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setPhoneModule(ApiServiceHolder phoneModule) {
            this.phoneModule = Preconditions.checkNotNull(phoneModule);
            return this;
        }

        public Builder setCaptchaComponent(CaptchaDependencies captchaComponent) {
            this.captchaComponent = Preconditions.checkNotNull(captchaComponent);
            return this;
        }

        public Builder setConfigModule(AppEnvironment configModule) {
            this.configModule = Preconditions.checkNotNull(configModule);
            return this;
        }

        public LoginComponent build() {
            // The factory field has no setter, so build always supplies a new LoginStateFactory
            // here.
            if (this.factory == null) {
                this.factory = new LoginStateFactory();
            }
            // Each dependency passed to the constructor goes through Preconditions.checkBuilderRequirement with its class. A new
            // dependency needs a matching line here.
            Preconditions.checkBuilderRequirement(this.appComponent, AppDependencies.class);
            Preconditions.checkBuilderRequirement(this.phoneModule, ApiServiceHolder.class);
            Preconditions.checkBuilderRequirement(this.configModule, AppEnvironment.class);
            Preconditions.checkBuilderRequirement(this.captchaComponent, CaptchaDependencies.class);
            return new ComponentImpl(this.factory, this.appComponent, this.phoneModule, this.configModule, this.captchaComponent);
        }

        private Builder() {
        }
    }

    private static final class ComponentImpl implements LoginComponent {
        private final AppDependencies appComponent;
        private final CaptchaDependencies captchaComponent;
        private final AppEnvironment configModule;
        private final LoginStateFactory factory;
        private final ComponentImpl self;
        private final ApiServiceHolder phoneModule;

        /**
         * Wraps the service from phoneModule in a new DefaultGetUrlsAction on each call; a null
         * service fails checkNotNullFromComponent instead of being passed on.
         */
        private DefaultGetUrlsAction providePhoneAction() {
            ApiServiceHolder apiServiceHolder = phoneModule;
            return new DefaultGetUrlsAction(Preconditions.checkNotNullFromComponent(apiServiceHolder.getService()));
        }

        /**
         * Same pattern as providePhoneAction, using the repository from captchaComponent.
         */
        private DefaultSendPhoneNumberAction provideCaptchaAction() {
            return new DefaultSendPhoneNumberAction(Preconditions.checkNotNullFromComponent(captchaComponent.repository()));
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
         * Arguments map by position onto create: the device id Optional becomes environmentText,
         * the two new actions become getUrlsAction and sendPhoneNumberAction, diagnostics becomes
         * sendCaptchaSolutionAction and the settings set becomes whiteLabelFeatures. Each
         * dependency getter result is null-checked before use.
         */
        @Override
        public PhoneNumberViewModel getLoginState() {
            LoginStateFactory loginStateFactory = factory;
            Optional<String> deviceId = Preconditions.checkNotNullFromComponent(appComponent.getDeviceId());
            return LoginStateProvider.provide(loginStateFactory, deviceId, providePhoneAction(), provideCaptchaAction(), Preconditions.checkNotNullFromComponent(captchaComponent.diagnostics()), Preconditions.checkNotNullFromComponent(configModule.getAirshipConfigs()));
        }
    }

    /**
     * Returns an empty Builder; the four setters must be called before build.
     */
    public static Builder builder() {
        return new Builder();
    }
}
