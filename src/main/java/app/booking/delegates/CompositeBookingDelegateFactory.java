package app.booking.delegates;

import app.booking.CancelRideDelegate;
import app.itinerary.BookingBottomState;
import app.itinerary.BookingOverviewState;
import app.itinerary.BookingViewModel;

import lx.e_2;

import ry.a_2;

/**
 * Holds one provider per dependency. Every get() reads each provider once and constructs a new
 * composite.
 */
public final class CompositeBookingDelegateFactory implements e_2<CompositeBookingDelegate> {
    private final a_2<BookingViewModel> bookingDelegateProvider;
    private final a_2<BookingOverviewState> bookingItineraryDelegateProvider;
    private final a_2<CancelRideDelegate> cancelRideDelegateProvider;
    private final a_2<BookingBottomState> paymentSelectionDelegateProvider;

    public CompositeBookingDelegateFactory(a_2<BookingViewModel> bookingDelegateProvider, a_2<BookingBottomState> paymentSelectionDelegateProvider, a_2<BookingOverviewState> bookingItineraryDelegateProvider, a_2<CancelRideDelegate> cancelRideDelegateProvider) {
        this.bookingDelegateProvider = bookingDelegateProvider;
        this.paymentSelectionDelegateProvider = paymentSelectionDelegateProvider;
        this.bookingItineraryDelegateProvider = bookingItineraryDelegateProvider;
        this.cancelRideDelegateProvider = cancelRideDelegateProvider;
    }

    public static CompositeBookingDelegateFactory create(a_2<BookingViewModel> bookingDelegateProvider, a_2<BookingBottomState> paymentSelectionDelegateProvider, a_2<BookingOverviewState> bookingItineraryDelegateProvider, a_2<CancelRideDelegate> cancelRideDelegateProvider) {
        return new CompositeBookingDelegateFactory(bookingDelegateProvider, paymentSelectionDelegateProvider, bookingItineraryDelegateProvider, cancelRideDelegateProvider);
    }

    /**
     * Static builder for callers that already hold the four delegates. Its argument order must
     * match the constructor.
     */
    public static CompositeBookingDelegate newCompositeBookingDelegate(BookingViewModel bookingViewModel, BookingBottomState bookingBottomState, BookingOverviewState bookingOverviewState, CancelRideDelegate cancelRideDelegate) {
        return new CompositeBookingDelegate(bookingViewModel, bookingBottomState, bookingOverviewState, cancelRideDelegate);
    }

    @Override
    public CompositeBookingDelegate get() {
        // Providers are read in constructor order: booking, payment selection, itinerary, cancel.
        // Adding a dependency means updating the fields, constructor, create, this builder and
        // this call together.
        return newCompositeBookingDelegate(this.bookingDelegateProvider.get(), this.paymentSelectionDelegateProvider.get(), this.bookingItineraryDelegateProvider.get(), this.cancelRideDelegateProvider.get());
    }
}
