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

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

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
        Intrinsics.checkNotNullParameter(bookingViewModel, "bookingDelegate");
        Intrinsics.checkNotNullParameter(bookingBottomState, "paymentSelectionDelegate");
        Intrinsics.checkNotNullParameter(bookingOverviewState, "bookingItineraryDelegate");
        Intrinsics.checkNotNullParameter(cancelRideDelegate, "cancelRideDelegate");
        this.bookingDelegate = bookingViewModel;
        this.paymentSelectionDelegate = bookingBottomState;
        this.bookingItineraryDelegate = bookingOverviewState;
        this.cancelRideDelegate = cancelRideDelegate;
    }

    @Override
    public Observable<Boolean> isBookable() {
        return this.bookingDelegate.isBookable();
    }

    @Override
    public Observable<TextRef> getFareText2() {
        return this.bookingDelegate.getFareText2();
    }

    @Override
    public Observable<Boolean> isFareClickable() {
        return this.bookingDelegate.isFareClickable();
    }

    @Override
    public void refresh() {
        this.bookingDelegate.refresh();
    }

    @Override
    public Observable<TimeLimit> getRideValidForPassenger() {
        return this.bookingDelegate.getRideValidForPassenger();
    }

    /**
     * getHeader2 comes from the booking delegate, but getHeader comes from the itinerary delegate.
     * The same split applies to getHops and getHops2 and to getFareText and getFareText2, so check
     * the pairing before moving a method.
     */
    @Override
    public Observable<BookingHeaderModel> getHeader2() {
        return this.bookingDelegate.getHeader2();
    }

    @Override
    public Observable<NavigateToStationDetailsData> getHeader() {
        return this.bookingItineraryDelegate.getHeader();
    }

    @Override
    public Observable<List<CallableTextItem>> getHops2() {
        return this.paymentSelectionDelegate.getHops2();
    }

    @Override
    public Observable<Integer> getHopCount() {
        return this.bookingDelegate.getHopCount();
    }

    @Override
    public Observable<TextRef> getTitle() {
        return this.bookingItineraryDelegate.getTitle();
    }

    @Override
    public Observable<Boolean> isLoading() {
        return this.bookingDelegate.isLoading();
    }

    @Override
    public Observable<TextRef> getFareText() {
        return this.paymentSelectionDelegate.getFareText();
    }

    @Override
    public void showDialog(Fragment hostFragment) {
        Intrinsics.checkNotNullParameter(hostFragment, "hostFragment");
        this.bookingDelegate.showDialog(hostFragment);
    }

    @Override
    public Observable<List<ItineraryHop>> getHops() {
        return this.bookingItineraryDelegate.getHops();
    }

    @Override
    public Observable<Optional<Boolean>> getBookable() {
        return this.paymentSelectionDelegate.getBookable();
    }

    @Override
    public Observable<Optional<Uri>> getPublicTransportUrl() {
        return this.bookingDelegate.getPublicTransportUrl();
    }

    /**
     * dismiss goes to the bottom-state delegate, not the booking delegate.
     */
    @Override
    public void dismiss() {
        this.paymentSelectionDelegate.dismiss();
    }

    // The names the booking sheet's buttons (app.dates.LaterClickAction, NowClickAction) call.

    /**
     * Books the ride; the fragment hosts a payment the booking may need.
     */
    public void onBookClicked(Fragment hostFragment) {
        showDialog(hostFragment);
    }

    /**
     * Opens the payment method selection.
     */
    public void onChangePaymentClicked() {
        dismiss();
    }

    // The names the booking sheet (app.dates.BookingSheetBinder) calls, each forwarding to the member
    // above that does the work.

    /**
     * Cancels the booking in progress.
     */
    public void onCancelClicked() {
        refresh();
    }

    public Observable<BookingHeaderModel> observeHeader() {
        return getHeader2();
    }

    public Observable<List<ItineraryHop>> observeHops() {
        return getHops();
    }

    /**
     * The date and passengers line of the bottom bar.
     */
    public Observable<TextRef> observeOriginText() {
        return getTitle();
    }

    /**
     * The fare (and payment method) line of the bottom bar.
     */
    public Observable<TextRef> observeDestinationText() {
        return getFareText();
    }

    /**
     * Whether the fare line opens the payment method selection: a loaded offer with more than one
     * payment method to choose from, which BookingViewModel2 computes under the name isLoading
     * (the selection opens only in that step, see PaymentSelectionDelegate).
     */
    public Observable<Boolean> observeEnabled() {
        return isLoading();
    }

    public Observable<Optional<Boolean>> observeAvailable() {
        return getBookable();
    }

    public Observable<Optional<Uri>> observeUri() {
        return getPublicTransportUrl();
    }

    public Observable<TimeLimit> observeTimeLimit() {
        return getRideValidForPassenger();
    }

    public Observable<NavigateToStationDetailsData> observeStationDetailsNavigation() {
        return getHeader();
    }

    public Observable<List<CallableTextItem>> observeCallableItems() {
        return getHops2();
    }

    /**
     * Whether the progress view shows: while its hint does (the booking loading, locked, retryable
     * or confirmed), which BookingViewModel2 computes under the name isBookable.
     */
    public Observable<Boolean> observeLoading() {
        return isBookable();
    }

    /**
     * The hint the progress view shows while the booking is locked, confirmed or retryable.
     */
    public Observable<TextRef> observeProgressText() {
        return getFareText2();
    }

    /**
     * Whether the progress view offers to cancel: while the booking is confirming and the ride not
     * yet booked, which BookingViewModel2 computes under the name isFareClickable.
     */
    public Observable<Boolean> observeCancelVisible() {
        return isFareClickable();
    }

    public Observable<Integer> observeAnnouncedCount() {
        return getHopCount();
    }
}
