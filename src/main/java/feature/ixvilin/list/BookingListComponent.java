package feature.ixvilin.list;

import address.AddressFormatterHolder;
import app.bootstrap.BootstrapProvider;
import app.inject.ApiServiceHolder;
import app.payment2.PaymentServices;
import app.products.di.ProductsRepositoryProvider;
import app.startup.AppDependencies;
import app.time.TimeComponent;
import ixvilin.list.DefaultBookingRequestCreator;
import ixvilin.list.DefaultGetAllSeriesBookingsAction;
import ixvilin.list.DefaultGetBookingsForPageAction;
import ixvilin.list.DefaultReBookingValidator;
import ixvilin.list.InitialBookingsLoader;
import current.ride.RideRepository;
import app.dateformat.DateFormatter;
import lx.i_2;

public final class BookingListComponent {

    /**
     * Field and setter names don't follow the types they hold: withAccount takes a DateFormatter
     * and withTrip a RideFilterHolder. Wire by type.
     */
    public static final class Builder {
        private RideFilterHolder trip;
        private AppDependencies ride;
        private BootstrapProvider payment;
        private DateFormatter account;
        private PaymentServices pricing;
        private ProductsRepositoryProvider ticket;
        private ApiServiceHolder map;
        private RideRepository locale;
        private TimeComponent time;
        private AddressFormatterHolder session;

        /**
         * Instances come only from BookingListComponent.builder().
         */
        private Builder() {
        }

        /**
         * All ten fields must be set before build(). Each is handed to i_2.a with its type before
         * anything is constructed.
         */
        public RideListViewModelProvider build() {
            i_2.a(this.trip, RideFilterHolder.class);
            i_2.a(this.ride, AppDependencies.class);
            i_2.a(this.payment, BootstrapProvider.class);
            i_2.a(this.account, DateFormatter.class);
            i_2.a(this.pricing, PaymentServices.class);
            i_2.a(this.ticket, ProductsRepositoryProvider.class);
            i_2.a(this.map, ApiServiceHolder.class);
            i_2.a(this.locale, RideRepository.class);
            i_2.a(this.time, TimeComponent.class);
            i_2.a(this.session, AddressFormatterHolder.class);
            return new BookingListComponentImpl(this.trip, this.ride, this.payment, this.account, this.pricing, this.ticket, this.map, this.locale, this.time, this.session);
        }

        public Builder withAccount(DateFormatter account) {
            this.account = i_2.b(account);
            return this;
        }

        public Builder withLocale(RideRepository locale) {
            this.locale = i_2.b(locale);
            return this;
        }

        public Builder withMap(ApiServiceHolder map) {
            this.map = i_2.b(map);
            return this;
        }

        public Builder withPayment(BootstrapProvider payment) {
            this.payment = i_2.b(payment);
            return this;
        }

        public Builder withPricing(PaymentServices pricing) {
            this.pricing = i_2.b(pricing);
            return this;
        }

        public Builder withRide(AppDependencies ride) {
            this.ride = i_2.b(ride);
            return this;
        }

        public Builder withSession(AddressFormatterHolder session) {
            this.session = i_2.b(session);
            return this;
        }

        public Builder withTicket(ProductsRepositoryProvider ticket) {
            this.ticket = i_2.b(ticket);
            return this;
        }

        public Builder withTime(TimeComponent time) {
            this.time = i_2.b(time);
            return this;
        }

        /**
         * Setters return the builder for chaining; setting a field twice keeps the last value.
         */
        public Builder withTrip(RideFilterHolder trip) {
            this.trip = i_2.b(trip);
            return this;
        }
    }

    private static final class BookingListComponentImpl implements RideListViewModelProvider {
        private final BookingListComponentImpl self;
        private final AddressFormatterHolder session;
        private final ApiServiceHolder map;
        private final BootstrapProvider payment;
        private final RideRepository locale;
        private final PaymentServices pricing;
        private final TimeComponent time;
        private final RideFilterHolder trip;

        private BookingListComponentImpl(RideFilterHolder trip, AppDependencies ride, BootstrapProvider payment, DateFormatter account, PaymentServices pricing, ProductsRepositoryProvider ticket, ApiServiceHolder map, RideRepository locale, TimeComponent time, AddressFormatterHolder session) {
            this.self = this;
            this.map = map;
            this.payment = payment;
            this.locale = locale;
            this.trip = trip;
            this.time = time;
            this.session = session;
            this.pricing = pricing;
        }

        private DefaultBookingRequestCreator createFareFormatter() {
            // Each call creates a new DefaultReBookingValidator; the page action gets its own as
            // well.
            return new DefaultBookingRequestCreator(new DefaultReBookingValidator());
        }

        private DefaultGetBookingsForPageAction createRideDataSource() {
            return new DefaultGetBookingsForPageAction(i_2.d(this.map.getService()), i_2.d(this.payment.getBootstrapRepository()), i_2.d(this.locale.getRideApi()), new DefaultReBookingValidator());
        }

        private DefaultGetAllSeriesBookingsAction createRideSource() {
            return new DefaultGetAllSeriesBookingsAction(i_2.d(this.map.getService()), i_2.d(this.payment.getBootstrapRepository()));
        }

        private InitialBookingsLoader createRideUseCase() {
            return new InitialBookingsLoader(createRideDataSource(), createRideSource(), i_2.d(this.locale.getRideApi()));
        }

        private DefaultBookingListViewModel buildViewModel() {
            // createRideDataSource runs twice per build. The view model and InitialBookingsLoader
            // therefore hold separate DefaultGetBookingsForPageAction instances.
            return new DefaultBookingListViewModel(createRideDataSource(), createRideUseCase(), createFareFormatter(), RideFilterTypeFactory.get(this.trip), createBookingMapper(), i_2.d(this.time.getTimeProvider()));
        }

        private RideBookingMapper createBookingMapper() {
            return new RideBookingMapper(i_2.d(this.time.getTimeFormatter()), i_2.d(this.session.getFormatter()), i_2.d(this.pricing.getPaymentMethodMapper()), i_2.d(this.pricing.getMoneyFormatter()));
        }

        @Override
        public BookingListViewModel getViewModel() {
            return buildViewModel();
        }
    }

    public static Builder builder() {
        return new Builder();
    }
}
