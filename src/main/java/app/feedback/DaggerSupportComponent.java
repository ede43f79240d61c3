/*
 * Wires the support screen's view model from parent components. The Builder collects five required
 * dependencies, and build() checks that each was set before returning a SupportComponentImpl. Each
 * getViewModel() call then builds a new view model from three sources: the SupportComponent's
 * message source, the SessionComponent's notification events and the ContactComponent's contact
 * repository.
 */
package app.feedback;

import app.contact.ContactComponent;
import app.inject.ApiServiceHolder;
import app.session2.SessionComponent;
import app.startup.AppDependencies;

import dagger.internal.Preconditions;

public final class DaggerSupportComponent {
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each setter rejects null at once via checkNotNull and returns the builder for chaining.
     * Calling a setter again replaces the earlier value.
     */
    public static final class Builder {
        private AppDependencies appDependencies;
        private SupportComponent supportComponent;
        private SessionComponent sessionComponent;
        private ApiServiceHolder apiServiceHolder;
        private ContactComponent contactComponent;

        private Builder() {
        }

        public Builder setAppDependencies(AppDependencies dependency) {
            this.appDependencies = Preconditions.checkNotNull(dependency);
            return this;
        }

        public Builder setContactComponent(ContactComponent dependency) {
            this.contactComponent = Preconditions.checkNotNull(dependency);
            return this;
        }

        public Builder setSupportComponent(SupportComponent dependency) {
            this.supportComponent = Preconditions.checkNotNull(dependency);
            return this;
        }

        public Builder setApiServiceHolder(ApiServiceHolder dependency) {
            this.apiServiceHolder = Preconditions.checkNotNull(dependency);
            return this;
        }

        public Builder setSessionComponent(SessionComponent dependency) {
            this.sessionComponent = Preconditions.checkNotNull(dependency);
            return this;
        }

        /**
         * Throws IllegalStateException naming the first unset dependency, checked in this order,
         * so all five setters must be called before build().
         */
        public SupportViewModelProvider build() {
            Preconditions.checkBuilderRequirement(this.appDependencies, AppDependencies.class);
            Preconditions.checkBuilderRequirement(this.supportComponent, SupportComponent.class);
            Preconditions.checkBuilderRequirement(this.sessionComponent, SessionComponent.class);
            Preconditions.checkBuilderRequirement(this.apiServiceHolder, ApiServiceHolder.class);
            Preconditions.checkBuilderRequirement(this.contactComponent, ContactComponent.class);
            return new SupportComponentImpl(this.appDependencies, this.supportComponent, this.sessionComponent, this.apiServiceHolder, this.contactComponent);
        }
    }

    /**
     * Keeps the parent components themselves and queries them each time a view model is created,
     * rather than storing their results.
     */
    private static final class SupportComponentImpl implements SupportViewModelProvider {
        private final SupportComponentImpl self;
        private final SupportComponent supportComponent;
        private final SessionComponent sessionComponent;
        private final ContactComponent contactComponent;

        private SupportComponentImpl(AppDependencies appDependencies, SupportComponent supportComponent, SessionComponent sessionComponent, ApiServiceHolder apiServiceHolder, ContactComponent contactComponent) {
            this.self = this;
            this.supportComponent = supportComponent;
            this.sessionComponent = sessionComponent;
            this.contactComponent = contactComponent;
        }

        @Override
        public SupportViewModel getViewModel() {
            // There is no caching: every call builds a new DefaultContactSelvaTecSupportViewModel.
            return this.createViewModel();
        }

        private DefaultContactSelvaTecSupportViewModel createViewModel() {
            // Each dependency is fetched from its parent component at this point.
            // checkNotNullFromComponent throws if a parent returns null, so a missing parent
            // binding only surfaces when a view model is requested.
            return new DefaultContactSelvaTecSupportViewModel(
                    Preconditions.checkNotNullFromComponent(this.supportComponent.getMessageSource()),
                    Preconditions.checkNotNullFromComponent(this.sessionComponent.providerNotificationsEvents()),
                    Preconditions.checkNotNullFromComponent(this.contactComponent.getContactRepository())
            );
        }
    }
}
