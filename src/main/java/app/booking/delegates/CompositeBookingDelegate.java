package app.booking.delegates;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.booking.CancelRideDelegate;
import app.itinerary.BookingBottomState;
import app.itinerary.BookingHeaderModel;
import app.itinerary.BookingOverviewState;
import app.itinerary.BookingViewModel;
import app.itinerary.ItineraryHop;
import app.itinerary.NavigateToStationDetailsData;
import app.text.CallableTextItem;

import fz.s_2;

import nx.o_2;

import ride.creation.TimeLimit;

import java.util.List;
import java.util.Optional;

import text2.TextRef;

/**
 * Each interface method forwards to exactly one of the four delegates, chosen by interface type.
 * The composite keeps nothing of its own besides those references, so behaviour changes belong in
 * the delegates.
 */
public final class CompositeBookingDelegate implements BookingViewModel, BookingBottomState, BookingOverviewState, CancelRideDelegate {
    private final BookingViewModel bookingDelegate;
    private final BookingOverviewState bookingItineraryDelegate;
    private final CancelRideDelegate cancelRideDelegate;
    private final BookingBottomState paymentSelectionDelegate;

    /**
     * Parameter order is view model, bottom state, overview state, cancel. The factory calls the
     * constructor in this order, so reorder both together.
     */
    public CompositeBookingDelegate(BookingViewModel bookingViewModel, BookingBottomState bookingBottomState, BookingOverviewState bookingOverviewState, CancelRideDelegate cancelRideDelegate) {
        s_2.g(bookingViewModel, "bookingDelegate");
        s_2.g(bookingBottomState, "paymentSelectionDelegate");
        s_2.g(bookingOverviewState, "bookingItineraryDelegate");
        s_2.g(cancelRideDelegate, "cancelRideDelegate");
        this.bookingDelegate = bookingViewModel;
        this.paymentSelectionDelegate = bookingBottomState;
        this.bookingItineraryDelegate = bookingOverviewState;
        this.cancelRideDelegate = cancelRideDelegate;
    }

    @Override
    public o_2<Boolean> isBookable() {
        return this.bookingDelegate.isBookable();
    }

    @Override
    public o_2<TextRef> getFareText2() {
        return this.bookingDelegate.getFareText2();
    }

    @Override
    public o_2<Boolean> isFareClickable() {
        return this.bookingDelegate.isFareClickable();
    }

    @Override
    public void refresh() {
        this.bookingDelegate.refresh();
    }

    @Override
    public o_2<TimeLimit> getRideValidForPassenger() {
        return this.bookingDelegate.getRideValidForPassenger();
    }

    /**
     * getHeader2 comes from the booking delegate, but getHeader comes from the itinerary delegate.
     * The same split applies to getHops and getHops2 and to getFareText and getFareText2, so check
     * the pairing before moving a method.
     */
    @Override
    public o_2<BookingHeaderModel> getHeader2() {
        return this.bookingDelegate.getHeader2();
    }

    @Override
    public o_2<NavigateToStationDetailsData> getHeader() {
        return this.bookingItineraryDelegate.getHeader();
    }

    @Override
    public o_2<List<CallableTextItem>> getHops2() {
        return this.paymentSelectionDelegate.getHops2();
    }

    @Override
    public o_2<Integer> getHopCount() {
        return this.bookingDelegate.getHopCount();
    }

    @Override
    public o_2<TextRef> getTitle() {
        return this.bookingItineraryDelegate.getTitle();
    }

    @Override
    public o_2<Boolean> isLoading() {
        return this.bookingDelegate.isLoading();
    }

    @Override
    public o_2<TextRef> getFareText() {
        return this.paymentSelectionDelegate.getFareText();
    }

    @Override
    public void showDialog(Fragment hostFragment) {
        s_2.g(hostFragment, "hostFragment");
        this.bookingDelegate.showDialog(hostFragment);
    }

    @Override
    public o_2<List<ItineraryHop>> getHops() {
        return this.bookingItineraryDelegate.getHops();
    }

    @Override
    public o_2<Optional<Boolean>> getBookable() {
        return this.paymentSelectionDelegate.getBookable();
    }

    @Override
    public o_2<Optional<Uri>> getPublicTransportUrl() {
        return this.bookingDelegate.getPublicTransportUrl();
    }

    /**
     * dismiss goes to the bottom-state delegate, not the booking delegate.
     */
    @Override
    public void dismiss() {
        this.paymentSelectionDelegate.dismiss();
    }
}
