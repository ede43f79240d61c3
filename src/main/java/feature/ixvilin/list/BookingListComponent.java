/*
 * Assembles the view model for the booking list from ten outside dependencies. Builder collects
 * the dependencies and null-checks each one as it is set. build then confirms that all ten are
 * present before it constructs BookingListComponentImpl. The impl stores the providers it draws
 * from. Each getViewModel call builds a fresh DefaultBookingListViewModel, together with its page
 * action, loader, request creator, filter type, mapper and time provider, all created anew from
 * those stored providers.
 */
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
import dagger.internal.Preconditions;

/**
 * Callers reach the graph only through builder(), and the graph itself lives in the nested
 * implementation.
 */
public final class BookingListComponent {

    /**
     * Each with* call overwrites its field and returns the same builder. Calls can therefore be
     * chained in any order, and a repeated call keeps the last value.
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
         * Because this constructor is private, BookingListComponent.builder() is the way to obtain
         * a builder.
         */
        private Builder() {
        }

        /**
         * All ten fields must be set before build(). Each is handed to Preconditions.checkBuilderRequirement with its type before
         * anything is constructed.
         */
        public RideListViewModelProvider build() {
            Preconditions.checkBuilderRequirement(this.trip, RideFilterHolder.class);
            Preconditions.checkBuilderRequirement(this.ride, AppDependencies.class);
            Preconditions.checkBuilderRequirement(this.payment, BootstrapProvider.class);
            Preconditions.checkBuilderRequirement(this.account, DateFormatter.class);
            Preconditions.checkBuilderRequirement(this.pricing, PaymentServices.class);
            Preconditions.checkBuilderRequirement(this.ticket, ProductsRepositoryProvider.class);
            Preconditions.checkBuilderRequirement(this.map, ApiServiceHolder.class);
            Preconditions.checkBuilderRequirement(this.locale, RideRepository.class);
            Preconditions.checkBuilderRequirement(this.time, TimeComponent.class);
            Preconditions.checkBuilderRequirement(this.session, AddressFormatterHolder.class);
            // Callers see only the RideListViewModelProvider interface, not the implementation
            // class.
            return new BookingListComponentImpl(this.trip, this.ride, this.payment, this.account, this.pricing, this.ticket, this.map, this.locale, this.time, this.session);
        }

        public Builder withAccount(DateFormatter account) {
            // Preconditions.checkNotNull rejects null at the setter, so a null fails here instead
            // of at build(). The other nine setters follow the same rule.
            this.account = Preconditions.checkNotNull(account);
            return this;
        }

        public Builder withLocale(RideRepository locale) {
            this.locale = Preconditions.checkNotNull(locale);
            return this;
        }

        public Builder withMap(ApiServiceHolder map) {
            this.map = Preconditions.checkNotNull(map);
            return this;
        }

        public Builder withPayment(BootstrapProvider payment) {
            this.payment = Preconditions.checkNotNull(payment);
            return this;
        }

        public Builder withPricing(PaymentServices pricing) {
            this.pricing = Preconditions.checkNotNull(pricing);
            return this;
        }

        public Builder withRide(AppDependencies ride) {
            this.ride = Preconditions.checkNotNull(ride);
            return this;
        }

        public Builder withSession(AddressFormatterHolder session) {
            this.session = Preconditions.checkNotNull(session);
            return this;
        }

        public Builder withTicket(ProductsRepositoryProvider ticket) {
            this.ticket = Preconditions.checkNotNull(ticket);
            return this;
        }

        public Builder withTime(TimeComponent time) {
            this.time = Preconditions.checkNotNull(time);
            return this;
        }

        public Builder withTrip(RideFilterHolder trip) {
            this.trip = Preconditions.checkNotNull(trip);
            return this;
        }
    }

    /**
     * The impl keeps seven of the builder's values and turns them into collaborators on demand.
     * Nothing is cached between calls.
     */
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

        /**
         * Returns a DefaultBookingRequestCreator around a fresh DefaultReBookingValidator. Every
         * call makes a new validator.
         */
        private DefaultBookingRequestCreator createFareFormatter() {
            return new DefaultBookingRequestCreator(new DefaultReBookingValidator());
        }

        /**
         * Each provider result is passed through checkNotNullFromComponent. A provider that
         * returns null therefore fails here with a component error rather than later inside the
         * action.
         */
        private DefaultGetBookingsForPageAction createRideDataSource() {
            return new DefaultGetBookingsForPageAction(Preconditions.checkNotNullFromComponent(this.map.getService()), Preconditions.checkNotNullFromComponent(this.payment.getBootstrapRepository()), Preconditions.checkNotNullFromComponent(this.locale.getRideApi()), new DefaultReBookingValidator());
        }

        /**
         * Uses the same API service and bootstrap repository as the page action, but not the ride
         * API.
         */
        private DefaultGetAllSeriesBookingsAction createRideSource() {
            return new DefaultGetAllSeriesBookingsAction(Preconditions.checkNotNullFromComponent(this.map.getService()), Preconditions.checkNotNullFromComponent(this.payment.getBootstrapRepository()));
        }

        /**
         * The loader gets its own page action from createRideDataSource. As a result, the loader
         * and the view model each hold a separate DefaultGetBookingsForPageAction.
         */
        private InitialBookingsLoader createRideUseCase() {
            return new InitialBookingsLoader(createRideDataSource(), createRideSource(), Preconditions.checkNotNullFromComponent(this.locale.getRideApi()));
        }

        private DefaultBookingListViewModel buildViewModel() {
            // The arguments are built left to right: page action, loader, request creator, the
            // filter type from RideFilterTypeFactory.get(trip), mapper, and time provider.
            return new DefaultBookingListViewModel(createRideDataSource(), createRideUseCase(), createFareFormatter(), RideFilterTypeFactory.get(this.trip), createBookingMapper(), Preconditions.checkNotNullFromComponent(this.time.getTimeProvider()));
        }

        private RideBookingMapper createBookingMapper() {
            // The mapper takes its time formatter from time, its address formatter from session,
            // and both its payment method mapper and money formatter from pricing.
            return new RideBookingMapper(Preconditions.checkNotNullFromComponent(this.time.getTimeFormatter()), Preconditions.checkNotNullFromComponent(this.session.getFormatter()), Preconditions.checkNotNullFromComponent(this.pricing.getPaymentMethodMapper()), Preconditions.checkNotNullFromComponent(this.pricing.getMoneyFormatter()));
        }

        @Override
        public RideListViewModel getViewModel() {
            // Each call returns a new view model with new collaborators, so two callers never
            // share one.
            return buildViewModel();
        }
    }

    /**
     * Returns an empty builder, and all ten values must be supplied before build().
     */
    public static Builder builder() {
        return new Builder();
    }
}
