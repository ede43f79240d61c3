/*
 * Builds the ride details view model from four dependencies. The Builder collects them, build()
 * checks that each was set and passes them to ComponentImpl, and ComponentImpl.viewModel() wires
 * them together. The ride id comes from RideDetailsModule and the ride provider from the date
 * formatter. The products repository, money formatter and payment method mapper feed the format
 * action.
 */
package ride.details2;

import app.dateformat.DateFormatter;
import app.payment2.PaymentServices;
import app.products.di.ProductsRepositoryProvider;
import app.ride.details.DefaultRideDetailsViewModel;
import app.ride.details.RideDetailsViewModel;
import app.ride.details2.DefaultFormatRideResponseForRideDetailsAction;
import app.ride.details2.DefaultGetRideDetailsInfoAction;

import dagger.internal.Preconditions;

/**
 * Component of the ride details screen. All four dependencies are required; every viewModel()
 * call builds a new view model with new actions.
 */
public final class ItineraryViewModelServicingImpl {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private DateFormatter dateFormatter;
        private PaymentServices paymentServices;
        private ProductsRepositoryProvider productsRepositoryProvider;
        private RideDetailsModule rideDetailsModule;

        private Builder() {
        }

        /**
         * Each setter throws NullPointerException on null at once, so a null dependency fails
         * where it is passed rather than at build(); a later call replaces an earlier value.
         */
        public Builder dateFormatter(DateFormatter dateFormatter) {
            this.dateFormatter = Preconditions.checkNotNull(dateFormatter);
            return this;
        }

        public Builder paymentServices(PaymentServices paymentServices) {
            this.paymentServices = Preconditions.checkNotNull(paymentServices);
            return this;
        }

        public Builder productsRepositoryProvider(ProductsRepositoryProvider productsRepositoryProvider) {
            this.productsRepositoryProvider = Preconditions.checkNotNull(productsRepositoryProvider);
            return this;
        }

        public Builder rideDetailsModule(RideDetailsModule rideDetailsModule) {
            this.rideDetailsModule = Preconditions.checkNotNull(rideDetailsModule);
            return this;
        }

        /**
         * Setters may come in any order, but an unset dependency makes this throw
         * IllegalStateException, checked in the order dateFormatter, paymentServices,
         * productsRepositoryProvider, rideDetailsModule.
         */
        public ComponentImpl build() {
            Preconditions.checkBuilderRequirement(dateFormatter, DateFormatter.class);
            Preconditions.checkBuilderRequirement(paymentServices, PaymentServices.class);
            Preconditions.checkBuilderRequirement(productsRepositoryProvider, ProductsRepositoryProvider.class);
            Preconditions.checkBuilderRequirement(rideDetailsModule, RideDetailsModule.class);
            return new ComponentImpl(dateFormatter, paymentServices, productsRepositoryProvider, rideDetailsModule);
        }
    }

    public static final class ComponentImpl {
        private final DateFormatter dateFormatter;
        private final PaymentServices paymentServices;
        private final ProductsRepositoryProvider productsRepositoryProvider;
        private final RideDetailsModule rideDetailsModule;

        private ComponentImpl(DateFormatter dateFormatter, PaymentServices paymentServices,
                ProductsRepositoryProvider productsRepositoryProvider, RideDetailsModule rideDetailsModule) {
            this.dateFormatter = dateFormatter;
            this.paymentServices = paymentServices;
            this.productsRepositoryProvider = productsRepositoryProvider;
            this.rideDetailsModule = rideDetailsModule;
        }

        /**
         * The three provisions are read on each call, not cached; checkNotNullFromComponent throws
         * NullPointerException when any returns null.
         */
        private DefaultFormatRideResponseForRideDetailsAction createFormatAction() {
            return new DefaultFormatRideResponseForRideDetailsAction(
                    Preconditions.checkNotNullFromComponent(productsRepositoryProvider.getProductsRepository()),
                    Preconditions.checkNotNullFromComponent(paymentServices.getMoneyFormatter()),
                    Preconditions.checkNotNullFromComponent(paymentServices.getPaymentMethodMapper()));
        }

        /**
         * Java evaluates the arguments left to right: the ride id is read first, then the ride
         * provider is checked, then createFormatAction runs. A null ride provider therefore fails
         * before any payment or product provision is read.
         */
        public RideDetailsViewModel viewModel() {
            return new DefaultRideDetailsViewModel(rideDetailsModule.getRideId(),
                    new DefaultGetRideDetailsInfoAction(
                            Preconditions.checkNotNullFromComponent(dateFormatter.getRideProvider()),
                            createFormatAction()));
        }
    }
}
