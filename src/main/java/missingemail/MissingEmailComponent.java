/*
 * Builds the dependency graph for the missing-email screen. Callers set both dependencies on the
 * builder, then build returns a provider that creates the view model. Each setter rejects null,
 * and build rejects a dependency that was never set. Each provideViewModel call constructs a new
 * view model from the session's notification events, its API caller and a new store.
 */
package missingemail;

import app.bootstrap.BootstrapProvider;

import app.session2.SessionComponent;

import dagger.internal.Preconditions;

public final class MissingEmailComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private BootstrapProvider appDependency;
        private SessionComponent userDependency;

        private Builder() {
        }

        public MissingEmailViewModelProvider build() {
            // Fails fast when either setter was skipped, before any component or view model
            // exists.
            Preconditions.checkBuilderRequirement(this.appDependency, BootstrapProvider.class);
            Preconditions.checkBuilderRequirement(this.userDependency, SessionComponent.class);
            return new ComponentImpl(this.appDependency, this.userDependency);
        }

        public Builder setAppDependency(BootstrapProvider appDependency) {
            this.appDependency = Preconditions.checkNotNull(appDependency);
            return this;
        }

        public Builder setUserDependency(SessionComponent userDependency) {
            this.userDependency = Preconditions.checkNotNull(userDependency);
            return this;
        }
    }

    private static final class ComponentImpl implements MissingEmailViewModelProvider {
        private final ComponentImpl componentImpl;
        private final SessionComponent userDependency;

        private ComponentImpl(BootstrapProvider appDependency, SessionComponent userDependency) {
            this.componentImpl = this;
            this.userDependency = userDependency;
        }

        private MissingEmailViewModel createViewModelFactory() {
            // Each session value is null-checked at use, so a null from the component throws here
            // instead of reaching the view model. A new store is made on every call, so view
            // models never share one.
            return new MissingEmailViewModel(Preconditions.checkNotNullFromComponent(this.userDependency.providerNotificationsEvents()), Preconditions.checkNotNullFromComponent(this.userDependency.apiCaller()), new MissingEmailStore());
        }

        @Override // missingemail.MissingEmailViewModelProvider
        public BaseMissingEmailViewModel provideViewModel() {
            return createViewModelFactory();
        }
    }
}
