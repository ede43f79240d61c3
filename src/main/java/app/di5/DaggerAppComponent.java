/*
 * Builds an AppComponent in two steps: the Builder collects an AppDependencies and an
 * ApiServiceHolder and rejects nulls, and build checks that both were set before it creates the
 * implementation. The implementation keeps the holder and creates new action objects on every
 * call, with no caching, each one wrapping the service the holder returns at that moment.
 */
package app.di5;

import app.inject.ApiServiceHolder;
import app.startup.AppDependencies;
import dagger.internal.Preconditions;

public final class DaggerAppComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppDependencies config;
        private ApiServiceHolder module;

        public Builder setConfig(AppDependencies appDependencies) {
            this.config = Preconditions.checkNotNull(appDependencies);
            return this;
        }

        public AppComponent build() {
            // Both setters must run before build; a missing one fails here, naming the absent
            // type, rather than at a later use.
            Preconditions.checkBuilderRequirement(this.config, AppDependencies.class);
            Preconditions.checkBuilderRequirement(this.module, ApiServiceHolder.class);
            return new AppComponentImpl(this.config, this.module);
        }

        public Builder setModule(ApiServiceHolder apiServiceHolder) {
            this.module = Preconditions.checkNotNull(apiServiceHolder);
            return this;
        }

        private Builder() {
        }
    }

    private static final class AppComponentImpl implements AppComponent {
        private final AppComponentImpl appComponentImpl = this;
        private final ApiServiceHolder module;

        private AppComponentImpl(AppDependencies appDependencies, ApiServiceHolder apiServiceHolder) {
            this.module = apiServiceHolder;
        }

        private DefaultGetOutstandingMoneyAmountAction createOutstandingMoneyAmountAction() {
            // The outstanding-amount action is layered over a freshly built failed-payments
            // action, so each getHomeComponent call builds both.
            return new DefaultGetOutstandingMoneyAmountAction(createRidesWithFailedPaymentsAction());
        }

        private DefaultGetRidesWithFailedPaymentsAction createRidesWithFailedPaymentsAction() {
            // The holder's service is read each time an action is created and must not be null.
            return new DefaultGetRidesWithFailedPaymentsAction(Preconditions.checkNotNullFromComponent(this.module.getService()));
        }

        @Override
        public GetOutstandingMoneyAmountAction getHomeComponent() {
            return createOutstandingMoneyAmountAction();
        }

        @Override
        public RideApi getDataComponent() {
            return createRidesWithFailedPaymentsAction();
        }
    }
}
