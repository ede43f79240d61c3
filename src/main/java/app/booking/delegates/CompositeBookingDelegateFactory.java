/*
 * Supplies CompositeBookingDelegate instances for Dagger from four providers, which the
 * constructor and create only store. Each get resolves all four providers at that moment and
 * constructs a new composite from the results. Nothing is cached between calls by this class.
 */
package app.booking.delegates;

import app.booking.CancelRideDelegate;
import app.itinerary.BookingBottomState;
import app.itinerary.BookingOverviewState;
import app.itinerary.BookingViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompositeBookingDelegateFactory implements Factory<CompositeBookingDelegate> {
    private final Provider<BookingViewModel> bookingDelegateProvider;
    private final Provider<BookingOverviewState> bookingItineraryDelegateProvider;
    private final Provider<CancelRideDelegate> cancelRideDelegateProvider;
    private final Provider<BookingBottomState> paymentSelectionDelegateProvider;

    /**
     * The order here (booking, payment selection, itinerary, cancel ride) matches the composite's
     * constructor. Since the four types differ, a mismatched order would not compile.
     */
    public CompositeBookingDelegateFactory(Provider<BookingViewModel> bookingDelegateProvider, Provider<BookingBottomState> paymentSelectionDelegateProvider, Provider<BookingOverviewState> bookingItineraryDelegateProvider, Provider<CancelRideDelegate> cancelRideDelegateProvider) {
        this.bookingDelegateProvider = bookingDelegateProvider;
        this.paymentSelectionDelegateProvider = paymentSelectionDelegateProvider;
        this.bookingItineraryDelegateProvider = bookingItineraryDelegateProvider;
        this.cancelRideDelegateProvider = cancelRideDelegateProvider;
    }

    public static CompositeBookingDelegateFactory create(Provider<BookingViewModel> bookingDelegateProvider, Provider<BookingBottomState> paymentSelectionDelegateProvider, Provider<BookingOverviewState> bookingItineraryDelegateProvider, Provider<CancelRideDelegate> cancelRideDelegateProvider) {
        return new CompositeBookingDelegateFactory(bookingDelegateProvider, paymentSelectionDelegateProvider, bookingItineraryDelegateProvider, cancelRideDelegateProvider);
    }

    public static CompositeBookingDelegate newCompositeBookingDelegate(BookingViewModel bookingViewModel, BookingBottomState bookingBottomState, BookingOverviewState bookingOverviewState, CancelRideDelegate cancelRideDelegate) {
        return new CompositeBookingDelegate(bookingViewModel, bookingBottomState, bookingOverviewState, cancelRideDelegate);
    }

    @Override
    public CompositeBookingDelegate get() {
        // Providers are called in parameter order, so an exception in a later one leaves the
        // earlier ones already resolved. A null from any provider fails in the composite's
        // constructor checks.
        return newCompositeBookingDelegate(this.bookingDelegateProvider.get(), this.paymentSelectionDelegateProvider.get(), this.bookingItineraryDelegateProvider.get(), this.cancelRideDelegateProvider.get());
    }
}
