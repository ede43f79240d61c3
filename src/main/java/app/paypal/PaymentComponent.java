/*
 * Builds the payment-methods view model provider with a builder: setAppDependency and
 * setPaymentDependency must both be called with non-null values before build. The built provider
 * creates a new PaymentMethodsViewModel on each provideViewModel call, pulling the receipt lookup,
 * the add-screen processor and the payment methods source from PaymentServices at that moment.
 */
package app.paypal;

import app.payment2.PaymentServices;

import app.startup.AppDependencies;

import dagger.internal.Preconditions;

public final class PaymentComponent {

    public static final class Builder {
        private AppDependencies appDependency;
        private PaymentServices paymentDependency;

        public Builder setAppDependency(AppDependencies appDependencies) {
            this.appDependency = Preconditions.checkNotNull(appDependencies);
            return this;
        }

        public PaymentViewModelProvider build() {
            // build throws if either setter was skipped, while each setter already rejects null
            // when it is called.
            Preconditions.checkBuilderRequirement(this.appDependency, AppDependencies.class);
            Preconditions.checkBuilderRequirement(this.paymentDependency, PaymentServices.class);
            return new PaymentComponentImpl(this.appDependency, this.paymentDependency);
        }

        public Builder setPaymentDependency(PaymentServices paymentServices) {
            this.paymentDependency = Preconditions.checkNotNull(paymentServices);
            return this;
        }

        private Builder() {
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    private static final class PaymentComponentImpl implements PaymentViewModelProvider {
        private final PaymentServices dependencies;
        private final PaymentComponentImpl paymentComponentImpl = this;

        private PaymentMethodsViewModel createViewModel() {
            // Each dependency is checked non-null as it comes out of PaymentServices; the
            // add-screen processor comes from its factory's get(), called again for every view
            // model.
            return new PaymentMethodsViewModel(Preconditions.checkNotNullFromComponent(this.dependencies.getReceiptLookup()), Preconditions.checkNotNullFromComponent(this.dependencies.getAddPaymentMethodScreenImplFactory().get()), Preconditions.checkNotNullFromComponent(this.dependencies.getPaymentMethodsSource()));
        }

        @Override
        public PaypalListViewModel provideViewModel() {
            return createViewModel();
        }

        private PaymentComponentImpl(AppDependencies appDependencies, PaymentServices paymentServices) {
            this.dependencies = paymentServices;
        }
    }
}
