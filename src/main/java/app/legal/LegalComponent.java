/*
 * Assembles the legal feature in the style of a Dagger component: a builder collects three
 * dependencies, build checks that each was set, and the result hands out a presenter made from an
 * API service and a user-flags requester.
 */
package app.legal;

import app.di.ServiceLocator;
import app.inject.ApiServiceHolder;
import app.session2.SessionComponent;

public final class LegalComponent {

    /**
     * Each call returns a new, empty builder; all three setters must be called before build.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ApiServiceHolder apiServiceHolder;
        private SessionComponent sessionComponent;
        private ServiceLocator serviceLocator;

        public LegalFeature build() {
            // Any dependency left unset makes build throw IllegalStateException naming its class.
            dagger.internal.Preconditions.checkBuilderRequirement(apiServiceHolder, ApiServiceHolder.class);
            dagger.internal.Preconditions.checkBuilderRequirement(sessionComponent, SessionComponent.class);
            dagger.internal.Preconditions.checkBuilderRequirement(serviceLocator, ServiceLocator.class);
            return new LegalComponentImpl(apiServiceHolder, sessionComponent, serviceLocator);
        }

        public Builder setModule(ApiServiceHolder module) {
            // Null is rejected here with a NullPointerException; calling a setter again replaces
            // the earlier value.
            apiServiceHolder = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setNetworkModule(ServiceLocator networkModule) {
            serviceLocator = dagger.internal.Preconditions.checkNotNull(networkModule);
            return this;
        }

        public Builder setDependencies(SessionComponent dependencies) {
            sessionComponent = dagger.internal.Preconditions.checkNotNull(dependencies);
            return this;
        }

        private Builder() {}
    }

    private static final class LegalComponentImpl implements LegalFeature {
        private final LegalComponentImpl legalComponentImpl = this;
        private final ApiServiceHolder apiServiceHolder;
        private final ServiceLocator serviceLocator;
        private final SessionComponent sessionComponent;

        private DefaultLegalLoader legalLoader() {
            // checkNotNullFromComponent throws if the holder's service is null, so a missing
            // service fails when a presenter is created, not at build.
            return new DefaultLegalLoader(dagger.internal.Preconditions.checkNotNullFromComponent(apiServiceHolder.getService()));
        }

        private DefaultLegalPresenter legalPresenter() {
            return new DefaultLegalPresenter(legalLoader(), dagger.internal.Preconditions.checkNotNullFromComponent(sessionComponent.userFlagsRequester()));
        }

        @Override
        public LegalPresenter getPresenter() {
            // Nothing is cached: each call builds a new loader and a new presenter.
            return legalPresenter();
        }

        // The session dependency is required by the builder but not used here.
        private LegalComponentImpl(ApiServiceHolder apiServiceHolder, SessionComponent sessionComponent, ServiceLocator serviceLocator) {
            this.apiServiceHolder = apiServiceHolder;
            this.serviceLocator = serviceLocator;
            this.sessionComponent = sessionComponent;
        }
    }
}
