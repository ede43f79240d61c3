/*
 * Builds a session component by hand in the Dagger style. The Builder collects four dependency
 * holders. build checks that each one was set and passes them to SessionComponentImpl, which
 * creates the session actions on demand from the stored holders. No accessor caches anything, so
 * each call returns a fresh object with freshly built collaborators.
 */
package app.session2;

import app.core.CoreServiceLocator;
import app.di.ServiceLocator;
import app.inject.ApiServiceHolder;
import app.startup.AppDependencies;
import dagger.internal.Preconditions;

public final class AppComponent {
    public static final class Builder {
        private AppDependencies appDependencies;

        private ServiceLocator diServiceLocator;

        private CoreServiceLocator coreServiceLocator;

        private ApiServiceHolder apiServiceHolder;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the missing class if any of the four setters was not
         * called. The setters already reject null, so a field that was set is non-null.
         */
        public SessionComponent build() {
            Preconditions.checkBuilderRequirement(appDependencies, AppDependencies.class);
            Preconditions.checkBuilderRequirement(diServiceLocator, ServiceLocator.class);
            Preconditions.checkBuilderRequirement(coreServiceLocator, CoreServiceLocator.class);
            Preconditions.checkBuilderRequirement(apiServiceHolder, ApiServiceHolder.class);
            return new SessionComponentImpl(
                appDependencies,
                diServiceLocator,
                coreServiceLocator,
                apiServiceHolder
            );
        }

        /**
         * Each setter rejects null, stores its argument and returns this for chaining. Calling a
         * setter twice keeps the last value.
         */
        public Builder setAuthModule(CoreServiceLocator coreServiceLocator) {
            this.coreServiceLocator = Preconditions.checkNotNull(coreServiceLocator);
            return this;
        }

        public Builder setNetworkModule(ApiServiceHolder apiServiceHolder) {
            this.apiServiceHolder = Preconditions.checkNotNull(apiServiceHolder);
            return this;
        }

        public Builder setPreferencesModule(ServiceLocator diServiceLocator) {
            this.diServiceLocator = Preconditions.checkNotNull(diServiceLocator);
            return this;
        }

        public Builder setStorageModule(AppDependencies appDependencies) {
            this.appDependencies = Preconditions.checkNotNull(appDependencies);
            return this;
        }
    }

    /**
     * Implements SessionComponent by keeping the holders it needs and assembling a new action
     * graph on each accessor call.
     */
    private static final class SessionComponentImpl implements SessionComponent {
        private final AppDependencies appDependencies;

        private final ApiServiceHolder apiServiceHolder;

        private final ServiceLocator diServiceLocator;

        private final SessionComponentImpl sessionComponentImpl;

        private SessionComponentImpl(
            AppDependencies appDependencies,
            ServiceLocator diServiceLocator,
            CoreServiceLocator coreServiceLocator,
            ApiServiceHolder apiServiceHolder
        ) {
            this.sessionComponentImpl = this;
            this.diServiceLocator = diServiceLocator;
            this.apiServiceHolder = apiServiceHolder;
            this.appDependencies = appDependencies;
        }

        /**
         * Builds the profile editor from repository 2, a newly built profile reader and the API
         * service. checkNotNullFromComponent fails at once if a holder returns null.
         */
        private DefaultEditUserProfileAction createDefaultEditUserProfileAction() {
            return new DefaultEditUserProfileAction(
                Preconditions.checkNotNullFromComponent(diServiceLocator.getRepository2()),
                createDefaultGetUserProfileAction(),
                Preconditions.checkNotNullFromComponent(apiServiceHolder.getService())
            );
        }

        private DefaultGetUserProfileAction createDefaultGetUserProfileAction() {
            return new DefaultGetUserProfileAction(
                Preconditions.checkNotNullFromComponent(apiServiceHolder.getService())
            );
        }

        /**
         * Uses the same parts as the editor in a different constructor order: service, repository,
         * then reader.
         */
        private DefaultUpdateUserFlagsAction createDefaultUpdateUserFlagsAction() {
            return new DefaultUpdateUserFlagsAction(
                Preconditions.checkNotNullFromComponent(apiServiceHolder.getService()),
                Preconditions.checkNotNullFromComponent(diServiceLocator.getRepository2()),
                createDefaultGetUserProfileAction()
            );
        }

        private EnvironmentFileResetter createEnvironmentFileResetter() {
            return new EnvironmentFileResetter(
                Preconditions.checkNotNullFromComponent(appDependencies.getContext())
            );
        }

        @Override
        public ApiCaller apiCaller() {
            // Returns the profile editor as the ApiCaller. Every call builds a new editor,
            // together with its own reader.
            return createDefaultEditUserProfileAction();
        }

        @Override
        public EnvironmentResetter environmentResetter() {
            return createEnvironmentFileResetter();
        }

        @Override
        public ProviderNotificationsEvents providerNotificationsEvents() {
            // The profile reader also serves as ProviderNotificationsEvents.
            return createDefaultGetUserProfileAction();
        }

        @Override
        public UserFlagsRequester userFlagsRequester() {
            return createDefaultUpdateUserFlagsAction();
        }
    }

    /**
     * Starts an empty builder. All four setters must be called before build.
     */
    public static Builder builder() {
        return new Builder();
    }
}
