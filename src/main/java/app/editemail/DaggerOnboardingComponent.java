/*
 * Hand-wired dependency injection for the onboarding screen. Builder collects three dependencies,
 * and build() refuses to proceed until all of them are set. The resulting ComponentImpl creates a
 * brand-new EditEmailViewModel on every getViewModel call. It first builds a
 * DefaultLoadEmailDataAction from the session and bootstrap providers, then passes it, together
 * with the session's API caller, into the view model.
 */
package app.editemail;

import app.bootstrap.BootstrapProvider;
import app.session2.SessionComponent;
import app.startup.AppDependencies;
import dagger.internal.Preconditions;

public final class DaggerOnboardingComponent {

    /**
     * Holds the providers for its whole life but caches nothing, so two getViewModel calls return
     * two distinct view models with separate repositories.
     */
    private static final class ComponentImpl implements OnboardingComponent {

        private final SessionComponent viewModelModule;

        private final BootstrapProvider networkModule;
        private final ComponentImpl self;

        @Override
        public OnboardingViewModel getViewModel() {
            return createViewModel();
        }

        private ComponentImpl(AppDependencies appDependencies, BootstrapProvider bootstrapProvider, SessionComponent sessionComponent) {
            this.self = this;
            this.viewModelModule = sessionComponent;
            this.networkModule = bootstrapProvider;
        }

        private EditEmailViewModel createViewModel() {
            // The repository argument is created before apiCaller is asked for.
            // checkNotNullFromComponent throws if the session component returns null, so a null
            // never reaches the view model.
            return new EditEmailViewModel(createRepository(), Preconditions.checkNotNullFromComponent(this.viewModelModule.apiCaller()));
        }

        private DefaultLoadEmailDataAction createRepository() {
            // Notification events come from the session component and the repository from the
            // bootstrap provider; a null from either one throws here.
            return new DefaultLoadEmailDataAction(Preconditions.checkNotNullFromComponent(this.viewModelModule.providerNotificationsEvents()), Preconditions.checkNotNullFromComponent(this.networkModule.getBootstrapRepository()));
        }
    }

    /**
     * Each setter rejects null at once with a NullPointerException. A setter may be called again
     * to replace an earlier value before build.
     */
    public static final class Builder {

        private AppDependencies coreModule;

        private BootstrapProvider networkModule;

        private SessionComponent viewModelModule;

        public Builder setCoreModule(AppDependencies appDependencies) {
            this.coreModule = Preconditions.checkNotNull(appDependencies);
            return this;
        }

        public Builder setViewModelModule(SessionComponent sessionComponent) {
            this.viewModelModule = Preconditions.checkNotNull(sessionComponent);
            return this;
        }

        public Builder setNetworkModule(BootstrapProvider navigationModule) {
            this.networkModule = Preconditions.checkNotNull(navigationModule);
            return this;
        }

        /**
         * Requirements are checked in the order core, network, view model, so the first missing
         * one is the one reported by the thrown exception.
         */
        public OnboardingComponent build() {
            Preconditions.checkBuilderRequirement(this.coreModule, AppDependencies.class);
            Preconditions.checkBuilderRequirement(this.networkModule, BootstrapProvider.class);
            Preconditions.checkBuilderRequirement(this.viewModelModule, SessionComponent.class);
            return new ComponentImpl(this.coreModule, this.networkModule, this.viewModelModule);
        }

        private Builder() {
        }
    }

    public static Builder builder() {
        return new Builder();
    }
}
