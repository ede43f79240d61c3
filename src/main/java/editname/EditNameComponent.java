/*
 * Hand-built dependency graph for the edit-name screen. A Builder collects the app-level
 * dependencies and the session component, checks that both are set, and builds a holder. The
 * holder's getViewModel creates a DefaultEditNameViewModel from the session's notification events
 * and API caller.
 */
package editname;

import dagger.internal.Preconditions;
import app.session2.SessionComponent;
import app.startup.AppDependencies;

public final class EditNameComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppDependencies parentComponent;
        private SessionComponent dependencies;

        public Builder setParentComponent(AppDependencies parentComponent) {
            // Null is rejected as soon as it is set, not deferred to build.
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        public EditNameComponentHolder build() {
            // Both requirements are checked at build time, so calling build before both setters
            // have run throws instead of returning a half-built holder.
            Preconditions.checkBuilderRequirement(parentComponent, AppDependencies.class);
            Preconditions.checkBuilderRequirement(dependencies, SessionComponent.class);
            return new EditNameComponentImpl(parentComponent, dependencies);
        }

        public Builder setDependencies(SessionComponent dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        /** The setters under the names EditNameViewModelFactory calls. */
        public Builder sessionComponent(SessionComponent sessionComponent) {
            return setDependencies(sessionComponent);
        }

        public Builder appDependencies(AppDependencies appDependencies) {
            return setParentComponent(appDependencies);
        }

        private Builder() {}
    }

    private static final class EditNameComponentImpl implements EditNameComponentHolder {
        private final EditNameComponentImpl editNameComponentImpl = this;
        private final SessionComponent sessionComponent;

        /**
         * Builds a new view model on every call with nothing cached, and each value read from the
         * session is null-checked as it is obtained.
         */
        private DefaultEditNameViewModel editNameViewModelImpl() {
            return new DefaultEditNameViewModel(
                    Preconditions.checkNotNullFromComponent(sessionComponent.providerNotificationsEvents()),
                    Preconditions.checkNotNullFromComponent(sessionComponent.apiCaller()));
        }

        @Override
        public EditNameViewModel getViewModel() {
            return editNameViewModelImpl();
        }

        /**
         * The app dependencies are accepted here but not stored; only the session component is
         * kept for building view models.
         */
        private EditNameComponentImpl(AppDependencies parentComponent, SessionComponent sessionComponent) {
            this.sessionComponent = sessionComponent;
        }
    }
}
