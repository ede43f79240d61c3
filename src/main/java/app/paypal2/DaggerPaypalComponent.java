/*
 * Assembles the add-PayPal dependency graph. A builder collects a saved-state handle holder, app
 * dependencies and payment services. build then returns a component whose getViewModel constructs
 * a PayPalViewModel from four payment services and the handle.
 */
package app.paypal2;

import app.payment2.PaymentServices;
import app.startup.AppDependencies;

import dagger.internal.Preconditions;

public final class DaggerPaypalComponent {
    public static final class Builder {
        private HandleHolder handle;
        private AppDependencies networkModule;
        private PaymentServices paymentModule;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the missing type if any of the three setters was not
         * called.
         */
        public AddPaypalComponent build() {
            Preconditions.checkBuilderRequirement(this.handle, HandleHolder.class);
            Preconditions.checkBuilderRequirement(this.networkModule, AppDependencies.class);
            Preconditions.checkBuilderRequirement(this.paymentModule, PaymentServices.class);
            return new PaypalComponentImpl(this.handle, this.networkModule, this.paymentModule);
        }

        /**
         * Each setter rejects null at once with a NullPointerException and returns the builder so
         * calls can be chained.
         */
        public Builder setHandle(HandleHolder handleHolder) {
            this.handle = Preconditions.checkNotNull(handleHolder);
            return this;
        }

        public Builder setNetworkModule(AppDependencies appDependencies) {
            this.networkModule = Preconditions.checkNotNull(appDependencies);
            return this;
        }

        public Builder setPaymentModule(PaymentServices paymentServices) {
            this.paymentModule = Preconditions.checkNotNull(paymentServices);
            return this;
        }
    }

    private static final class PaypalComponentImpl implements AddPaypalComponent {
        private final PaypalComponentImpl component = this;
        private final HandleHolder handle;
        private final PaymentServices paymentServices;

        private PaypalComponentImpl(HandleHolder handleHolder, AppDependencies appDependencies, PaymentServices paymentServices) {
            this.paymentServices = paymentServices;
            this.handle = handleHolder;
        }

        /**
         * Creates a new view model on every call and caches nothing, so each factory request gets
         * its own instance.
         */
        private PayPalViewModel createViewModel() {
            // checkNotNullFromComponent throws if a service getter returns null, so a missing
            // service fails here rather than later inside the view model.
            return new PayPalViewModel(
                    Preconditions.checkNotNullFromComponent(this.paymentServices.getSecureElementSource()),
                    Preconditions.checkNotNullFromComponent(this.paymentServices.getPaymentDialogLauncher()),
                    Preconditions.checkNotNullFromComponent(this.paymentServices.getBrowserAuthenticator()),
                    Preconditions.checkNotNullFromComponent(this.paymentServices.getReceiptRequester()),
                    HandleProvider.fromHolder(this.handle)
            );
        }

        @Override
        public AddPaypalViewModel getViewModel() {
            return createViewModel();
        }
    }

    /**
     * Returns an empty builder; all three setters must be called before build.
     */
    public static Builder create() {
        return new Builder();
    }
}
