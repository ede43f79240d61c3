/*
 * Builds VerificationDelegate instances under Dagger's Factory contract from ten providers, one
 * for each argument of the delegate's constructor. The constructor and both create methods only
 * store providers. Nothing is resolved until get, which asks each provider once, in field order,
 * and hands the ten values to newInstance. The second create adapts javax.inject providers by
 * passing each one's get as a Provider2, so both creation paths reach the same get. newInstance
 * can be called on its own when the dependencies are already at hand.
 */
package app.booking;

import app.notifications2.NotificationSink;
import io.reactivex.Scheduler;
import app.provider.Provider2;
import app.time.TimeFormatter;
import dagger.internal.Factory;
import javax.inject.Provider;
import event.ListSource;
import ride.creation.AreaCentroidProvider;
import ride.creation.AreaLookupSource;
import ride.creation.AreaPointChecker;
import ride.creation.BookingValidator;
import ride.creation.PointToAreaMapper;
import ride.creation.ProductAvailabilityChecker;
import text2.TextRef;

public final class BookingViewModelFactory implements Factory<VerificationDelegate> {

    /**
     * Each provider fills the delegate argument of its generic type. get reads them in the order
     * declared here, which matches newInstance's parameter order.
     */
    private final Provider2<ProductAvailabilityChecker> bookingProvider;
    private final Provider2<AreaPointChecker> routeProvider;
    private final Provider2<AreaCentroidProvider> ticketProvider;
    private final Provider2<AreaLookupSource> stationProvider;
    private final Provider2<BookingValidator> vehicleProvider;
    private final Provider2<PointToAreaMapper> paymentProvider;
    private final Provider2<NotificationSink> userProvider;
    private final Provider2<TimeFormatter> vehicleTypeProvider;
    private final Provider2<ListSource<TextRef>> offersProvider;
    private final Provider2<Scheduler> preferencesProvider;

    /**
     * Only stores the providers, so building the factory calls none of them and cannot fail on a
     * dependency that is not yet available.
     */
    public BookingViewModelFactory(Provider2<ProductAvailabilityChecker> provider2, Provider2<AreaPointChecker> provider22, Provider2<AreaCentroidProvider> provider23, Provider2<AreaLookupSource> provider24, Provider2<BookingValidator> provider25, Provider2<PointToAreaMapper> provider26, Provider2<NotificationSink> provider27, Provider2<TimeFormatter> provider28, Provider2<ListSource<TextRef>> provider29, Provider2<Scheduler> provider210) {
        this.bookingProvider = provider2;
        this.routeProvider = provider22;
        this.ticketProvider = provider23;
        this.stationProvider = provider24;
        this.vehicleProvider = provider25;
        this.paymentProvider = provider26;
        this.userProvider = provider27;
        this.vehicleTypeProvider = provider28;
        this.offersProvider = provider29;
        this.preferencesProvider = provider210;
    }

    /**
     * Same as calling the constructor with the same ten providers in the same order.
     */
    public static BookingViewModelFactory create(Provider2<ProductAvailabilityChecker> provider2, Provider2<AreaPointChecker> provider22, Provider2<AreaCentroidProvider> provider23, Provider2<AreaLookupSource> provider24, Provider2<BookingValidator> provider25, Provider2<PointToAreaMapper> provider26, Provider2<NotificationSink> provider27, Provider2<TimeFormatter> provider28, Provider2<ListSource<TextRef>> provider29, Provider2<Scheduler> provider210) {
        return new BookingViewModelFactory(provider2, provider22, provider23, provider24, provider25, provider26, provider27, provider28, provider29, provider210);
    }

    /**
     * The same factory for a component that holds its dependencies as providers of the
     * implementations (DefaultInquireRideAction, AreaEdgeFinder, ...) rather than of the interfaces
     * the delegate takes; each provider is still queried on every get().
     */
    public static BookingViewModelFactory create(Provider<? extends ProductAvailabilityChecker> inquireRideAction, Provider<? extends AreaPointChecker> areaPointChecker, Provider<? extends AreaCentroidProvider> areaCentroidProvider, Provider<? extends AreaLookupSource> createBookingOptionsAction, Provider<? extends BookingValidator> bookingTimeValidator, Provider<? extends PointToAreaMapper> pointToAreaMapper, Provider<? extends NotificationSink> notificationSink, Provider<? extends TimeFormatter> timeFormatter, Provider<? extends ListSource<TextRef>> snackbarEvents, Provider<? extends Scheduler> waitScheduler) {
        return new BookingViewModelFactory(inquireRideAction::get, areaPointChecker::get, areaCentroidProvider::get, createBookingOptionsAction::get, bookingTimeValidator::get, pointToAreaMapper::get, notificationSink::get, timeFormatter::get, snackbarEvents::get, waitScheduler::get);
    }

    /**
     * Positional pass-through: the ten values reach VerificationDelegate's constructor in exactly
     * this order, with no null checks or caching at this level.
     */
    public static VerificationDelegate newInstance(ProductAvailabilityChecker productAvailabilityChecker, AreaPointChecker areaPointChecker, AreaCentroidProvider areaCentroidProvider, AreaLookupSource stationSource, BookingValidator vehicleSource, PointToAreaMapper paymentSource, NotificationSink userPreferencesSource, TimeFormatter timeFormat, ListSource<TextRef> offers, Scheduler featureFlags) {
        return new VerificationDelegate(productAvailabilityChecker, areaPointChecker, areaCentroidProvider, stationSource, vehicleSource, paymentSource, userPreferencesSource, timeFormat, offers, featureFlags);
    }

    /**
     * Runs all ten providers on every call and returns a new VerificationDelegate each time.
     * Whether the dependencies inside are new or shared objects is decided by the providers, not
     * by this factory. A provider that throws aborts the call before any delegate is built.
     */
    public VerificationDelegate get() {
        return newInstance(this.bookingProvider.get(), this.routeProvider.get(), this.ticketProvider.get(), this.stationProvider.get(), this.vehicleProvider.get(), this.paymentProvider.get(), this.userProvider.get(), this.vehicleTypeProvider.get(), this.offersProvider.get(), this.preferencesProvider.get());
    }
}
