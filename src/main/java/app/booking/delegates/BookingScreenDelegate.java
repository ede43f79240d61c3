/*
 * Presents eleven separate collaborators to the booking screen as one object. It implements each
 * collaborator's interface, and every override hands its call, arguments and return value
 * unchanged to the one field of that interface's type. The constructor null-checks all eleven
 * collaborators before storing them in final fields, so no field is ever null and the routing
 * never changes after construction. The methods after the overrides carry the names the screen
 * code uses and call this object's own overrides, so each screen name reaches exactly one
 * collaborator. The class holds no other state and imposes no call order of its own.
 */
package app.booking.delegates;

import app.booking.AlertSource;
import app.booking.BackButtonClickSource;
import app.booking.BookingActions;
import app.booking.BookingMode;
import app.booking.JourneyFilterView;
import app.booking.MapStateSource;
import app.booking.MessageStreamSource;
import app.booking.RideSeriesContent;
import app.booking.RideStateSource;
import app.booking.Resettable;
import app.booking.SearchArgs;
import app.booking.SearchViewModel;
import app.booking.StationSelectionView;
import app.booking.TripStatusSource;
import app.di4.Dialog2;
import app.di4.ReminderType;
import app.itinerary.CancellationNote;
import app.navigation2.Destination;
import app.poi.Location2;
import app.ride3.DepartureOrArrival;

import event.ValueHolder;

import kotlin.jvm.internal.Intrinsics;

import java.time.Instant;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.Optional;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.Triple;

import text2.TextRef;

import kotlin.coroutines.Continuation;

/**
 * Route by a field's declared type, not its name. For example, the AlertSource is held in
 * navigateDelegate and the MapStateSource in dialogDelegate, so a new method of an interface must
 * forward to the field of that type.
 */
public final class BookingScreenDelegate implements MessageStreamSource, AlertSource, RideStateSource, TripStatusSource, BackButtonClickSource, StationSelectionView, JourneyFilterView, SearchViewModel, BookingActions, Resettable, MapStateSource {
    /**
     * One final reference per implemented interface, each set once in the constructor and read
     * only by the forwarding methods.
     */
    private final BackButtonClickSource backButtonClickDelegate;
    private final AlertSource navigateDelegate;
    private final RideStateSource cancellationDelegate;
    private final MapStateSource dialogDelegate;
    private final SearchViewModel locationSelectionDelegate;
    private final TripStatusSource navigateBackDelegate;
    private final JourneyFilterView prebookingTimeSelectionDelegate;
    private final BookingActions paymentMethodReminderDelegate;
    private final MessageStreamSource snackbarDelegate;
    private final StationSelectionView timeSelectionDelegate;
    private final Resettable ticketReminderDelegate;

    /**
     * The parameters come in a different order from the fields; BookingScreenDelegateFactory
     * passes them positionally in exactly this order.
     */
    public BookingScreenDelegate(MessageStreamSource messageStreamSource, AlertSource alertSource, RideStateSource rideStateSource, TripStatusSource tripStatusSource, BackButtonClickSource backButtonClickSource, StationSelectionView stationSelectionView, JourneyFilterView journeyFilterView, SearchViewModel searchViewModel, BookingActions bookingActions, Resettable resettable, MapStateSource mapStateSource) {
        // Each check throws at construction if its argument is null, and the message carries the
        // quoted field name rather than the parameter name.
        Intrinsics.checkNotNullParameter(messageStreamSource, "snackbarDelegate");
        Intrinsics.checkNotNullParameter(alertSource, "navigateDelegate");
        Intrinsics.checkNotNullParameter(rideStateSource, "cancellationDelegate");
        Intrinsics.checkNotNullParameter(tripStatusSource, "navigateBackDelegate");
        Intrinsics.checkNotNullParameter(backButtonClickSource, "backButtonClickDelegate");
        Intrinsics.checkNotNullParameter(stationSelectionView, "timeSelectionDelegate");
        Intrinsics.checkNotNullParameter(journeyFilterView, "prebookingTimeSelectionDelegate");
        Intrinsics.checkNotNullParameter(searchViewModel, "locationSelectionDelegate");
        Intrinsics.checkNotNullParameter(bookingActions, "paymentMethodReminderDelegate");
        Intrinsics.checkNotNullParameter(resettable, "ticketReminderDelegate");
        Intrinsics.checkNotNullParameter(mapStateSource, "dialogDelegate");
        // Each parameter goes to the field of the same interface type, whatever the field's name.
        this.snackbarDelegate = messageStreamSource;
        this.navigateDelegate = alertSource;
        this.cancellationDelegate = rideStateSource;
        this.navigateBackDelegate = tripStatusSource;
        this.backButtonClickDelegate = backButtonClickSource;
        this.timeSelectionDelegate = stationSelectionView;
        this.prebookingTimeSelectionDelegate = journeyFilterView;
        this.locationSelectionDelegate = searchViewModel;
        this.paymentMethodReminderDelegate = bookingActions;
        this.ticketReminderDelegate = resettable;
        this.dialogDelegate = mapStateSource;
    }

    /**
     * All JourneyFilterView members go to prebookingTimeSelectionDelegate, including the time and
     * title streams, setTime, setSelectedDays and submit. The returned Observable is that
     * delegate's own stream, so subscribers here see exactly its emissions.
     */
    @Override
    public Observable<ZonedDateTime> arrivalTime() {
        return this.prebookingTimeSelectionDelegate.arrivalTime();
    }

    @Override
    public void setReferenceTime(Instant instant) {
        // The check label is "date" while the argument is an Instant; a null instant fails here
        // before the delegate is called.
        Intrinsics.checkNotNullParameter(instant, "date");
        this.prebookingTimeSelectionDelegate.setReferenceTime(instant);
    }

    /**
     * reset and close are the two Resettable members and both go to ticketReminderDelegate. The
     * ticket reminder accept and reject names below end up there too.
     */
    @Override
    public void reset() {
        this.ticketReminderDelegate.reset();
    }

    /**
     * Every SearchViewModel member goes to locationSelectionDelegate: the stop, lounge, passenger
     * count, fare, booking-enabled and loading streams, as well as selectStop, clearSelection and
     * onRetry.
     */
    @Override
    public Observable<List<Location2.Address2>> stopsStream() {
        return this.locationSelectionDelegate.stopsStream();
    }

    @Override
    public Observable<SearchArgs> loungeStream() {
        return this.locationSelectionDelegate.loungeStream();
    }

    @Override
    public void reset2() {
        this.prebookingTimeSelectionDelegate.reset2();
    }

    /**
     * confirm, cancel and fetchStatus are the BookingActions members, and all three reach
     * paymentMethodReminderDelegate.
     */
    @Override
    public void confirm() {
        this.paymentMethodReminderDelegate.confirm();
    }

    /**
     * hideLoading, observeBookingMode, observeEnabled and onRetry2 are the StationSelectionView
     * members, held in timeSelectionDelegate.
     */
    @Override
    public void hideLoading() {
        this.timeSelectionDelegate.hideLoading();
    }

    @Override
    public void refresh() {
        this.prebookingTimeSelectionDelegate.refresh();
    }

    /**
     * isLoading comes from prebookingTimeSelectionDelegate, while loadingStream comes from
     * locationSelectionDelegate, so the two loading streams have different sources.
     */
    @Override
    public Observable<Boolean> isLoading() {
        return this.prebookingTimeSelectionDelegate.isLoading();
    }

    @Override
    public void clearSelection() {
        // clearSelection acts on locationSelectionDelegate, whereas clearSelection2 goes to
        // prebookingTimeSelectionDelegate.
        this.locationSelectionDelegate.clearSelection();
    }

    @Override
    public void clearSelection2() {
        this.prebookingTimeSelectionDelegate.clearSelection2();
    }

    @Override
    public Observable<ZonedDateTime> departureTime() {
        return this.prebookingTimeSelectionDelegate.departureTime();
    }

    @Override
    public Observable<Integer> passengerCountStream() {
        return this.locationSelectionDelegate.passengerCountStream();
    }

    @Override
    public void cancel() {
        this.paymentMethodReminderDelegate.cancel();
    }

    @Override
    public Observable<TextRef> fareTextStream() {
        return this.locationSelectionDelegate.fareTextStream();
    }

    @Override
    public Observable<Boolean> bookingEnabledStream() {
        return this.locationSelectionDelegate.bookingEnabledStream();
    }

    @Override
    public Observable<Boolean> isEnabled() {
        return this.prebookingTimeSelectionDelegate.isEnabled();
    }

    /**
     * onBackPressed below also ends up at backButtonClickDelegate.
     */
    @Override
    public void onBackClick() {
        this.backButtonClickDelegate.onBackClick();
    }

    @Override
    public Observable<ValueHolder<Destination>> observeAlerts() {
        return this.navigateDelegate.observeAlerts();
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.prebookingTimeSelectionDelegate.setEnabled(enabled);
    }

    @Override
    public void selectStop(Location2.Address2 address) {
        // The check label is "location" for an Address2 argument; a null address fails here.
        Intrinsics.checkNotNullParameter(address, "location");
        this.locationSelectionDelegate.selectStop(address);
    }

    @Override
    public Observable<Unit> observeStatus() {
        return this.navigateBackDelegate.observeStatus();
    }

    @Override
    public Observable<BookingMode> observeBookingMode() {
        return this.timeSelectionDelegate.observeBookingMode();
    }

    @Override
    public Observable<Boolean> loadingStream() {
        return this.locationSelectionDelegate.loadingStream();
    }

    @Override
    public Observable<ValueHolder<TextRef>> getMessageStream() {
        return this.snackbarDelegate.getMessageStream();
    }

    @Override
    public Observable<Triple<List<Long>, Long, Long>> dateRange() {
        return this.prebookingTimeSelectionDelegate.dateRange();
    }

    @Override
    public Observable<Optional<RideSeriesContent>> selectedLeg() {
        return this.prebookingTimeSelectionDelegate.selectedLeg();
    }

    @Override
    public Observable<Boolean> observeEnabled() {
        return this.timeSelectionDelegate.observeEnabled();
    }

    @Override
    public Observable<String> title() {
        return this.prebookingTimeSelectionDelegate.title();
    }

    /**
     * hour and minute are passed on as given, with no range check at this layer.
     */
    @Override
    public void setTime(int hour, int minute) {
        this.prebookingTimeSelectionDelegate.setTime(hour, minute);
    }

    @Override
    public Observable<String> subtitle() {
        return this.prebookingTimeSelectionDelegate.subtitle();
    }

    @Override
    public Observable<Optional<TextRef>> selectedRoute() {
        return this.prebookingTimeSelectionDelegate.selectedRoute();
    }

    @Override
    public Observable<CancellationNote> observeStates() {
        return this.cancellationDelegate.observeStates();
    }

    @Override
    public void setSelectedDays(List<Long> list) {
        // Only the list itself is null-checked; its elements are passed on as they are.
        Intrinsics.checkNotNullParameter(list, "dates");
        this.prebookingTimeSelectionDelegate.setSelectedDays(list);
    }

    @Override
    public void submit() {
        this.prebookingTimeSelectionDelegate.submit();
    }

    /**
     * This stream carries reminder dialogs wrapped in ValueHolder, and observeDialog below returns
     * this same stream.
     */
    @Override
    public Observable<ValueHolder<Dialog2<ReminderType>>> getMapState() {
        return this.dialogDelegate.getMapState();
    }

    @Override
    public void onRetry() {
        this.locationSelectionDelegate.onRetry();
    }

    @Override
    public Observable<DepartureOrArrival> transportType() {
        return this.prebookingTimeSelectionDelegate.transportType();
    }

    @Override
    public void close() {
        this.ticketReminderDelegate.close();
    }

    @Override
    public void setStopType(DepartureOrArrival departureOrArrival) {
        // A null value fails here, under the label "lounge", before the delegate is called.
        Intrinsics.checkNotNullParameter(departureOrArrival, "lounge");
        this.prebookingTimeSelectionDelegate.setStopType(departureOrArrival);
    }

    /**
     * Follows the compiled form of a Kotlin suspend function. The continuation is passed through,
     * and the result, either the Boolean outcome or the coroutine suspension marker, is returned
     * untouched, so suspension propagates to the caller.
     */
    @Override
    public Object fetchStatus(Continuation<? super Boolean> continuation) {
        return this.paymentMethodReminderDelegate.fetchStatus(continuation);
    }

    @Override
    public void onRetry2() {
        this.timeSelectionDelegate.onRetry2();
    }

    // The names RideCreationFragment calls: each forwards to the member above that does the work.

    public void onBackPressed() {
        // Each alias below calls an override of this object rather than a field, so it always
        // follows whichever collaborator that override uses.
        onBackClick();
    }

    public Observable<ValueHolder<TextRef>> observeSnackbar() {
        return getMessageStream();
    }

    public Observable<ValueHolder<Dialog2<ReminderType>>> observeDialog() {
        return getMapState();
    }

    public Observable<ValueHolder<Destination>> observeNavigation() {
        return observeAlerts();
    }

    public Observable<Unit> observeNavigateBack() {
        return observeStatus();
    }

    public Observable<CancellationNote> observeCancellation() {
        return observeStates();
    }

    /**
     * Accepting the ticket reminder marks it shown and enables the ticket; rejecting only marks it
     * shown.
     */
    public void acceptTicketReminder() {
        // Both ticket reminder answers go to ticketReminderDelegate: accepting through
        // Resettable.close and rejecting through Resettable.reset.
        close();
    }

    public void rejectTicketReminder() {
        reset();
    }

    /**
     * Confirming the payment method reminder acknowledges it and opens the payment overview;
     * rejecting only acknowledges it.
     */
    public void confirmPaymentMethodReminder() {
        // Both payment method reminder answers go to paymentMethodReminderDelegate: confirming
        // through BookingActions.confirm and rejecting through cancel.
        confirm();
    }

    public void rejectPaymentMethodReminder() {
        cancel();
    }
}
