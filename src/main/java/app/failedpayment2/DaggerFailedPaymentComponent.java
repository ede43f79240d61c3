/*
 * Builds the object graph for the failed-payment screen. The Builder collects three required
 * dependencies, and build() rejects any that were never set. The resulting component hands out
 * view models assembled from two of them. Each getViewModel call wires a new
 * DefaultFailedPaymentViewModel from the home component and the money formatter, so callers that
 * need one shared instance must keep it themselves.
 */
package app.failedpayment2;

import app.bootstrap.BootstrapProvider;
import app.di5.AppComponent;
import app.payment2.PaymentServices;

import dagger.internal.Preconditions;

public final class DaggerFailedPaymentComponent {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Each setter rejects null at once through checkNotNull, so a field still null at build
         * time can only mean its setter was never called.
         */
        private BootstrapProvider appComponent;
        private PaymentServices dependencies;
        private AppComponent navigationComponent;

        private Builder() {
        }

        public Builder appComponent(BootstrapProvider appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder dependencies(PaymentServices dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public Builder navigationComponent(AppComponent navigationComponent) {
            this.navigationComponent = Preconditions.checkNotNull(navigationComponent);
            return this;
        }

        /**
         * All three setters must be called before build, in any order. If one is missing,
         * checkBuilderRequirement throws and names the absent type.
         */
        public FailedPaymentComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, BootstrapProvider.class);
            Preconditions.checkBuilderRequirement(dependencies, PaymentServices.class);
            Preconditions.checkBuilderRequirement(navigationComponent, AppComponent.class);
            return new ComponentImpl(appComponent, dependencies, navigationComponent);
        }
    }

    private static final class ComponentImpl implements FailedPaymentComponent {
        private final ComponentImpl component = this;

        private final AppComponent navigationComponent;

        private final PaymentServices dependencies;

        private ComponentImpl(BootstrapProvider appComponent, PaymentServices dependencies,
                AppComponent navigationComponent) {

            this.navigationComponent = navigationComponent;
            this.dependencies = dependencies;
        }

        @Override
        public FailedPaymentViewModel getViewModel() {
            return createViewModel();
        }

        /**
         * checkNotNullFromComponent throws if either upstream component returns null, so a
         * misconfigured parent fails here rather than inside the view model.
         */
        private DefaultFailedPaymentViewModel createViewModel() {
            return new DefaultFailedPaymentViewModel(Preconditions.checkNotNullFromComponent(navigationComponent.getHomeComponent()),
                    Preconditions.checkNotNullFromComponent(dependencies.getMoneyFormatter()));
        }
    }
}
